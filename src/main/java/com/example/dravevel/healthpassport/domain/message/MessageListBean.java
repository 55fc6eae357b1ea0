/*
 * One message list row: an Integer id that can be null, a title, a string time, and an int state
 * that reads as 0 when unset.
 */
package com.example.dravevel.healthpassport.domain.message;

/**
 * 消息
 */
public class MessageListBean {
    private Integer id;
    private String title;
    private String msgtime;
    private int state;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMsgtime() {
        return msgtime;
    }

    public int getState() {
        return state;
    }
}
