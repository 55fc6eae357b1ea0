/*
 * Read-only time, info and imgs strings. imgs is a single String, not a list, so several images,
 * if any, share one value.
 */
package com.example.dravevel.healthpassport.domain;

/**
 * 留言详情
 */
public class MessageHistoryDetailBean {
    private String time;
    private String info;
    private String imgs;

    public String getTime() {
        return time;
    }

    public String getInfo() {
        return info;
    }

    public String getImgs() {
        return imgs;
    }
}
