/*
 * Base payload for posted events, made of a success flag, a text result and a typed response.
 */
package com.quarirel.nbu211.entity;

import com.quarirel.nbu211.net.DataResponse;

/**
 * EventBus 传值对象的父类
 */

public class BaseMessageEvent<T> {
    public boolean success;
    public String result;
    public DataResponse<T> response;
}
