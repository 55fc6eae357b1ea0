/*
 * Read-only title, time and body of one message. The time stays a string, so sorting by it or
 * reformatting it needs parsing first.
 */
package com.example.dravevel.healthpassport.domain.message;

/**
 * 消息详情
 */
public class MessageDetailBean {
    private String title;
    private String msgtime;
    private String msg;

    public String getTitle() {
        return title;
    }

    public String getMsgtime() {
        return msgtime;
    }

    public String getMsg() {
        return msg;
    }
}
