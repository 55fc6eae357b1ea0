/*
 * Response type extending HttpResultBean parameterized with itself that nests a list of per-date
 * price entries. Reading walks getDataPrices, then getDatePrice, then each DatePriceBean; either
 * level is null when never set, so callers need a null check at each step.
 */
package com.example.dravevel.healthpassport.domain;

import com.dravevel.http.HttpResultBean;

import java.util.List;

public class WeekPriceBean extends HttpResultBean<WeekPriceBean> {

    private DataPricesBean dataPrices;

    public DataPricesBean getDataPrices() {
        return dataPrices;
    }

    public void setDataPrices(DataPricesBean dataPrices) {
        this.dataPrices = dataPrices;
    }

    public static class DataPricesBean {
        /**
         * Stored by reference: the setter keeps the caller's list and the getter returns that same
         * list, so changes through either are shared.
         */
        private List<DatePriceBean> datePrice;

        public List<DatePriceBean> getDatePrice() {
            return datePrice;
        }

        public void setDatePrice(List<DatePriceBean> datePrice) {
            this.datePrice = datePrice;
        }

        public static class DatePriceBean {
            /**
             * price and childPrice are strings, so arithmetic needs parsing first, e.g.
             * Double.parseDouble("12.5") gives 12.5, while non-numeric text throws
             * NumberFormatException.
             */
            private String price;
            private String date;
            private String childPrice;
            private int stock;
            /**
             * Boxed, unlike the int maxBuyNum, so a missing minimum reads null; unboxing it into
             * an int without a check throws NullPointerException, while stock and maxBuyNum read 0
             * when unset.
             */
            private Integer minBuyNum;
            private int maxBuyNum;

            public int getMaxBuyNum() {
                return maxBuyNum;
            }

            public void setMaxBuyNum(int maxBuyNum) {
                this.maxBuyNum = maxBuyNum;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public String getChildPrice() {
                return childPrice;
            }

            public void setChildPrice(String childPrice) {
                this.childPrice = childPrice;
            }

            public Integer getMinBuyNum() {
                return minBuyNum;
            }

            public void setMinBuyNum(Integer minBuyNum) {
                this.minBuyNum = minBuyNum;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }
    }
}
