/*
 * Mutable holder of four strings, each with a getter and a setter, so callers can fill it step by
 * step. Its id is a String, unlike the int ids in DictionaryBean and SectionBean.
 */
package com.example.dravevel.healthpassport.domain;

/**
 * 智能机器人提问请求
 */
public class RobotRequestBean {
    private String retype;
    private String title;
    private String id;
    private String k;

    public String getRetype() {
        return retype;
    }

    public void setRetype(String retype) {
        this.retype = retype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
    }
}
