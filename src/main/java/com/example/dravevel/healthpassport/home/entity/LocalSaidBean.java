/*
 * Holds one local review. It carries a resource id and type, the reviewer's nickname and avatar, a
 * star score, comment text, a target and a resource name.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 当地人说（点评）
 */
public class LocalSaidBean {
    /**
     * The string fields, including reId, type and target, are null when absent.
     */
    private String reId;
    private String type;
    private String nickName;
    private String head;
    /**
     * A primitive float, so a missing score reads as 0.0, the same as the star field in
     * CommentBean.
     */
    private float star;
    private String comment;
    private String target;
    private String resourceName;

    public String getReId() {
        return reId;
    }

    public String getType() {
        return type;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHead() {
        return head;
    }

    public float getStar() {
        return star;
    }

    public String getComment() {
        return comment;
    }

    public String getTarget() {
        return target;
    }

    public String getResourceName() {
        return resourceName;
    }
}
