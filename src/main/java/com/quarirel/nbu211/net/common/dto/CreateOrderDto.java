package com.quarirel.nbu211.net.common.dto;

import com.quarirel.nbu211.net.BaseDto;
import com.quarirel.nbu211.net.constants.PayTypeEnum;

/** Orders one product, to be paid through one channel. */
public class CreateOrderDto extends BaseDto {
    private final long productId;
    private final PayTypeEnum payType;

    /**
     * Both fields are fixed at construction; each new order needs its own instance.
     */
    public CreateOrderDto(long productId, PayTypeEnum payType) {
        this.productId = productId;
        this.payType = payType;
    }
}
