/*
 * Mutable record of one traveller with a getter and a setter for each field, so it can be filled
 * field by field and read back later. The int fields num and type start at 0 and the strings at
 * null until set. The setters do no checks, so any value, including an empty string or null, is
 * stored as given.
 */
package com.example.dravevel.healthpassport.domain.common.scenic;

/**
 * 出行人（游客）信息
 */
public class PassengerInfo {
    private int num;
    private int type;
    private String name;
    private String pinyin;
    private String phone;
    private String credentialsType;
    private String credentials;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCredentialsType() {
        return credentialsType;
    }

    public void setCredentialsType(String credentialsType) {
        this.credentialsType = credentialsType;
    }

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }
}
