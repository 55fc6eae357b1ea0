/*
 * Read-only money and price strings; neither is parsed or checked here.
 */
package com.example.dravevel.healthpassport.domain.common;

/**
 * 订单金额
 */
public class Money {
    private String money;
    private String price;

    public String getMoney() {
        return money;
    }

    public String getPrice() {
        return price;
    }
}
