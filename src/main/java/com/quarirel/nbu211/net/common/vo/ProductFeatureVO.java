/*
 * Describes one product feature for display: whether it is capped by an amount (amountDesc is the
 * text), and whether it runs out after expireLength units of expireUnit.
 */
package com.quarirel.nbu211.net.common.vo;

/** A feature a product grants: limited by amount, by time (length and unit), or for life. */
public class ProductFeatureVO {
    public enum ExpireUnit {
        /**
         * desc is the unit word shown after the length, so 3 with MONTH reads as 3个月.
         */
        DAY("天"), MONTH("个月"), YEAR("年");

        private final String desc;

        ExpireUnit(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    private boolean limitAmount;
    private String amountDesc;
    private boolean limitExpireTime;
    private int expireLength;
    private ExpireUnit expireUnit;

    public boolean isLimitAmount() {
        return limitAmount;
    }

    public String getAmountDesc() {
        return amountDesc;
    }

    public boolean isLimitExpireTime() {
        return limitExpireTime;
    }

    public int getExpireLength() {
        return expireLength;
    }

    public ExpireUnit getExpireUnit() {
        return expireUnit;
    }
}
