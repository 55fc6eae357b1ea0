/*
 * Carries one travel note or guide in full: author and cover data, the give-point, collection and
 * comment figures as text, the user's status flags in a nested object, and the body as an ordered
 * list of typed blocks. Like the other entities it has only getters, so it is filled reflectively.
 * A missing key leaves null for objects and 0 for ints.
 */
package com.example.dravevel.healthpassport.home.entity;

import java.util.List;

/**
 * 游记攻略详情
 */
public class StrategyDetail {
    private String title;
    private String cover;
    private String createTime;
    private String head;
    private String nickname;
    private String regionName;
    private String content;
    private String givepoint;
    private String collection;
    private String comment;
    /**
     * Null when the source has no such object, so check it before reading thumb or enshrine
     * through it.
     */
    private OprationStatus oprationStatus;
    /**
     * Each block pairs an int type with a content string, and the list keeps the order in which
     * the blocks arrive.
     */
    private List<Content> contents;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHead() {
        return head;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getContent() {
        return content;
    }

    public String getGivepoint() {
        return givepoint;
    }

    public String getCollection() {
        return collection;
    }

    public String getComment() {
        return comment;
    }

    public OprationStatus getOprationStatus() {
        return oprationStatus;
    }

    public List<Content> getContents() {
        return contents;
    }

    public static class OprationStatus {
        /**
         * Both flags are plain ints, so an absent value reads as 0 rather than null.
         */
        private int thumb;
        private int enshrine;

        public int getThumb() {
            return thumb;
        }

        public int getEnshrine() {
            return enshrine;
        }
    }

    public static class Content {
        /**
         * type is 0 when absent, the same as an explicit 0, so the two cases cannot be told apart.
         */
        private int type;
        private String content;

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
