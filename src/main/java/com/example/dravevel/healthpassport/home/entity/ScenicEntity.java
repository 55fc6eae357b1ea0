/*
 * Holds one scenic spot's data as read-only strings: identity, rating and comment figures, ticket
 * price, position, and paths for audio, panorama, monitor and AR media. There is no constructor
 * and no setter, so only reflection, such as JSON deserialization, can fill the fields. A getter
 * returns null when its value was never set.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 景区
 */
public class ScenicEntity {
    private String id;
    private String resourcecode;
    private String name;
    private String levelName;
    private String commentLevel;
    private String commentNum;
    private String recommend;
    private String picture;
    /**
     * The price is text, so it is shown as given and has to be parsed before it can be used in
     * arithmetic.
     */
    private String ticketPrice;
    private String distinct;
    private String address;
    /**
     * Latitude and longitude are also text, so a caller that needs numbers must parse them and
     * handle null or malformed values.
     */
    private String latitude;
    private String longitude;
    private String audioPath;
    private String panoramaPathApp;
    private String monitorPath;
    private String arPath;

    public String getId() {
        return id;
    }

    public String getResourcecode() {
        return resourcecode;
    }

    public String getName() {
        return name;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getPicture() {
        return picture;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public String getDistinct() {
        return distinct;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public String getPanoramaPathApp() {
        return panoramaPathApp;
    }

    public String getMonitorPath() {
        return monitorPath;
    }

    public String getArPath() {
        return arPath;
    }
}
