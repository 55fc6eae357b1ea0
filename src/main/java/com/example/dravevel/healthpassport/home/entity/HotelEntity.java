/*
 * Holds one hotel's descriptive fields as strings. Only content, intro and picture can be written
 * through the methods shown here; picture is not taken from its argument but copied from logobig,
 * and toString prints the listing fields from id to level.
 */
package com.example.dravevel.healthpassport.home.entity;

import com.dravevel.http.HttpResultBean;

public class HotelEntity extends HttpResultBean<HotelEntity> {

    private String intro;
    private String content;
    private String id;
    private String address;
    private String name;
    private String logobig;
    private String picture;
    /**
     * Coordinates are strings, so map or distance code must parse them; nothing here checks their
     * format.
     */
    private String longitude;
    private String latitude;
    private String resourcecode;
    private String productNum;
    private String commentNum;
    private String commentLevel;
    private String recommend;
    private String prices;
    private String level;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    // The argument is ignored; the picture always takes the logobig value.
    public void setPicture(String picture) {
        // Copies logobig as it is at the moment of the call: if logobig is null then picture
        // becomes null, and a later change to logobig does not reach picture.
        this.picture = logobig;
    }

    public String getLogobig() {
        return logobig;
    }

    public String getLevel() {
        return level;
    }

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getResourcecode() {
        return resourcecode;
    }

    public String getProductNum() {
        return productNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getPrices() {
        return prices;
    }


    @Override
    public String toString() {
        // Output covers id through level but leaves out intro, content and logobig; each value is
        // wrapped in single quotes, and a null field prints as null inside the quotes.
        return "ScenicEntity{" +
                "id='" + id + '\'' +
                ", address='" + address + '\'' +
                ", name='" + name + '\'' +
                ", picture='" + picture + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", resourcecode='" + resourcecode + '\'' +
                ", productNum='" + productNum + '\'' +
                ", commentNum='" + commentNum + '\'' +
                ", commentLevel='" + commentLevel + '\'' +
                ", recommend='" + recommend + '\'' +
                ", prices='" + prices + '\'' +
                ", level='" + level + '\'' +
                '}';
    }
}
