/*
 * Holds the product details of a line order as read-only data, with the outer object wrapping one
 * ProductBean. Nothing in these classes assigns a field, so unless they are set from outside, the
 * strings and objects read as null and passengerInfoPerNum reads as 0.
 */
package com.example.dravevel.healthpassport.domain.common.line;

import com.example.dravevel.healthpassport.domain.common.scenic.SceneryTicketOrderEntity;
import com.example.dravevel.healthpassport.home.entity.DetailExtendBean;
import com.example.dravevel.healthpassport.home.entity.LineEntity;

import java.util.List;

/**
 * 线路订单详情
 */
public class LineOrderDetailBean {
    private ProductBean product;

    public ProductBean getProduct() {
        return product;
    }

    /**
     * Borrows nested types from other beans: the image type comes from LineEntity and the
     * passenger info from SceneryTicketOrderEntity. Changing those classes therefore changes the
     * shape of this one too.
     */
    public static class ProductBean {
        private String productName;
        private LineEntity.ProductImagesBean productImage;
        private String needContactInfo;
        private int passengerInfoPerNum;
        private SceneryTicketOrderEntity.PassengerInfoBean passengerInfo;
        /**
         * Held as a list of FeeExcludeBean items, where SceneryTicketOrderEntity holds feeExclude
         * as one string. It may be null or empty.
         */
        private List<DetailExtendBean.FeeExcludeBean> feeExclude;
        private String refundInfo;
        private String remind;
        private String enterSightLimitType;
        private String refundRule;

        public String getProductName() {
            return productName;
        }

        public LineEntity.ProductImagesBean getProductImage() {
            return productImage;
        }

        public String getNeedContactInfo() {
            return needContactInfo;
        }

        public int getPassengerInfoPerNum() {
            return passengerInfoPerNum;
        }

        public SceneryTicketOrderEntity.PassengerInfoBean getPassengerInfo() {
            return passengerInfo;
        }

        public List<DetailExtendBean.FeeExcludeBean> getFeeExclude() {
            return feeExclude;
        }

        public String getRefundInfo() {
            return refundInfo;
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
