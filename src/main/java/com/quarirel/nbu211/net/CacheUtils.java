package com.quarirel.nbu211.net;

import android.text.TextUtils;

import com.quarirel.nbu211.net.common.CommonApiService;
import com.quarirel.nbu211.net.common.vo.LoginVO;
import com.quarirel.nbu211.net.common.vo.UserFeatureVO;
import com.quarirel.nbu211.net.constants.FeatureEnum;
import com.quarirel.nbu211.net.util.GsonUtil;
import com.quarirel.nbu211.net.util.SharePreferenceUtils;

import java.util.List;

/** The signed-in user's data and config, the saved sign-in and the last location, kept in preferences. */
public class CacheUtils {

    /** The saved user name and password; both empty when nobody is signed in. */
    public static class UserPassword {
        private final String userName;
        private final String password;

        UserPassword(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }

        public String getUserName() {
            return userName;
        }

        public String getPassword() {
            return password;
        }
    }

    /**
     * Reads and parses the preference on every call. When the parse gives null, a fresh LoginVO is
     * returned, so this never returns null.
     */
    public static LoginVO getLoginData() {
        LoginVO data = GsonUtil.fromJson((String) SharePreferenceUtils.get("loginData", ""), LoginVO.class);
        return data == null ? new LoginVO() : data;
    }

    /**
     * Stores the whole object as JSON under one key, so every call rewrites all of it.
     */
    public static void setLoginData(LoginVO data) {
        SharePreferenceUtils.put("loginData", GsonUtil.toJson(data));
    }

    public static UserPassword getUserPassword() {
        return new UserPassword((String) SharePreferenceUtils.get("userName", ""),
                (String) SharePreferenceUtils.get("password", ""));
    }

    /**
     * Both values are stored as given.
     */
    static void setUserPassword(String userName, String password) {
        SharePreferenceUtils.put("userName", userName);
        SharePreferenceUtils.put("password", password);
    }

    /** Paying is on unless the server's config says otherwise. */
    public static boolean isNeedPay() {
        return getLoginData().getConfigBoolean("needPay", true);
    }

    /** Free uses of a paid tool, from the config. */
    public static int getNumbers() {
        try {
            // An absent value and a non-numeric one both come out as 0.
            return Integer.parseInt(getLoginData().getConfig("freeNumbers", "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True when the signed-in user holds the feature and it has not expired. */
    public static boolean canUse(FeatureEnum feature) {
        List<UserFeatureVO> features = getLoginData().getUserFeatures();
        if (features != null) {
            for (UserFeatureVO f : features) {
                // A null expire time means the feature never expires. Otherwise the time, in epoch
                // milliseconds, must lie after now.
                if (f.getFeature() == feature && (f.getExpireTime() == null || f.getExpireTime() > System.currentTimeMillis())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Signs out on the server and forgets the user, keeping the config. */
    public static void exitLogin() {
        // The server logout runs only when there is a token. The BaseDto is built here, before
        // clearLogin, so it still carries that token.
        if (!TextUtils.isEmpty(getLoginData().getToken())) {
            BaseDto dto = new BaseDto();
            AppExecutors.runNetworkIO(() -> HttpUtils.getInstance().getService(CommonApiService.class).logout(dto));
        }
        // Local sign-out neither waits for the server call nor depends on its success.
        clearLogin();
    }

    static void clearLogin() {
        // Only the config survives. Token, user features and the other login fields are reset.
        LoginVO kept = new LoginVO();
        kept.setConfig(getLoginData().getConfig());
        setLoginData(kept);
        setUserPassword("", "");
    }

    /**
     * Coordinates are stored as the strings given.
     */
    public static void setLongitude(String longitude) {
        SharePreferenceUtils.put("longitude", longitude);
    }

    public static void setLatitude(String latitude) {
        SharePreferenceUtils.put("latitude", latitude);
    }

    public static void setCity(String city) {
        SharePreferenceUtils.put("city", city);
    }
}
