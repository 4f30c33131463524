package cn.com.elrotor.mobile.qiniu.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A cancellable dialog with a message and a progress bar from 0 to 100.
 */
public class CustomProgressDialog extends ProgressDialog {
    public CustomProgressDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setProgressStyle(STYLE_HORIZONTAL);
        // With a maximum of 100, the progress set on the dialog reads as a percentage.
        setMax(100);
        setCancelable(true);
    }
}
