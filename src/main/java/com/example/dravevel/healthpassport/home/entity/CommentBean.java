/*
 * Holds one review of a resource: author name and avatar path, star score, text, time and attached
 * pictures.
 */
package com.example.dravevel.healthpassport.home.entity;

import java.util.List;

/**
 * 资源点评
 */
public class CommentBean {
    private String name;
    private String headPath;
    /**
     * Stored as a primitive float, so a missing score reads as 0.0 rather than null.
     */
    private float star;
    private String comment;
    private String time;
    /**
     * Null when unset, so check it before iterating.
     */
    private List<String> picArr;

    public String getName() {
        return name;
    }

    public String getHeadPath() {
        return headPath;
    }

    public float getStar() {
        return star;
    }

    public String getComment() {
        return comment;
    }

    public String getTime() {
        return time;
    }

    public List<String> getPicArr() {
        return picArr;
    }
}
