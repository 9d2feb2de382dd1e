/*
 * Shows a rounded confirmation prompt with a transparent background from dialog_hint_logout.
 * newInstance sets the styling and setCallBack stores the listener. Tapping tvClickYes reports "1"
 * and closes, while dialogAglin1 only closes.
 */
package com.quarirel.nbu211.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.entity.IDialogCallBack;

public class DialogHintLogout extends AbsBaseCircleDialog {

    public static DialogHintLogout newInstance() {
        DialogHintLogout dialog = new DialogHintLogout();         //这里要new自己
        dialog.setRadius(10);
        //整体弹窗背景色的透明度
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    public IDialogCallBack callback;

    public void setCallBack(IDialogCallBack callBack) {
        this.callback = callBack;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View dialogView = inflater.inflate(R.layout.dialog_hint_logout, container, false);
        // Closing through dialogAglin1 sends nothing, so the caller hears back only when the user
        // confirms.
        dialogView.findViewById(R.id.dialogAglin1).setOnClickListener(v -> dismissOnClick(v));
        dialogView.findViewById(R.id.tvClickYes).setOnClickListener(view -> confirmClick(view));

        return dialogView;
    }

    private void dismissOnClick(View view) {
        dismiss();
    }


    private void confirmClick(View view) {
        // setCallBack must have been called first; the value "1" carries nothing beyond the
        // confirmation itself.
        callback.ok("1");
        dismiss();
    }
}
