/*
 * Read-only doctor profile with three ints (id, sex, isonline) and nine strings for name, grade,
 * goodat, section, hospital, contact and image. RecordDetailBean embeds it as its doctor part, so
 * a change here reaches both uses.
 */
package com.example.dravevel.healthpassport.domain;

/**
 * 医生详情
 */
public class DoctorInfoBean {
    private int id;
    private String name;
    /**
     * An int code; this class defines no mapping from its values to sexes.
     */
    private int sex;
    private String grade;
    private String goodat;
    private String section;
    private String hospitalname;
    private String phone;
    private String headimg;
    private String address;
    /**
     * An int flag rather than a boolean; which values mean online is not set here.
     */
    private int isonline;
    private String info;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getGrade() {
        return grade;
    }

    public String getGoodat() {
        return goodat;
    }

    public String getSection() {
        return section;
    }

    public String getHospitalname() {
        return hospitalname;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getAddress() {
        return address;
    }

    public int getIsonline() {
        return isonline;
    }

    public String getInfo() {
        return info;
    }
}
