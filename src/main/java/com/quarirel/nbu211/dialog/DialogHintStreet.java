/*
 * Shows a rounded notice with a transparent background from the dialog_street layout; its single
 * wired view, tvClickYes, closes it. No callback exists, so the caller gets no signal when the
 * notice is acknowledged.
 */
package com.quarirel.nbu211.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.wencifang.jiejing.R;

public class DialogHintStreet extends AbsBaseCircleDialog {

    public static DialogHintStreet newInstance() {
        DialogHintStreet dialog = new DialogHintStreet();         //这里要new自己
        dialog.setRadius(10);
        //整体弹窗背景色的透明度
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }


    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View dialogView = inflater.inflate(R.layout.dialog_street, container, false);
        // Acknowledging only dismisses the dialog and reports nothing.
        dialogView.findViewById(R.id.tvClickYes).setOnClickListener(view -> dismissOnClick(view));

        return dialogView;
    }

    private void dismissOnClick(View view) {
        dismiss();
    }
}
