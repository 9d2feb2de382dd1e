// Stand-in for the maker's permission helper: asks through PermissionRequest and calls back.
package lib.common.base.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import common.permission.request.PermissionRequest;
import lib.app.common.utils.GpsUtils;

public class PermissionUtils {
    /** Hints shown when a permission is refused. */
    public static final String DEFAULT_HINT = "需要定位权限才能使用该功能，请在设置中开启";
    public static final String PERMISSION_LOCATION = DEFAULT_HINT, LOCATION_PERMISSIONS = DEFAULT_HINT,
            LOCATION_GROUP = DEFAULT_HINT, REQUIRED_PERMISSIONS = DEFAULT_HINT, PERMISSIONS = DEFAULT_HINT, requestTag = DEFAULT_HINT;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestPermission(FragmentActivity activity, String hint, String[] permissions, PermissionCallback callback) {
        new PermissionRequest(activity).request(permissions).subscribe(granted -> {
            if (granted) {
                callback.onGranted();
            } else {
                ToastUtils.show(activity, hint);
                callback.onDenied();
            }
        });
    }

    public static void requestPermissions(FragmentActivity activity, String hint, String[] permissions, PermissionCallback callback) {
        requestPermission(activity, hint, permissions, callback);
    }

    public static void request(FragmentActivity activity, String hint, String[] permissions, PermissionCallback callback) {
        requestPermission(activity, hint, permissions, callback);
    }

    public static void requestForActivity(FragmentActivity activity, String hint, String[] permissions, PermissionCallback callback) {
        requestPermission(activity, hint, permissions, callback);
    }

    public static void requestForFragment(Fragment fragment, String hint, String[] permissions, PermissionCallback callback) {
        requestPermission(fragment.requireActivity(), hint, permissions, callback);
    }

    public static void requestFragmentPermission(Fragment fragment, String hint, String[] permissions, PermissionCallback callback) {
        requestForFragment(fragment, hint, permissions, callback);
    }

    public static void requestSecondaryPermission(Fragment fragment, String hint, String[] permissions, PermissionCallback callback) {
        requestForFragment(fragment, hint, permissions, callback);
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Runs work that needs a permission; without it the work is skipped. */
    public static void execute(Runnable work) {
        try {
            work.run();
        } catch (SecurityException ignored) {
        }
    }

    /** True when location services are on; otherwise offers the system location settings. */
    public static boolean checkLocationEnabled(Context context, FragmentManager manager) {
        if (GpsUtils.isGpsEnabled(context)) return true;
        new LocationOffDialog().show(manager, "LocationOffDialog");
        return false;
    }

    public static class LocationOffDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireContext()).setTitle("提示").setMessage("定位服务未开启，请打开GPS")
                    .setNegativeButton("暂不", null)
                    .setPositiveButton("打开", (d, w) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                    .create();
        }
    }
}
