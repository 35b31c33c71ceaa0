/*
 * Wraps one ProgressDialog in the app's dialog style, shown as an indeterminate spinner that the
 * user cannot cancel and hidden on request.
 */
package app.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.mivavan.video.chat.videochat.random.video.call.live.stream.R;

public class LoadingDialog {

    public ProgressDialog dialog;

    public LoadingDialog(Context context) {
        dialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
    }

    public void show(String message) {
        // If the dialog is already visible, the new message is ignored rather than swapped in.
        if (!dialog.isShowing()) {
            dialog.setMessage(message);
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    public void dismiss() {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
