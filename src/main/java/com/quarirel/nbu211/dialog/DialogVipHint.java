/*
 * Shows a rounded hint with a transparent background from dialog_vip_hint. Tapping tvClicks
 * reports "1" to the callback and closes, while dialogAglin1 closes without reporting. newInstance
 * supplies the styling and setCallBack supplies the listener.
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

public class DialogVipHint extends AbsBaseCircleDialog {

    public static DialogVipHint newInstance() {
        DialogVipHint dialog = new DialogVipHint();         //这里要new自己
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
        View dialogView = inflater.inflate(R.layout.dialog_vip_hint, container, false);
        // In this layout tvClicks, not tvClickYes, is the confirm view.
        dialogView.findViewById(R.id.tvClicks).setOnClickListener(view -> confirmClick(view));
        // This path reports nothing, so the caller cannot tell a dismissal apart from no answer at
        // all.
        dialogView.findViewById(R.id.dialogAglin1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        return dialogView;
    }


    private void confirmClick(View view) {
        // A dialog restored after a configuration change has no callback; it just closes.
        if (callback != null) callback.ok("1");
        dismiss();
    }
}
