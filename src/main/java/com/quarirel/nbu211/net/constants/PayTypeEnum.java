package com.quarirel.nbu211.net.constants;

/** Payment channels an order can be paid through. */
public enum PayTypeEnum {
    /**
     * Gson sends the constant name, so renaming one changes what the server receives.
     */
    WXPAY_APP, ALIPAY_APP
}
