package com.quarirel.nbu211.net.common.vo;

import java.util.Map;

/** An order: its number, payment state, and what the payment app needs (WeChat PayReq fields or a pay page). */
public class OrderVO {
    public enum PayStatus { PENDING, PAID, REFUNDED, CLOSED }

    private String orderNo;
    private PayStatus payStatus;
    /**
     * wxPayReq serves WeChat app payment and payUrl a pay page; nothing here ties either one to
     * the pay type.
     */
    private Map<String, String> wxPayReq;
    private String payUrl;

    public String getOrderNo() {
        return orderNo;
    }

    public PayStatus getPayStatus() {
        return payStatus;
    }

    public Map<String, String> getWxPayReq() {
        return wxPayReq;
    }

    public String getPayUrl() {
        return payUrl;
    }
}
