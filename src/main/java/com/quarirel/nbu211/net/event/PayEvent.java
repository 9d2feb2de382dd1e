package com.quarirel.nbu211.net.event;

/** Outcome of creating an order: its number on success, the reason otherwise. */
public class PayEvent {
    private final boolean succeed;
    private final String orderNo;
    private final String msg;

    /**
     * On success pass the order number; on failure pass the reason in msg.
     */
    public PayEvent(boolean succeed, String orderNo, String msg) {
        this.succeed = succeed;
        this.orderNo = orderNo;
        this.msg = msg;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getMsg() {
        return msg;
    }
}
