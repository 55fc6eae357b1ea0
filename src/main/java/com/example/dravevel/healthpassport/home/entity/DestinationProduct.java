/*
 * Holds per-category counts around a destination (scenery, hotel, shopping, recreation and
 * dining), each kept as a string.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 目的地周边各类资源数量
 */
public class DestinationProduct {
    /**
     * The field names are upper-case, so a mapper that matches by field name needs upper-case
     * keys. The values are strings and must be parsed before any arithmetic.
     */
    private String SCENERY;
    private String HOTEL;
    private String SHOPPING;
    private String RECREATION;
    private String DINING;

    public String getSCENERY() {
        return SCENERY;
    }

    public String getHOTEL() {
        return HOTEL;
    }

    public String getSHOPPING() {
        return SHOPPING;
    }

    public String getRECREATION() {
        return RECREATION;
    }

    public String getDINING() {
        return DINING;
    }
}
