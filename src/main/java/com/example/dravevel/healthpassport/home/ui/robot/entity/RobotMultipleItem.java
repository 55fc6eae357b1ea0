/*
 * Holds one chat row for a multi-type list adapter: the type picks the row layout through
 * getItemType, and two strings carry the row's text.
 */
package com.example.dravevel.healthpassport.home.ui.robot.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 智能导游对话条目，1 为提问，2 为回答
 */
public class RobotMultipleItem implements MultiItemEntity {
    private int itemType;
    private String content;
    private String answerxq;

    /**
     * There is no setter for the type, so a row cannot change kind after it is created.
     */
    public RobotMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnswerxq() {
        return answerxq;
    }

    public void setAnswerxq(String answerxq) {
        this.answerxq = answerxq;
    }
}
