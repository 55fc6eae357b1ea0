/*
 * A read-only record of one farm-stay shop: shop id, name, cover, address, and an int recommend
 * value that reads 0 when absent.
 */
package com.example.dravevel.healthpassport.home.ui.farm;

/**
 * 农家乐
 */
public class FarmEntity {
    private String shopId;
    private String name;
    private String cover;
    private String address;
    private int recommend;

    public String getShopId() {
        return shopId;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getAddress() {
        return address;
    }

    public int getRecommend() {
        return recommend;
    }
}
