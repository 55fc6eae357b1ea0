/*
 * Read-only order for a refund: category and thumbnail strings, a double price, int quantity and
 * child, and a list of RefundsBean entries that each carry only a fee string.
 */
package com.example.dravevel.healthpassport.domain.common;

import java.util.List;

/**
 * 申请退款的订单
 */
public class RefundsDetailBean {
    private String category;
    private String thumbnail;
    private double price;
    private int quantity;
    private int child;
    private List<RefundsBean> refunds;

    public String getCategory() {
        return category;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getChild() {
        return child;
    }

    public List<RefundsBean> getRefunds() {
        return refunds;
    }

    public static class RefundsBean {
        /**
         * fee is a string while price above is a double, so combining the two needs parsing.
         */
        private String fee;

        public String getFee() {
            return fee;
        }
    }
}
