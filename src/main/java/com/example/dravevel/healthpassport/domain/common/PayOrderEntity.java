/*
 * Read-only pending order: an OrderBean with totals, contact data and times, a list of
 * PassengerInfosBean and a list of PaymentPluginsBean ids. Money values and counts are strings,
 * while createTime and autoCancelTime are longs. The class does no arithmetic, so callers parse
 * amounts themselves.
 */
package com.example.dravevel.healthpassport.domain.common;

import java.util.List;

/**
 * 待支付订单
 */
public class PayOrderEntity {
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public static class OrderBean {
        private String sn;
        private String name;
        /**
         * amount, price, quantity, childPrice and child are strings, so this class does not check
         * how they relate, and any total needs parsing first.
         */
        private String amount;
        private String price;
        private String quantity;
        private String childPrice;
        private String child;
        private String contactName;
        private String contactMobile;
        /**
         * createTime and autoCancelTime are longs whose unit this class does not state; confirm
         * the unit before comparing them with a clock.
         */
        private long createTime;
        private String date;
        private long autoCancelTime;
        /**
         * Either list is null if never filled, so check for null before looping over it.
         */
        private List<PassengerInfosBean> passengerInfos;
        private List<PaymentPluginsBean> paymentPlugins;

        public String getSn() {
            return sn;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getPrice() {
            return price;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getChildPrice() {
            return childPrice;
        }

        public String getChild() {
            return child;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDate() {
            return date;
        }

        public long getAutoCancelTime() {
            return autoCancelTime;
        }

        public List<PassengerInfosBean> getPassengerInfos() {
            return passengerInfos;
        }

        public List<PaymentPluginsBean> getPaymentPlugins() {
            return paymentPlugins;
        }

        public static class PassengerInfosBean {
            private String name;
            private String mobile;
            /**
             * The credential type is a string, not an enum, so any value is accepted.
             */
            private String credentialsType;
            private String credentials;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getCredentialsType() {
                return credentialsType;
            }

            public String getCredentials() {
                return credentials;
            }
        }

        public static class PaymentPluginsBean {
            private String paymentPluginId;

            public String getPaymentPluginId() {
                return paymentPluginId;
            }
        }
    }
}
