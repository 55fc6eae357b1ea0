/*
 * Read-only minBuyNum and maxBuyNum ints with a price string; it has the same shape as
 * FoodDatePrice.PricesBean but sits at the top level.
 */
package com.example.dravevel.healthpassport.domain.common.found;

/**
 * 拼组团某日价格
 */
public class GroupDatePrice {
    private int minBuyNum;
    private int maxBuyNum;
    private String price;

    public int getMinBuyNum() {
        return minBuyNum;
    }

    public int getMaxBuyNum() {
        return maxBuyNum;
    }

    public String getPrice() {
        return price;
    }
}
