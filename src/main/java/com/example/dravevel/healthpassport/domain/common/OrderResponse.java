/*
 * Read-only result with id and orderId as two separate strings, plus a username.
 */
package com.example.dravevel.healthpassport.domain.common;

/**
 * 下单结果
 */
public class OrderResponse {
    private String id;
    private String orderId;
    private String username;

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getUsername() {
        return username;
    }
}
