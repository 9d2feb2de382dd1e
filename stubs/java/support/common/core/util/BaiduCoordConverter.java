// Stand-in for the maker's helper that turns Baidu BD-09 coordinates into Baidu Mercator metres.
package support.common.core.util;

import java.util.HashMap;
import java.util.Map;

/** BD-09 longitude/latitude to Baidu Mercator "x"/"y" metres with Baidu's band polynomials. */
public final class BaiduCoordConverter {
    private static final int[] BAND = {75, 60, 45, 30, 15, 0};
    private static final double[][] LL2MC = {
            {-0.0015702102444, 111320.7020616939, 1704480524535203.0, -10338987376042340.0, 26112667856603880.0, -35149669176653700.0, 26595700718403920.0, -10725012454188240.0, 1800819912950474.0, 82.5},
            {0.0008277824516172526, 111320.7020463578, 647795574.6671607, -4082003173.641316, 10774905663.51142, -15171875531.51559, 12053065338.62167, -5124939663.577472, 913311935.9512032, 67.5},
            {0.00337398766765, 111320.7020202162, 4481351.045890365, -23393751.19931662, 79682215.47186455, -115964993.2797253, 97236711.15602145, -43661946.33752821, 8477230.501135234, 52.5},
            {0.00220636496208, 111320.7020209128, 51751.86112841131, 3796837.749470245, 992013.7397791013, -1221952.21711287, 1340652.697009075, -620943.6990984312, 144416.9293806241, 37.5},
            {-0.0003441963504368392, 111320.7020576856, 278.2353980772752, 2485758.690035394, 6070.750963243378, 54821.18345352118, 9540.606633304236, -2710.55326746645, 1405.483844121726, 22.5},
            {-0.0003218135878613132, 111320.7020701615, 0.00369383431289, 823725.6402795718, 0.46104986909093, 2351.343141331292, 1.58060784298199, 8.77738589078284, 0.37238884252424, 7.45}};

    private BaiduCoordConverter() {
    }

    public static Map<String, Double> convert(double lng, double lat) {
        while (lng > 180) lng -= 360;
        while (lng < -180) lng += 360;
        lat = Math.max(-74, Math.min(74, lat));
        int band = 0;
        while (band < BAND.length - 1 && lat < BAND[band]) band++;
        double[] c = LL2MC[band];
        double t = Math.abs(lat) / c[9];
        double y = c[2] + c[3] * t + c[4] * t * t + c[5] * Math.pow(t, 3) + c[6] * Math.pow(t, 4) + c[7] * Math.pow(t, 5) + c[8] * Math.pow(t, 6);
        Map<String, Double> map = new HashMap<>();
        map.put("x", Math.copySign(c[0] + c[1] * Math.abs(lng), lng));
        map.put("y", Math.copySign(y, lat));
        return map;
    }
}
