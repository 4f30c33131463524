/*
 * Lists local video files in a four-column grid, lets the user pick one, checks it, transcodes it
 * at its own size, and then opens the trim screen on the output. loadVideoList gathers the files
 * and hands them through the handler to the adapter. If it runs before an activity is attached, it
 * sets pendingLoad, and onActivityCreated repeats it after initViews has built the adapter. The
 * import button leads to importSelectedVideo and then transcode. Transcoder callbacks are posted
 * to the handler, and cancelling the progress dialog cancels the running transcoder.
 */
package cn.com.elrotor.mobile.qiniu.videoedit.choose;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.qiniu.common.ShortVideoSettings;
import cn.com.elrotor.mobile.qiniu.common.VideoEditUtil;
import cn.com.elrotor.mobile.qiniu.common.VideoEditerMgr;
import cn.com.elrotor.mobile.qiniu.short_video.R;
import cn.com.elrotor.mobile.qiniu.videoedit.VideoTrimActivity;
import cn.com.elrotor.mobile.qiniu.videoedit.choose.bean.VideoFileBean;
import cn.com.elrotor.mobile.qiniu.view.CustomProgressDialog;

import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.File;
import java.util.ArrayList;

public class ChooseVideoFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "VideoChooseFragment";
    private ChooseVideoListAdapter adapter;
    /**
     * Bound to the looper of the thread that builds the fragment. Only messages sent by
     * loadVideoList reach handleMessage; runnables posted by runOnUiThread run directly and skip
     * the cast below.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ArrayList<VideoFileBean> videoList = (ArrayList<VideoFileBean>) msg.obj;
            adapter.setVideoList(videoList);
        }
    };
    /**
     * Set when loadVideoList is called with no activity attached, so onActivityCreated knows to
     * load the list then.
     */
    private boolean pendingLoad;

    private CustomProgressDialog progressDialog;
    private PLShortVideoTranscoder transcoder;

    private void transcode(String path) {
        transcoder = new PLShortVideoTranscoder(getContext(), path, ShortVideoSettings.getTranscodeFilePath());

        PLMediaFile mediaFile = new PLMediaFile(path);
        int width = mediaFile.getVideoWidth();
        int height = mediaFile.getVideoHeight();

        // Keeps the source width and height and asks for a bitrate of 1536 * 1000 = 1,536,000 bits
        // per second. A false result means the transcode did not start, so no callback is
        // expected.
        boolean result = transcoder.transcode(width, height, 1536 * 1000, new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(final String path) {
                Log.i(TAG, "save success: " + path);
                runOnUiThread(() -> {
                    progressDialog.dismiss();
                    // The path here is the transcoded output passed to the callback, not the
                    // source path given to transcode.
                    VideoTrimActivity.start(getActivity(), path);
                    // Closes the choosing screen so that leaving the trim screen does not come
                    // back to it.
                    getActivity().finish();
                });
            }

            @Override
            public void onSaveVideoCanceled() {
                runOnUiThread(() -> {
                    progressDialog.dismiss();
                });
            }

            @Override
            public void onSaveVideoFailed(final int errorCode) {
                runOnUiThread(() -> {
                    progressDialog.dismiss();
                    MyToast.show(getContext(), "errorCode : " + errorCode);
                });
            }

            @Override
            public void onProgressUpdate(float progress) {
                runOnUiThread(() -> {
                    // The transcoder reports progress as a fraction, and the dialog takes a whole
                    // percentage; for example, 0.42 becomes 42.
                    progressDialog.setProgress((int) (progress * 100));
                });
            }
        });
        if (result) {
            progressDialog.show();
        } else {
            MyToast.show(getContext(), "转码失败！");
        }
    }

    /**
     * Runs a transcoder callback on the UI thread; once the screen is left and the fragment has no
     * activity, it is dropped.
     */
    private void runOnUiThread(Runnable action) {
        handler.post(() -> {
            // Once the fragment is detached, getActivity is null and the callback is dropped, so
            // the dialog, toast and activity start are not attempted.
            if (getActivity() != null) {
                action.run();
            }
        });
    }

    private void importSelectedVideo() {
        VideoFileBean video = adapter.getSelectedVideo();
        if (video == null) {
            Log.d(TAG, "select file null");
            return;
        }
        // The damaged check comes before the existence check, so a damaged file gets that message
        // even if its path is also missing.
        if (VideoEditUtil.isVideoDamaged(video)) {
            VideoEditUtil.showMessage(getActivity(), "该视频文件已经损坏");
            return;
        }

        File file = new File(video.getFilePath());
        if (!file.exists()) {
            VideoEditUtil.showMessage(getActivity(), "选择的文件不存在");
            return;
        }
        transcode(video.getFilePath());
    }

    private void initViews() {
        getView().findViewById(R.id.btn_import).setOnClickListener(this);

        progressDialog = new CustomProgressDialog(getContext(), "转码中...");
        // Backing out of the dialog cancels the current transcoder, which then reports through
        // onSaveVideoCanceled. Before any transcode has started, transcoder is null and nothing
        // happens.
        progressDialog.setOnCancelListener(dialogInterface -> {
            if (transcoder != null) {
                transcoder.cancelTranscode();
            }
        });

        RecyclerView listView = getView().findViewById(R.id.recycler_view);
        listView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new ChooseVideoListAdapter(getActivity());
        listView.setAdapter(adapter);
        // With single selection, getSelectedVideo gives the one video to import, or null if none
        // is chosen.
        adapter.setMultiSelect(false);
    }

    void loadVideoList(){
        if(getActivity() == null) {
            pendingLoad = true;
            return;
        }
        ArrayList<VideoFileBean> videoFileList = VideoEditerMgr.getAllVideoFiles(getActivity());
        Message message = new Message();
        message.obj = videoFileList;
        handler.sendMessage(message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choose_video, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run before loadVideoList, because the handler writes the list into the
        // adapter that initViews creates.
        initViews();
        if(pendingLoad) {
            loadVideoList();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_import) {
            importSelectedVideo();
        }
    }
}
