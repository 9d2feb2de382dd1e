/*
 * A centered dialog with three buttons, each handing the point held in poi to a different external
 * map app for navigation, plus one view that only closes the dialog. The constructor applies a
 * theme and wires every view through init. setPoi can therefore be chained after construction, and
 * it must run before a click for anything to launch. On a click the handler checks that the
 * matching app is installed, and then navigates if a point is set; if the app is missing, it shows
 * a toast instead.
 */
package app.vip.pay;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.vip.util.MapAppHelper;

import com.baidu.mapapi.model.LatLng;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.entity.PoiBean;

/**
 * 地图api-dialog
 */
public class MapNavDialog extends LoadingDialog implements View.OnClickListener {

    public Context context;
    public PoiBean poi;
    public TextView baiduButton;
    public TextView tencentButton;
    public TextView amapButton;

    public MapNavDialog(@NonNull Context context) {
        super(context, R.style.dialogTheme);
        this.context = context;
        init();
    }

    public MapNavDialog setPoi(PoiBean poi) {
        this.poi = poi;
        return this;
    }

    public final void init() {
        setContentView(R.layout.dialog_map_util);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = null;
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            lp = dialogWindow.getAttributes();
        }
        // lp is read and written back unchanged. It stays null only when there is no window, which
        // guards the setAttributes call.
        if (lp != null) {
            dialogWindow.setAttributes(lp);
        }
        baiduButton = findViewById(R.id.tvBaidu);
        tencentButton = findViewById(R.id.tvTencent);
        // Tapping this view closes the dialog without launching anything.
        findViewById(R.id.dialogAglin1).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tencentButton.setOnClickListener(this);
        amapButton = findViewById(R.id.tvAmap);
        amapButton.setOnClickListener(this);
        baiduButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvTencent:
                if (MapAppHelper.isTencentInstalled(context)) {
                    // When poi is null the click only closes the dialog. Otherwise the latitude,
                    // longitude and name are passed unchanged to the helper.
                    if (poi != null) {
                        MapAppHelper.navigateTencent(context, new LatLng(poi.getLatitude(), poi.getLongitude()), poi.getName());
                    }
                } else {
                    Toast.makeText(context, "未安装腾讯地图", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvBaidu:
                if (MapAppHelper.isBaiduInstalled(context)) {
                    if (poi != null) {
                        MapAppHelper.navigateBaidu(context, new LatLng(poi.getLatitude(), poi.getLongitude()), poi.getName());
                    }
                } else {
                    Toast.makeText(context, "未安装百度地图", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvAmap:
                if (MapAppHelper.isAmapInstalled(context)) {
                    if (poi != null) {
                        MapAppHelper.navigateAmap(context, new LatLng(poi.getLatitude(), poi.getLongitude()), poi.getName());
                    }
                } else {
                    Toast.makeText(context, "未安装高德地图", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Runs after every click, including when the app is not installed, so the toast remains
        // visible after the dialog has closed.
        dismiss();

    }
}
