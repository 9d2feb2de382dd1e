package com.quarirel.nbu211.net;

/** Request body base: carries the signed-in user's token, taken when the request is built. */
public class BaseDto {
    /**
     * Taken at construction, so a later sign-in or sign-out does not change a request that is
     * already built.
     */
    private final String token = CacheUtils.getLoginData().getToken();
}
