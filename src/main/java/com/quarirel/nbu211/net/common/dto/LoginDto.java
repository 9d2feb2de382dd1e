package com.quarirel.nbu211.net.common.dto;

import com.quarirel.nbu211.net.BaseDto;

/** User name and password, for signing in, registering and deleting the account. */
public class LoginDto extends BaseDto {
    private final String userName;
    private final String password;

    /**
     * Values are stored exactly as given; nothing here trims or checks them.
     */
    public LoginDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
