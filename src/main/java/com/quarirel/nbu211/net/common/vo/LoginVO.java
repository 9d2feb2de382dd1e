/*
 * Holds the sign-in reply: the user's id and token, the features they hold, and a map of config
 * strings. Config lookups go through getConfig(key, default), which getConfigBoolean builds on.
 */
package com.quarirel.nbu211.net.common.vo;

import java.util.List;
import java.util.Map;

/** The signed-in user (id, token, paid features) and the app's config values. */
public class LoginVO {
    private String userId;
    private String token;
    private Map<String, String> config;
    private List<UserFeatureVO> userFeatures;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    /**
     * A null map and a missing key both give defaultValue; for example, an empty config always
     * answers with the default.
     */
    public String getConfig(String key, String defaultValue) {
        String value = config == null ? null : config.get(key);
        return value == null ? defaultValue : value;
    }

    /**
     * Any value that is present and is not "true" (case ignored) parses as false, so "yes" gives
     * false even when defaultValue is true.
     */
    public boolean getConfigBoolean(String key, boolean defaultValue) {
        String value = getConfig(key, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public Map<String, String> getConfig() {
        return config;
    }

    public void setConfig(Map<String, String> config) {
        this.config = config;
    }

    public List<UserFeatureVO> getUserFeatures() {
        return userFeatures;
    }

    public void setUserFeatures(List<UserFeatureVO> userFeatures) {
        this.userFeatures = userFeatures;
    }
}
