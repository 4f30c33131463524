package cn.com.elrotor.mobile.qiniu.videoedit.choose;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Hosts the local-video picker.
 */
public class ChooseVideoActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChooseVideoFragment fragment = new ChooseVideoFragment();
        // Not attached yet: the fragment loads the list once its views exist. A fragment restored
        // after a configuration change is replaced, so that the list loads again.
        fragment.loadVideoList();
        // android.R.id.content hosts the fragment, so the activity needs no layout of its own.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
