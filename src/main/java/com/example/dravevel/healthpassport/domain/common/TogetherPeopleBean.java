/*
 * Read-only nickName and head strings; both stay null until filled from outside the class.
 */
package com.example.dravevel.healthpassport.domain.common;

/**
 * 同行人（拼团成员）
 */
public class TogetherPeopleBean {
    private String nickName;
    private String head;

    public String getNickName() {
        return nickName;
    }

    public String getHead() {
        return head;
    }
}
