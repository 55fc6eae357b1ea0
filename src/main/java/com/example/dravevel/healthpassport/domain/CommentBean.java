/*
 * Read-only comment record holding the text, ctime, realname, phone and headimg. It has getters
 * only, so unset fields stay null.
 */
package com.example.dravevel.healthpassport.domain;

/**
 * 资讯、活动评论
 */
public class CommentBean {
    private String info;
    private String ctime;
    private String realname;
    private String phone;
    private String headimg;

    public String getInfo() {
        return info;
    }

    public String getCtime() {
        return ctime;
    }

    public String getRealname() {
        return realname;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadimg() {
        return headimg;
    }
}
