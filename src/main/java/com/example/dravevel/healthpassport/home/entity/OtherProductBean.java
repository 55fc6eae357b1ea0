/*
 * Holds one other nearby product: its name, a picture field named pictureOneToOne, a ticket price
 * and a rating, all strings.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 周边其他产品
 */
public class OtherProductBean {
    private String name;
    private String pictureOneToOne;
    private String ticketPrice;
    private String commentLevel;

    public String getName() {
        return name;
    }

    public String getPictureOneToOne() {
        return pictureOneToOne;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public String getCommentLevel() {
        return commentLevel;
    }
}
