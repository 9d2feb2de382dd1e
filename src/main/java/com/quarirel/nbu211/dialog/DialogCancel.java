/*
 * Builds a rounded dialog with a fully transparent background that reads the text of a password
 * field and passes it to an IDialogCallBack when the confirm view is tapped. newInstance applies
 * the styling, and setCallBack must be called before confirm is tapped. createView wires two click
 * targets: dialogAglin1 only dismisses, while tvClickYes reports the text and then dismisses.
 */
package com.quarirel.nbu211.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.entity.IDialogCallBack;

public class DialogCancel extends AbsBaseCircleDialog {

    public static DialogCancel newInstance() {
        DialogCancel dialog = new DialogCancel();         //这里要new自己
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
        View dialogView = inflater.inflate(R.layout.dialog_cancel, container, false);
        // The field is captured by the confirm lambda, so its text is read when the button is
        // tapped, not at inflation.
        EditText password = dialogView.findViewById(R.id.password);
        dialogView.findViewById(R.id.dialogAglin1).setOnClickListener(v -> dismissOnClick(v));
        dialogView.findViewById(R.id.tvClickYes).setOnClickListener(view -> confirmClick(password, view));

        return dialogView;
    }

    private void dismissOnClick(View view) {
        dismiss();
    }


    private void confirmClick(EditText password, View view) {
        // An empty field is passed on as an empty string; the callback runs before the dialog
        // closes.
        callback.ok(password.getText().toString());
        dismiss();
    }
}
