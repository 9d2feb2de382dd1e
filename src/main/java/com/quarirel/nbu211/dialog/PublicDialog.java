/*
 * Shows a confirmation dialog whose title, message and confirm text are chosen by an integer type.
 * create stores the type in a static field and sets the corner radius and a transparent
 * background. createView later inflates the layout and fills the texts from that type. It then
 * wires two buttons: one only dismisses, the other reports "1" to the callback set by setCallBack
 * and then dismisses.
 */
package com.quarirel.nbu211.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.entity.IDialogCallBack;

public class PublicDialog extends AbsBaseCircleDialog {
    /**
     * Static, so every instance shares it: createView reads whatever the most recent create call
     * stored, not a value kept per dialog.
     */
    public static int type;
    /**
     * Must be set through setCallBack before the confirm button is tapped, since onConfirm calls
     * it with no null check.
     */
    public IDialogCallBack callBack;

    /**
     * The callback receives the fixed string "1" before dismiss is requested, so the listener runs
     * first.
     */
    private void onConfirm(View view){
        callBack.ok("1");
        dismiss();
    }

    /**
     * Stores the type before construction because the view is built later in createView, which
     * reads the static field.
     */
    public static PublicDialog create(int dialogType) {
        type = dialogType;
        PublicDialog dialog = new PublicDialog();
        dialog.setRadius(10);
        // Alpha 00 in this ARGB string makes the dialog's own background fully transparent, so
        // only the inflated layout is visible.
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    /**
     * Returns this so it can be chained onto create, as in PublicDialog.create(1).setCallBack(cb).
     */
    public PublicDialog setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        // Types not listed below keep the layout's default texts; types 4 and 5 set only some of
        // the three views.
        View layout = inflater.inflate(R.layout.dialog_public, container, false);
        // This view only closes the dialog without notifying the callback, so a listener learns of
        // a cancel only because ok is never called.
        layout.findViewById(R.id.dialogAglin1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });



        // Looked up once here so that each branch below only sets text.
        TextView titleView = layout.findViewById(R.id.tvNew);
        TextView contentView = layout.findViewById(R.id.algin3);
        TextView confirmView = layout.findViewById(R.id.tvClickYes);

        // 根据对话框类型设置标题、内容和按钮文字
        if (type == 1){
            titleView.setText("提示");
            contentView.setText("是否确定删除？");
            confirmView.setText("确认");

        }else if (type == 2){
            titleView.setText("搜索历史");
            contentView.setText("是否确定删除所有搜索历史？");
            confirmView.setText("删除");

        }else if (type == 4){
            contentView.setText("是否确定删除？");
            confirmView.setText("确定");

        }else if (type == 5){
            contentView.setText("是否确定收藏此位置？");

        }else if (type == 6){
            titleView.setText("测量数据");
            contentView.setText("是否清空当前测量数据？");
            confirmView.setText("清空");

        } else if (type == 16){
            titleView.setText("音乐提醒");
            contentView.setText("是否关闭当前音乐？");
            confirmView.setText("关闭");

        } else if (type == 7){
            titleView.setText("提示");
            contentView.setText("还未登陆，是否立即登录？");
            confirmView.setText("登录");

        } else if (type == 8){
            titleView.setText("提示");
            contentView.setText("是否打开通讯簿？");
            confirmView.setText("打开");

        } else if (type == 12){
            contentView.setText("是否退出账户？");
            titleView.setText("退出账号");
            confirmView.setText("退出");

        }

        // Finds the same view as confirmView again; a tap there runs onConfirm.
        layout.findViewById(R.id.tvClickYes).setOnClickListener(this::onConfirm);
        return layout;
    }
}
