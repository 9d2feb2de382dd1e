// Stand-in for the maker's file helper: reads an asset as UTF-8 text.
package lib.path.core.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {
    public static String readFile(Context context, String assetName) throws IOException {
        try (InputStream in = context.getAssets().open(assetName)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
