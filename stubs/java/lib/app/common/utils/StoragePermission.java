// Stand-in for the maker's storage helper: the storage permissions and a stream copy.
package lib.app.common.utils;

import android.Manifest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StoragePermission {
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Copies everything and closes both streams. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        try (InputStream i = in; OutputStream o = out) {
            byte[] buf = new byte[8192];
            for (int n; (n = i.read(buf)) > 0; ) o.write(buf, 0, n);
        }
    }
}
