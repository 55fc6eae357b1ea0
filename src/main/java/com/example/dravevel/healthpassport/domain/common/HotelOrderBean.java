/*
 * Mutable name and memo pair with getters and setters, so callers can build entries directly
 * instead of only reading them.
 */
package com.example.dravevel.healthpassport.domain.common;

/**
 * 预订须知条目
 */
public class HotelOrderBean {
    private String name;
    private String memo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
