/*
 * A Dialog subclass that also owns one ProgressDialog, created on first use, which subclasses can
 * show and hide around slow work. The three constructors only pass their arguments to Dialog and
 * keep the Context. showProgress creates the spinner once and reuses it afterwards, while
 * hideProgress dismisses it only if it exists.
 */
package app.vip.pay;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 加载框
 */
public class LoadingDialog extends Dialog {

    private ProgressDialog progressDialog;
    private Context context;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public LoadingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;

    }

    //隐藏进度条
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    //显示进度条
    public void showProgress() {
        // Created once and kept, so repeated calls reuse one instance.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
        }
        // A spinner that is already showing is dismissed and shown again, so two calls in a row
        // leave a single visible spinner.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog.show();
    }

    public void showAlertDialog(String title, String message, View.OnClickListener onPositiveClickListener, View.OnClickListener onNegativeClickListener) {
    }
}
