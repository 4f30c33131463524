/*
 * Stand-in for the Qiniu short-video SDK's transcoder (the SDK is not served, and its codec is not rebuilt):
 * transcode(width, height, bitrate, listener) copies the source to the destination on a worker thread, reporting
 * progress, done or an error code; it refuses (false) a source it can't read, a size of 0 or a second job.
 * cancelTranscode() stops the running job, which then reports it cancelled.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PLShortVideoTranscoder {
    /** The destination could not be written. */
    public static final int ERROR_IO = 13;

    private final String source;
    private final String destination;
    private volatile boolean cancelled;
    private Thread worker;

    public PLShortVideoTranscoder(Context context, String source, String destination) {
        this.source = source;
        this.destination = destination;
    }

    /**
     * Width, height and bitrate only gate the start; the output is the source's bytes, whereas the
     * SDK re-encodes to them.
     */
    public synchronized boolean transcode(int width, int height, int bitrate, PLVideoSaveListener listener) {
        File input = new File(source);
        if (width <= 0 || height <= 0 || !input.canRead() || (worker != null && worker.isAlive())) {
            return false;
        }
        cancelled = false;
        worker = new Thread(() -> copy(input, listener), "transcoder");
        worker.start();
        return true;
    }

    private void copy(File input, PLVideoSaveListener listener) {
        long total = Math.max(1, input.length());
        long done = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(destination)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (cancelled) {
                    break;
                }
                out.write(buffer, 0, read);
                done += read;
                listener.onProgressUpdate((float) done / total);
            }
        } catch (IOException e) {
            listener.onSaveVideoFailed(ERROR_IO);
            return;
        }
        if (cancelled) {
            new File(destination).delete();
            listener.onSaveVideoCanceled();
        } else {
            listener.onSaveVideoSuccess(destination);
        }
    }

    public void cancelTranscode() {
        cancelled = true;
    }
}
