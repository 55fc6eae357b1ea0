/*
 * Response type extending HttpResultBean parameterized with itself that holds a product id, a
 * quantity and one nested ProductsBean. ProductsBean carries string fields plus the int
 * passengerInfoPerNum and a list of CredentialsTypeBean name and type pairs. Every value enters
 * through a setter and leaves through a getter; no method computes or checks anything, and nothing
 * ties pid or quantity to the fields inside ProductsBean.
 */
package com.example.dravevel.healthpassport.domain.common;

import com.dravevel.http.HttpResultBean;

import java.util.List;

public class FoodOrderBean extends HttpResultBean<FoodOrderBean> {

    /**
     * Null until setProducts runs, so getProducts().getName() on a fresh bean throws
     * NullPointerException.
     */
    private ProductsBean products;
    /**
     * Primitive int, reading 0 before it is set.
     */
    private int pid;
    /**
     * Kept as a String, unlike the int quantity in OrderDetailBean; numeric use needs
     * Integer.parseInt, which throws NumberFormatException on non-numeric text.
     */
    private String quantity;

    public ProductsBean getProducts() {
        return products;
    }

    public void setProducts(ProductsBean products) {
        this.products = products;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Static nested class, so instances exist without an outer FoodOrderBean and join one only
     * through setProducts.
     */
    public static class ProductsBean {
        private String enterSightLimitType;
        private String limitMobile;
        private String memo;
        private String limitIdcard;
        /**
         * A String here, whereas RefundsBean in OrderDetailBean keeps its sn as a long.
         */
        private String sn;
        private String name;
        private String stockType;
        private String remind;
        /**
         * needPassengerInfoOther1 and needPassengerInfoOther2 are independent of
         * needPassengerInfo; setting one leaves the others unchanged.
         */
        private String needPassengerInfoOther1;
        /**
         * The only primitive in ProductsBean; it reads 0 when never set, while every other field
         * here reads null.
         */
        private int passengerInfoPerNum;
        private String needPassengerInfoOther2;
        private String refundInfo;
        private String feeInfo;
        private String validity;
        private String needContactInfo;
        /**
         * Held by reference: setCredentialsType stores the caller's list and getCredentialsType
         * hands back that same list.
         */
        private List<CredentialsTypeBean> credentialsType;

        public String getEnterSightLimitType() {
            return enterSightLimitType;
        }

        public void setEnterSightLimitType(String enterSightLimitType) {
            this.enterSightLimitType = enterSightLimitType;
        }

        public String getLimitMobile() {
            return limitMobile;
        }

        public void setLimitMobile(String limitMobile) {
            this.limitMobile = limitMobile;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getValidity() {
            return validity;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Reads needPassengerInfo, which is declared just below these accessors; Java resolves
         * fields regardless of where they appear in the class.
         */
        public String getNeedPassengerInfo() {
            return needPassengerInfo;
        }

        public void setNeedPassengerInfo(String needPassengerInfo) {
            this.needPassengerInfo = needPassengerInfo;
        }

        private String needPassengerInfo;

        public String getStockType() {
            return stockType;
        }

        public void setStockType(String stockType) {
            this.stockType = stockType;
        }

        public String getRemind() {
            return remind;
        }

        public void setRemind(String remind) {
            this.remind = remind;
        }

        public String getLimitIdcard() {
            return limitIdcard;
        }

        public void setLimitIdcard(String limitIdcard) {
            this.limitIdcard = limitIdcard;
        }

        public String getNeedPassengerInfoOther1() {
            return needPassengerInfoOther1;
        }

        public void setNeedPassengerInfoOther1(String needPassengerInfoOther1) {
            this.needPassengerInfoOther1 = needPassengerInfoOther1;
        }

        public List<CredentialsTypeBean> getCredentialsType() {
            return credentialsType;
        }

        public void setCredentialsType(List<CredentialsTypeBean> credentialsType) {
            this.credentialsType = credentialsType;
        }

        public int getPassengerInfoPerNum() {
            return passengerInfoPerNum;
        }

        public void setPassengerInfoPerNum(int passengerInfoPerNum) {
            this.passengerInfoPerNum = passengerInfoPerNum;
        }

        public String getNeedPassengerInfoOther2() {
            return needPassengerInfoOther2;
        }

        public void setNeedPassengerInfoOther2(String needPassengerInfoOther2) {
            this.needPassengerInfoOther2 = needPassengerInfoOther2;
        }

        public String getRefundInfo() {
            return refundInfo;
        }

        public void setRefundInfo(String refundInfo) {
            this.refundInfo = refundInfo;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getNeedContactInfo() {
            return needContactInfo;
        }

        public void setNeedContactInfo(String needContactInfo) {
            this.needContactInfo = needContactInfo;
        }

        public String getFeeInfo() {
            return feeInfo;
        }

        public void setFeeInfo(String feeInfo) {
            this.feeInfo = feeInfo;
        }


        /**
         * Each entry pairs a name with a type, both strings stored as given, with no check that
         * the type is known.
         */
        public static class CredentialsTypeBean {
            private String name;
            private String type;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
