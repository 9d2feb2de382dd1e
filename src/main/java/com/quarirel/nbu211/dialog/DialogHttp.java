/*
 * Shows a centred, rounded informational dialog with a transparent background from dialog_http
 * that reports nothing to its caller. Both tvClickYes and dialogAglin1 just dismiss it. The
 * styling and centre gravity come only from newInstance, since createView sets none of them.
 */
package com.quarirel.nbu211.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.wencifang.jiejing.R;

public class DialogHttp extends AbsBaseCircleDialog {


    public static DialogHttp newInstance() {

        DialogHttp dialog = new DialogHttp();         //这里要new自己
        dialog.setRadius(10);
        //整体弹窗背景色的透明度
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        dialog.setGravity(Gravity.CENTER);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View dialogView = inflater.inflate(R.layout.dialog_http, container, false);
        dialogView.findViewById(R.id.tvClickYes).setOnClickListener(view -> dismissOnClick(view));
        // This anonymous listener has the same effect as dismissOnClick.
        dialogView.findViewById(R.id.dialogAglin1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        return dialogView;
    }




    private void dismissOnClick(View view) {
        dismiss();
    }
}
