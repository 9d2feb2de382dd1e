/*
 * Reply model of one product: its id, its current and earlier price, and the ProductFeatureVO
 * entries it grants, all read through getters.
 */
package com.quarirel.nbu211.net.common.vo;

import java.util.List;

/** A VIP product on sale. */
public class ProductVO {
    private long id;
    private double price;
    private double oldPrice;
    private List<ProductFeatureVO> productFeatures;

    public long getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public List<ProductFeatureVO> getProductFeatures() {
        return productFeatures;
    }
}
