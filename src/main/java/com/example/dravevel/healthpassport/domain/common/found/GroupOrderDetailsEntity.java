/*
 * Read-only group order detail in three parts: a ProductBean of product text and passenger rules,
 * a GroupShopBean of shop timing, price and stock strings, and a DayPriceBean list of per-day buy
 * limits and prices. Nothing is derived or checked here, and each part is null when never filled.
 */
package com.example.dravevel.healthpassport.domain.common.found;

import java.util.List;

/**
 * 拼组团订单详情
 */
public class GroupOrderDetailsEntity {
    private ProductBean product;
    private GroupShopBean groupShop;
    private List<DayPriceBean> dayPrice;

    public ProductBean getProduct() {
        return product;
    }

    public GroupShopBean getGroupShop() {
        return groupShop;
    }

    public List<DayPriceBean> getDayPrice() {
        return dayPrice;
    }

    public static class ProductBean {
        private String name;
        private String imgs;
        /**
         * needContactInfo and needPassengerInfo are strings, not booleans, so callers compare
         * their text rather than test a flag.
         */
        private String needContactInfo;
        private String needPassengerInfo;
        /**
         * An int, so a missing value reads as 0.
         */
        private int passengerInfoPerNum;
        /**
         * Each CredentialsTypeBean pairs a name with a type string.
         */
        private List<CredentialsTypeBean> credentialsType;
        private String refundInfo;
        private String feeInfo;
        private String remind;
        private String enterSightLimitType;

        public String getName() {
            return name;
        }

        public String getImgs() {
            return imgs;
        }

        public String getNeedContactInfo() {
            return needContactInfo;
        }

        public String getNeedPassengerInfo() {
            return needPassengerInfo;
        }

        public int getPassengerInfoPerNum() {
            return passengerInfoPerNum;
        }

        public List<CredentialsTypeBean> getCredentialsType() {
            return credentialsType;
        }

        public String getRefundInfo() {
            return refundInfo;
        }

        public String getFeeInfo() {
            return feeInfo;
        }

        public String getRemind() {
            return remind;
        }

        public String getEnterSightLimitType() {
            return enterSightLimitType;
        }

        public static class CredentialsTypeBean {
            private String name;
            private String type;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }
        }
    }

    public static class GroupShopBean {
        /**
         * Times, prices, stock and num are all strings here, so a countdown or stock check needs
         * parsing first; compared as text, "10" sorts before "9".
         */
        private String countDownTime;
        private String currentTime;
        private String minSellPrice;
        private String sellPrice;
        private String stock;
        private String num;

        public String getCountDownTime() {
            return countDownTime;
        }

        public String getCurrentTime() {
            return currentTime;
        }

        public String getMinSellPrice() {
            return minSellPrice;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public String getStock() {
            return stock;
        }

        public String getNum() {
            return num;
        }
    }

    /**
     * Same buy limits as GroupDatePrice, but with sellPrice in place of price.
     */
    public static class DayPriceBean {
        private int minBuyNum;
        private int maxBuyNum;
        /**
         * sellPrice is a string, like the prices in GroupShopBean, so prices compare correctly
         * only after parsing.
         */
        private String sellPrice;

        public int getMinBuyNum() {
            return minBuyNum;
        }

        public int getMaxBuyNum() {
            return maxBuyNum;
        }

        public String getSellPrice() {
            return sellPrice;
        }
    }
}
