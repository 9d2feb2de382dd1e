/*
 * Checks that Robolectric runs against the app's real manifest and resources. The Application it
 * creates is MyApplication and is what getInstance returns. Exactly one launcher activity resolves
 * in the package, SplashActivity, and the app name string resolves through the generated R class.
 */
package com.quarirel.nbu211;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import com.wencifang.jiejing.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Robolectric loads the app's own manifest and resources from the aapt output. */
@RunWith(RobolectricTestRunner.class)
public class GroundTest {
    @Test
    public void manifestLauncherAndResourcesLoad() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertEquals(app, MyApplication.getInstance());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // One launcher entry is expected, which is also the entry AppRunner picks with get(0).
        assertEquals(1, found.size());
        assertEquals("com.quarirel.nbu211.ui.SplashActivity", found.get(0).activityInfo.name);
        assertEquals("街景地图", app.getString(R.string.app_name));
    }
}
