// Stand-in for the maker's share helper: starts the system share chooser.
package lib.tools.core.util;

import android.content.Context;
import android.content.Intent;

import lib.device.info.DeviceInfoHelper;

public class ShareUtils {
    public static void shareWithoutLink(Context context) {
        share(context, "推荐你使用「" + label(context) + "」");
    }

    public static void shareWithLink(Context context) {
        share(context, "推荐你使用「" + label(context) + "」，下载地址：" + DeviceInfoHelper.getAppUrl(context));
    }

    private static String label(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    private static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
