/*
 * Wraps one PricesBean of minBuyNum and maxBuyNum ints and a price string. GroupDatePrice holds
 * the same three fields without a wrapper, so code reading both must unwrap this one with
 * getPrices() first.
 */
package com.example.dravevel.healthpassport.domain.common;

/**
 * 美食某日价格
 */
public class FoodDatePrice {
    private PricesBean prices;

    public PricesBean getPrices() {
        return prices;
    }

    public static class PricesBean {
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
}
