/*
 * Copies a URL's response body into a file on a new thread for each download call, and hands every
 * event back to the main thread through one Handler bound to the main looper. getInstance keeps
 * one shared object, so setListener replaces the listener for all downloads it runs. The volatile
 * listener is read when each posted event runs, not when it was posted.
 */
package app.vip.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/** Downloads a URL to a file on a background thread and reports progress, success or failure on the main thread. */
public class DownloadManager {
    private static DownloadManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile DownloadListener listener;

    public interface DownloadListener {
        void onFailure(String error);

        void onProgress(int current, int total);

        void onSuccess();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void download(String url, String path) {
        new Thread(() -> {
            File file = new File(path);
            try {
                file.getParentFile().mkdirs();
                URLConnection connection = new URL(url).openConnection();
                // getContentLength gives -1 when the response declares no length, and onProgress
                // receives that value as total unchanged.
                int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[64 * 1024];
                    int read, done = 0;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                        done += read;
                        // done keeps changing, so each posted event captures its own copy: after
                        // reads of 65536 and 36864 bytes it reports 65536 and then 102400.
                        int current = done;
                        handler.post(() -> { if (listener != null) listener.onProgress(current, total); });
                    }
                }
                // This is posted only after try-with-resources has closed both streams, so the
                // file is complete when onSuccess runs.
                handler.post(() -> { if (listener != null) listener.onSuccess(); });
            } catch (Exception e) {
                file.delete();
                // String.valueOf turns a missing exception message into the text "null".
                handler.post(() -> { if (listener != null) listener.onFailure(String.valueOf(e.getMessage())); });
            }
        }).start();
    }
}
