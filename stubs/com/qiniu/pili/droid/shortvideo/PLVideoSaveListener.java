/*
 * Stand-in for the Qiniu short-video SDK's save listener; progress runs from 0 to 1.
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoSaveListener {
    void onSaveVideoSuccess(String path);

    void onSaveVideoCanceled();

    void onSaveVideoFailed(int errorCode);

    void onProgressUpdate(float progress);
}
