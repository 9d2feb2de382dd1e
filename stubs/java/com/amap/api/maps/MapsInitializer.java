// Stand-in for the AMap 3D map SDK's initializer.
package com.amap.api.maps;

import android.content.Context;

/** The privacy consent calls: the real SDK reports them to AMap's servers; this map has none to tell. */
public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
