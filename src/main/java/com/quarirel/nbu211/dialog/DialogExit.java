/*
 * Displays a rounded confirmation dialog with a transparent background from the dialog_exit
 * layout. newInstance applies the styling and setCallBack stores the listener. createView wires
 * dialogAglin1 to close the dialog and tvClickYes to report "1" before closing.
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

public class DialogExit extends AbsBaseCircleDialog {

    public static DialogExit newInstance() {
        DialogExit dialog = new DialogExit();         //这里要new自己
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
        // The view is not attached here; it is returned so the base dialog can place it.
        View dialogView = inflater.inflate(R.layout.dialog_exit, container, false);
        dialogView.findViewById(R.id.dialogAglin1).setOnClickListener(v -> dismissOnClick(v));
        dialogView.findViewById(R.id.tvClickYes).setOnClickListener(view -> confirmClick(view));

        return dialogView;
    }

    private void dismissOnClick(View view) {
        dismiss();
    }


    private void confirmClick(View view) {
        // setCallBack must have been called first. The listener runs before dismiss, so the dialog
        // is still showing when it is notified.
        callback.ok("1");
        dismiss();
    }
}
