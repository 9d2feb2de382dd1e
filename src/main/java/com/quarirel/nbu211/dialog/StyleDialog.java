/*
 * Bottom-anchored sheet for choosing map display options and toggling traffic and rotation, with
 * each choice stored through SettingConfig. create records the overlook flag in a static field and
 * sets width, gravity and a transparent background. createView inflates the layout, and initViews
 * looks up the views and paints the current state from that flag and from SettingConfig. It also
 * installs click handlers that write each new setting and repaint its indicator at once. Every
 * dismissal posts a DismissDialogEventBus on the default EventBus.
 */
package com.quarirel.nbu211.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.entity.DismissDialogEventBus;
import com.quarirel.nbu211.entity.SettingConfig;

import org.greenrobot.eventbus.EventBus;

public class StyleDialog extends AbsBaseCircleDialog {

    /**
     * Indicators for the three options: applyMapTag drives dot1 and dot3, and the overlook flag
     * drives dot2.
     */
    public View dot1;
    public View dot2;
    public View dot3;

    /**
     * Labels paired with the dots: tv1 and tv3 follow the map tag, tv2 follows the overlook flag.
     */
    public TextView tv1;
    public TextView tv2;
    public TextView tv3;

    /**
     * Static, so it outlives any one dialog and is shared by all instances; create overwrites it
     * and the second option toggles it.
     */
    public static boolean overLook = false;

    /**
     * 创建对话框工厂
     *
     * @return 对象
     */
    public static StyleDialog create(boolean overLookEnabled) {
        StyleDialog dialog = new StyleDialog();
        // Set before createView runs, because initViews reads it to paint dot2 and tv2.
        overLook = overLookEnabled;
        dialog.setWidth(1.0f);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setBackgroundColor(Color.parseColor("#00000000"));
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View layout = inflater.inflate(R.layout.dialog_style, container, false);
        initViews(layout);
        return layout;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base handling runs before the event is posted.
        super.onDismiss(dialog);
        // Posted on every dismissal, including one from the close icon, so subscribers can react
        // to the sheet closing.
        EventBus.getDefault().post(new DismissDialogEventBus());
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Each click on one of these rows flips the stored flag and swaps the row's checkbox image.
     */
    public RelativeLayout trafficRow;
    public RelativeLayout rotateRow;

    /**
     * The dot and label lookups must come before the applyMapTag call at the end, which uses dot1,
     * dot3, tv1 and tv3.
     */
    public final void initViews(View v) {
        v.findViewById(R.id.closeImg3).setOnClickListener(this::onCloseClick);
        dot1 = v.findViewById(R.id.dot1);
        dot2 = v.findViewById(R.id.dot2);
        dot3 = v.findViewById(R.id.dot3);

        tv1 = v.findViewById(R.id.tv1);
        tv2 = v.findViewById(R.id.tv2);
        tv3 = v.findViewById(R.id.tv3);

        trafficRow = v.findViewById(R.id.relLW);
        // Captured by the traffic click handler below, which updates this image after each toggle.
        ImageView imgCheckbox = v.findViewById(R.id.imgCheckbox);

        ImageView switchRotate = v.findViewById(R.id.switchRotate);
        rotateRow = v.findViewById(R.id.relClickXz);

        ImageView imgmap1 = v.findViewById(R.id.bgmap1);
        v.findViewById(R.id.lin1).setOnClickListener(this::onFirstClick);

        ImageView imgmap2 = v.findViewById(R.id.bgmap2);
        v.findViewById(R.id.lin2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the static flag, stores it as 1 or 0, then repaints from the new value;
                // for example false becomes true, 1 is stored, dot2 shows and tv2 takes the
                // highlight colour.
                setOverLook( !StyleDialog.isOverLook() );
                SettingConfig.setMapTagOverLook(StyleDialog.isOverLook() ? 1 : 0);
                dot2.setVisibility(StyleDialog.isOverLook() ? View.VISIBLE : View.GONE);
                tv2.setTextColor(Color.parseColor(StyleDialog.isOverLook() ? "#0A71FE" : "#333333"));
            }

        });

        ImageView imgmap3 = v.findViewById(R.id.bgmap3);
        v.findViewById(R.id.lin3).setOnClickListener(this::onThirdClick);

        // Paints the second option from the flag passed to create, not from SettingConfig.
        dot2.setVisibility(overLook ? View.VISIBLE : View.GONE);
        tv2.setTextColor(Color.parseColor(overLook ? "#0A71FE" : "#333333"));

        // Paints the first and third options from the stored tag; applyMapTag also writes that tag
        // back when it is 0 or 2.
        applyMapTag( SettingConfig.getMapTag() );

        imgCheckbox.setImageResource( SettingConfig.isTrafficEnable() ? R.mipmap.checkbox_s_set_209 : R.mipmap.checkbox_n_set_209 );
        trafficRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the negation of the current value, then reads it again for the image, so
                // the icon shows what SettingConfig returns after the write.
                SettingConfig.setTrafficEnable( !SettingConfig.isTrafficEnable() );
                imgCheckbox.setImageResource(SettingConfig.isTrafficEnable() ?
                        R.mipmap.checkbox_s_set_209 : R.mipmap.checkbox_n_set_209);
            }
        });

        switchRotate.setImageResource( SettingConfig.isRotateEnable()?
                R.mipmap.checkbox_s_set_209 : R.mipmap.checkbox_n_set_209 );
        rotateRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingConfig.setRotateEnable( !SettingConfig.isRotateEnable() );
                switchRotate.setImageResource(SettingConfig.isRotateEnable() ?
                        R.mipmap.checkbox_s_set_209 : R.mipmap.checkbox_n_set_209);
            }
        });
    }

    /**
     * Options 0 and 2 exclude each other: the matching dot shows and its label is highlighted,
     * while the other is hidden and set to the default colour. Only 0 or 2 are stored; any other
     * value, such as 1, hides both dots, resets both labels and leaves the stored tag unchanged.
     */
    public final void applyMapTag(int mapTag) {
        dot3.setVisibility( mapTag == 2 ? View.VISIBLE : View.GONE );
        dot1.setVisibility( mapTag == 0 ? View.VISIBLE : View.GONE );

        tv1.setTextColor( mapTag == 0 ? Color.parseColor("#0A71FE") : Color.parseColor("#333333") );
        tv3.setTextColor( mapTag == 2 ? Color.parseColor("#0A71FE") : Color.parseColor("#333333") );

        if (mapTag == 0)
            SettingConfig.setMapTag(0);
        else if ( mapTag == 2 )
            SettingConfig.setMapTag(2);
    }

    private void onFirstClick(View view) {
        applyMapTag(0);
    }

    private void onThirdClick(View view) {
        applyMapTag(2);
    }

    public static boolean isOverLook() {
        return overLook;
    }

    /**
     * Returns its argument, not the previous value.
     */
    public static boolean setOverLook(boolean overLookEnabled) {
        overLook = overLookEnabled;
        return overLookEnabled;
    }
}
