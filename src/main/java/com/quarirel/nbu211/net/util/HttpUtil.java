/*
 * Performs one blocking HTTP exchange per call with HttpURLConnection and returns the body decoded
 * as UTF-8. getJson is request with no body, which makes it a GET. On Android these calls must run
 * off the main thread.
 */
package com.quarirel.nbu211.net.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Blocking HTTP calls; each returns the response body as text. */
public class HttpUtil {

    public static String getJson(String url) throws IOException {
        return request(url, null);
    }

    /** POSTs the JSON body when it is not null, else GETs. */
    public static String request(String url, String jsonBody) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Allows 10 s to connect and 15 s for each read; when either runs out, the calls below
        // throw an IOException.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(15000);
        try {
            if (jsonBody != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(jsonBody.getBytes(StandardCharsets.UTF_8));
                }
            }
            // getResponseCode sends the request, with any body written above, and waits for the
            // status. A 4xx or 5xx status becomes an IOException naming the URL, so callers never
            // receive an error body.
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read blocks until data arrives and returns -1 at the end of the stream, which
                // ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } finally {
            // Runs on success and on failure alike, after the try-with-resources blocks have
            // closed their streams.
            connection.disconnect();
        }
    }
}
