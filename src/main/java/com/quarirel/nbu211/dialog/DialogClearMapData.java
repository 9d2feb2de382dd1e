/*
 * Shows a yes/no dialog: tvClickYes reports the fixed value "1" through the public callback field
 * and then closes, and tvClickNo only closes. There is no factory or setter, so callers assign
 * callback directly before the dialog is shown.
 */
package com.quarirel.nbu211.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.entity.IDialogCallBack;

public class DialogClearMapData extends AbsBaseCircleDialog {

    public IDialogCallBack callback;

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View dialogView = inflater.inflate(R.layout.dialog_clear_map_data, container, false);
        dialogView.findViewById(R.id.tvClickNo).setOnClickListener(v -> dismissOnClick(v));
        dialogView.findViewById(R.id.tvClickYes).setOnClickListener(view -> confirmClick(view));

        return dialogView;
    }

    private void dismissOnClick(View view) {
        dismiss();
    }


    private void confirmClick(View view) {
        // The "1" is a bare confirmation signal, and it is the only value this dialog sends.
        callback.ok("1");
        dismiss();
    }
}
