// Stand-in for the maker's path helper: the folder, under external storage, where pictures are saved.
package lib.path.core.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class PathUtils {
    public static String getSaveDir(Context context) {
        return Environment.DIRECTORY_PICTURES + File.separator + context.getApplicationInfo().loadLabel(context.getPackageManager());
    }
}
