/*
 * Builds a full-height side panel anchored to the left that toggles four map settings held in
 * SettingConfig, shows the login state of the cached user, and reports menu picks as the strings
 * "1" to "5" through IDialogCallBack. Each toggle handler flips the stored setting and then reads
 * it back to choose the checked or unchecked icon. The overridden dismiss posts a
 * DismissDialogEventBus on the default EventBus before closing, and all the close paths in this
 * class call it. setCallBack must be called before any menu item is tapped.
 */
package com.quarirel.nbu211.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.ad.core.data.AccessUtils;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.entity.DismissDialogEventBus;
import com.quarirel.nbu211.entity.IDialogCallBack;
import com.quarirel.nbu211.entity.SettingConfig;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.constants.FeatureEnum;

import org.greenrobot.eventbus.EventBus;

public class DialogMainLeft extends AbsBaseCircleDialog {

    public static DialogMainLeft newInstance() {
        DialogMainLeft dialog = new DialogMainLeft();
        dialog.setGravity(Gravity.LEFT);
        dialog.setMaxHeight(1.0f);
        // With setCancelable(false), back presses do not close it. The setCanceledBack(false) call is applied
        // alongside this.
        dialog.setCancelable(false);
        dialog.setCanceledBack(false);
        dialog.setBackgroundColor(Color.parseColor("#ffffff"));
        return dialog;
    }

    public IDialogCallBack callback;

    public void setCallBack(IDialogCallBack callBack) {
        this.callback = callBack;
    }

    /**
     * Kept as fields so the toggle listeners can still update the icons after createView returns.
     */
    public ImageView zoomSwitch;
    public ImageView trafficSwitch;
    public ImageView rotateSwitch;
    public ImageView overlookSwitch;

    @Override
    public void dismiss() {
        // The event is posted before super.dismiss, so subscribers are told of the close whether
        // it comes from a menu item or the close icon.
        EventBus.getDefault().post(new DismissDialogEventBus());
        super.dismiss();

    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View dialogView = inflater.inflate(R.layout.dialog_lefts_main, container, false);
        zoomSwitch = dialogView.findViewById(R.id.switchZoom);
        trafficSwitch = dialogView.findViewById(R.id.switchTraffic);
        rotateSwitch = dialogView.findViewById(R.id.switch_rotate);
        overlookSwitch = dialogView.findViewById(R.id.switch_overlook);
        // The starting icons reflect the current SettingConfig values each time the view is
        // created.
        trafficSwitch.setImageResource((SettingConfig.isTrafficEnable()) ? R.mipmap.checkbox_s_set_209 : R.mipmap.checkbox_n_set_209);
        zoomSwitch.setImageResource((SettingConfig.isZoomGesturesEnabled()) ? R.mipmap.checkbox_s_set_209 : R.mipmap.checkbox_n_set_209);
        rotateSwitch.setImageResource(SettingConfig.isRotateEnable() ? R.mipmap.checkbox_s_set_209 : R.mipmap.checkbox_n_set_209);
        overlookSwitch.setImageResource(SettingConfig.isOverlookEnable() ? R.mipmap.checkbox_s_set_209 : R.mipmap.checkbox_n_set_209);
        dialogView.findViewById(R.id.layTraffic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored value and reads it back; for example, if traffic was enabled,
                // the setter receives false and the icon becomes checkbox_n_set_209.
                SettingConfig.setTrafficEnable(!SettingConfig.isTrafficEnable());
                trafficSwitch.setImageResource((SettingConfig.isTrafficEnable()) ? R.mipmap.checkbox_s_set_209 : R.mipmap.checkbox_n_set_209);
            }
        });
        dialogView.findViewById(R.id.layRotate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingConfig.setRotateEnable(!SettingConfig.isRotateEnable());
                rotateSwitch.setImageResource((SettingConfig.isRotateEnable()) ? R.mipmap.checkbox_s_set_209 : R.mipmap.checkbox_n_set_209);
            }
        });
        dialogView.findViewById(R.id.layOverlook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingConfig.setOverlookEnable(!SettingConfig.isOverlookEnable());
                overlookSwitch.setImageResource((SettingConfig.isOverlookEnable()) ? R.mipmap.checkbox_s_set_209 : R.mipmap.checkbox_n_set_209);
            }
        });
        // The close icon only dismisses. Items 1 to 3, the settings icon and lin each send one
        // fixed code and then dismiss.
        dialogView.findViewById(R.id.imgcloses).setOnClickListener(v -> dismissOnClick(v));
        dialogView.findViewById(R.id.linClick1).setOnClickListener(v -> onItem1Click(v));
        dialogView.findViewById(R.id.linClick2).setOnClickListener(v -> onItem2Click(v));
        dialogView.findViewById(R.id.linClick3).setOnClickListener(v -> onItem3Click(v));
        dialogView.findViewById(R.id.imgSets).setOnClickListener(v -> onItem4Click(v));
        dialogView.findViewById(R.id.lin).setOnClickListener(v -> onItem5Click(v));
        dialogView.findViewById(R.id.layZoom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingConfig.setZoomGesturesEnabled(!SettingConfig.isZoomGesturesEnabled());
                zoomSwitch.setImageResource((SettingConfig.isZoomGesturesEnabled()) ? R.mipmap.checkbox_s_set_209 : R.mipmap.checkbox_n_set_209);
            }
        });
        // VIP status here means that CacheUtils reports the MAP_VR feature as usable.
        boolean isVip = CacheUtils.canUse(FeatureEnum.MAP_VR);
        // A user name that is empty or null counts as logged out, because TextUtils.isEmpty
        // returns true for both.
        boolean isLoggedOut = TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName());
        TextView tvNames = dialogView.findViewById(R.id.tvNames);
        LinearLayout linNotLoginView = dialogView.findViewById(R.id.linNotLoginView);
        ImageView imgHeader = dialogView.findViewById(R.id.imgHeader);
        if (!isLoggedOut) {
            tvNames.setVisibility(View.VISIBLE);
            linNotLoginView.setVisibility(View.GONE);
            // The Vip or regular-user suffix appears only when AccessUtils reports payment enabled
            // or CacheUtils says payment is needed; otherwise the label shows just the name.
            if (AccessUtils.isPayEnabled() || CacheUtils.isNeedPay()) {
                tvNames.setText("用户: " + CacheUtils.getUserPassword().getUserName() + (isVip ? "(Vip)" : "(普通用户)"));
            } else {
                tvNames.setText("用户: " + CacheUtils.getUserPassword().getUserName());
            }
            imgHeader.setImageResource(R.mipmap.headers);
        } else {
            tvNames.setVisibility(View.GONE);
            linNotLoginView.setVisibility(View.VISIBLE);
            imgHeader.setImageResource(R.mipmap.outlogins_icon);
        }
        return dialogView;
    }

    private void dismissOnClick(View view) {
        dismiss();
    }

    private void onItem1Click(View view) {
        // The callback runs before dismiss, so the receiver acts while the panel is still up, and
        // the dismiss event follows.
        callback.ok("1");
        dismiss();
    }

    private void onItem2Click(View view) {
        callback.ok("2");
        dismiss();
    }

    private void onItem3Click(View view) {
        callback.ok("3");
        dismiss();
    }

    private void onItem4Click(View view) {
        callback.ok("4");
        dismiss();
    }

    private void onItem5Click(View view) {
        callback.ok("5");
        dismiss();
    }
}
