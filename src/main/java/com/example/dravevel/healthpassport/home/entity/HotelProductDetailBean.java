/*
 * Wraps the hotel product shown when ordering in one ProductBean. It carries the name, images,
 * daily price, minimum and maximum buy numbers, the contact requirement, and the fee, refund and
 * reminder texts. Its images reuse SceneryTicketOrderEntity's ProductImagesBean type.
 */
package com.example.dravevel.healthpassport.home.entity;

import com.example.dravevel.healthpassport.domain.common.scenic.SceneryTicketOrderEntity;

import java.util.List;

/**
 * 酒店下单详情
 */
public class HotelProductDetailBean {
    private ProductBean product;

    public ProductBean getProduct() {
        return product;
    }

    /**
     * Declared static nested, so it can be created without an outer HotelProductDetailBean.
     */
    public static class ProductBean {
        private String name;
        private List<SceneryTicketOrderEntity.ProductImagesBean> productImages;
        /**
         * The price is a string and must be parsed before arithmetic.
         */
        private String dayPrice;
        /**
         * These primitive ints default to 0 when absent. A caller bounding the quantity between
         * minBuyNum and maxBuyNum would therefore get a 0..0 range if both are missing.
         */
        private int minBuyNum;
        private int maxBuyNum;
        private String needContactInfo;
        private String refundInfo;
        private String feeInfo;
        private String feeExclude;
        private String remind;
        private String enterSightLimitType;
        private String refundRule;

        public String getName() {
            return name;
        }

        public List<SceneryTicketOrderEntity.ProductImagesBean> getProductImages() {
            return productImages;
        }

        public String getDayPrice() {
            return dayPrice;
        }

        public int getMinBuyNum() {
            return minBuyNum;
        }

        public int getMaxBuyNum() {
            return maxBuyNum;
        }

        public String getNeedContactInfo() {
            return needContactInfo;
        }

        public String getRefundInfo() {
            return refundInfo;
        }

        public String getFeeInfo() {
            return feeInfo;
        }

        public String getFeeExclude() {
            return feeExclude;
        }

        public String getRemind() {
            return remind;
        }

        public String getEnterSightLimitType() {
            return enterSightLimitType;
        }

        public String getRefundRule() {
            return refundRule;
        }
    }
}
