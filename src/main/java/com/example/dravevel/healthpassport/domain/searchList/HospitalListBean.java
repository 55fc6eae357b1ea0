/*
 * Read-only search list entry with an int id and string fields for name, grade, type, phone,
 * address, logo and position.
 */
package com.example.dravevel.healthpassport.domain.searchList;

/**
 * 医院、药店
 */
public class HospitalListBean {
    private int id;
    private String name;
    private String grade;
    private String hostype;
    private String telphone;
    private String address;
    private String logo;
    /**
     * lat and lng are strings, so any numeric use needs parsing first, for example with
     * Double.parseDouble, which throws on null or malformed text.
     */
    private String lat;
    private String lng;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGrade() {
        return grade;
    }

    public String getHostype() {
        return hostype;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getAddress() {
        return address;
    }

    public String getLogo() {
        return logo;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
