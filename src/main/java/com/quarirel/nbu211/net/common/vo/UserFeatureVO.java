package com.quarirel.nbu211.net.common.vo;

import com.quarirel.nbu211.net.constants.FeatureEnum;

/** A feature the user holds, until expireTime (ms since 1970; none = for life). */
public class UserFeatureVO {
    private FeatureEnum feature;
    /**
     * Boxed so that a missing expiry stays null, meaning the feature never ends.
     */
    private Long expireTime;

    public FeatureEnum getFeature() {
        return feature;
    }

    public Long getExpireTime() {
        return expireTime;
    }
}
