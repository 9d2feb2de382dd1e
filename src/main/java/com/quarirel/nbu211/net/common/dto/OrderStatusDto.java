package com.quarirel.nbu211.net.common.dto;

import com.quarirel.nbu211.net.BaseDto;

/** Asks for the state of one order. */
public class OrderStatusDto extends BaseDto {
    private final String orderNo;

    /**
     * Immutable; one instance asks about exactly one order number.
     */
    public OrderStatusDto(String orderNo) {
        this.orderNo = orderNo;
    }
}
