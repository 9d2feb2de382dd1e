package com.quarirel.nbu211.net;

import com.quarirel.nbu211.net.util.GsonUtil;
import com.quarirel.nbu211.net.util.HttpUtil;

import java.lang.reflect.Proxy;
import java.util.regex.Matcher;

/**
 * The app's server access: every address goes through url(..), and a service interface becomes a
 * client whose method m POSTs its argument as JSON to BASE_URL + m and reads a DataResponse.
 */
public class HttpUtils {
    /** The app's API base; the setting below replaces its scheme and host. */
    public static final String BASE_URL = "https://api.wencifang.com/";
    /** System property naming the server that replaces every address's scheme://host[:port]. */
    public static final String SERVER_PROPERTY = "jiejing.server";
    private static final HttpUtils INSTANCE = new HttpUtils();

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    public static String url(String realUrl) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty() || realUrl == null) {
            return realUrl;
        }
        // quoteReplacement keeps any $ or \ in the server text literal instead of reading it as a
        // group reference.
        return realUrl.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*",
                Matcher.quoteReplacement(server.replaceAll("/+$", "")));
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            // Object methods such as toString and hashCode run on this HttpUtils and are not sent
            // as requests.
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            try {
                // Only the first argument is sent. A method with no arguments sends a new BaseDto.
                String body = GsonUtil.toJson(args == null || args.length == 0 ? new BaseDto() : args[0]);
                // Parsed into the method's full generic return type, so data gets its declared
                // type.
                DataResponse<?> response = GsonUtil.fromJson(HttpUtil.request(url(BASE_URL + method.getName()), body),
                        method.getGenericReturnType());
                return response != null ? response : DataResponse.fail("空响应");
            } catch (Exception e) {
                return DataResponse.fail("网络错误: " + e.getMessage());
            }
        });
    }
}
