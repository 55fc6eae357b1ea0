/*
 * Holds one reminder-style diary record as a serializable mutable bean with pass-through getters
 * and setters and no validation.
 */
package com.example.dravevel.healthpassport.domain;

import java.io.Serializable;

/**
 * Serializable lets Java serialization write every field, but writing throws
 * NotSerializableException if period holds an object whose class is not serializable.
 */
public class DiaryListBean implements Serializable{

    private String alerttype;//提醒方式(1声音2短信3邮件4提醒列表)
    private String voice;//音频地址
    /**
     * uid and id are separate ints, both 0 until set, with no link kept between them.
     */
    private int uid;
    /**
     * An int rather than a boolean, so any integer is accepted; it reads 0 when never set.
     */
    private int isopen;
    private Object period;//周期
    private int id;
    private String addtime;//创建时间
    private String alerttime;//提醒时间
    private String title;//日记标题

    public String getAlerttype() {
        return alerttype;
    }

    public void setAlerttype(String alerttype) {
        this.alerttype = alerttype;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getIsopen() {
        return isopen;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public Object getPeriod() {
        return period;
    }

    public void setPeriod(Object period) {
        this.period = period;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getAlerttime() {
        return alerttime;
    }

    public void setAlerttime(String alerttime) {
        this.alerttime = alerttime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
