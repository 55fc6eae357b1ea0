/*
 * Carries the details shown when ordering a scenery ticket: name, sell price, images, passenger
 * requirements, fee texts and refund texts, all exposed through getters only. ProductImagesBean
 * and PassengerInfoBean are also used by the line and food order beans, so changing them changes
 * those beans too. The passenger info holds a list of passenger entries, and each entry has its
 * own list of credential types.
 */
package com.example.dravevel.healthpassport.domain.common.scenic;

import java.util.List;

/**
 * 景区门票下单详情
 */
public class SceneryTicketOrderEntity {
    private String name;
    private String sellPrice;
    private List<ProductImagesBean> productImages;
    private String needContactInfo;
    /**
     * A primitive int, so a missing value reads as 0 rather than null.
     */
    private int passengerInfoPerNum;
    private PassengerInfoBean passengerInfo;
    private String refundInfo;
    private String feeInfo;
    /**
     * A single string here, whereas LineOrderDetailBean holds feeExclude as a list.
     */
    private String feeExclude;
    private String remind;
    private String enterSightLimitType;
    private String refundRule;

    public String getName() {
        return name;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public List<ProductImagesBean> getProductImages() {
        return productImages;
    }

    public String getNeedContactInfo() {
        return needContactInfo;
    }

    public int getPassengerInfoPerNum() {
        return passengerInfoPerNum;
    }

    public PassengerInfoBean getPassengerInfo() {
        return passengerInfo;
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

    public static class ProductImagesBean {
        private String thumbnail;

        public String getThumbnail() {
            return thumbnail;
        }
    }

    public static class PassengerInfoBean {
        private List<PassengerInfosBean> passengerInfos;

        public List<PassengerInfosBean> getPassengerInfos() {
            return passengerInfos;
        }

        public static class PassengerInfosBean {
            private String name;
            private List<CredentialsTypeBean> credentialsType;

            public String getName() {
                return name;
            }

            public List<CredentialsTypeBean> getCredentialsType() {
                return credentialsType;
            }

            /**
             * Each credential type exposes only its value string. An entry's credentialsType list
             * is null unless it was assigned, so check it before iterating.
             */
            public static class CredentialsTypeBean {
                private String value;

                public String getValue() {
                    return value;
                }
            }
        }
    }
}
