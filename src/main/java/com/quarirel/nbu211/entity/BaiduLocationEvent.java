/*
 * Carries one result string; setResult returns this, so the event can be built in one expression.
 */
package com.quarirel.nbu211.entity;

public class BaiduLocationEvent {
    public String result;

    public String getResult() {
        return result;
    }

    public BaiduLocationEvent setResult(String result) {
        this.result = result;
        return this;
    }
}
