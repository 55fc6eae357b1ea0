/*
 * Holds one nearby resource: name, logo, address, coordinates, distance, rating, level name and
 * ticket price. Every field is a string.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 周边资源
 */
public class NearResource {
    private String name;
    private String logo;
    private String address;
    /**
     * These are named lat and lon, whereas HotScenery and ScenicDetailBean use latitude and
     * longitude. Code moving between these types must call different getters.
     */
    private String lat;
    private String lon;
    private String distance;
    private String commentLevel;
    private String levelName;
    private String ticketPrice;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getDistance() {
        return distance;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }
}
