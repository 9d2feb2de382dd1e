// Stand-in for the Baidu panorama SDK's engine manager.
package com.baidu.lbsapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.lbsapi.panoramaview.PanoramaRequest;

/** Starts the panorama engine: loads the panorama points and reports the key check (0 = passed) on the main thread. */
public class BMapManager {
    private final Context context;

    public BMapManager(Context context) {
        this.context = context;
    }

    public boolean init(MKGeneralListener listener) {
        PanoramaRequest.getInstance(context);
        // This is always 0 here, with no key check, unlike the Baidu SDK, which checks the key.
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetPermissionState(0));
        return true;
    }
}
