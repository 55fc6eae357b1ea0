/*
 * Read-only basic profile of 25 fields, from code and realname through disability; 24 are strings
 * and only sex is an int. No setters or constructors are declared, so the object is not edited in
 * place. An unfilled string reads as null, and sex reads as 0.
 */
package com.example.dravevel.healthpassport.domain;

/**
 * 健康档案基本信息
 */
public class ProfileInfoBean {
    private String code;
    private String realname;
    /**
     * Birthday is a plain string whose date format this class does not fix, so any age calculation
     * must parse it first.
     */
    private String birthday;
    private String certifcate;
    private String nation;
    private String phone;
    private String address;
    private String blood;
    private String rh;
    private String wedding;
    private String degree;
    private String grade;
    private String expose;
    private String heredopathia;
    private String wind;
    private String payway;
    private String fuel;
    private String water;
    private String bathroom;
    private String animal;
    /**
     * The only non-string field; no meaning is given here for its int values.
     */
    private int sex;
    private String staytype;
    /**
     * Height and weight are strings, so any calculation with them needs parsing first; a
     * non-numeric value makes Double.parseDouble throw NumberFormatException.
     */
    private String height;
    private String weight;
    private String disability;

    public String getCode() {
        return code;
    }

    public String getRealname() {
        return realname;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCertifcate() {
        return certifcate;
    }

    public String getNation() {
        return nation;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getBlood() {
        return blood;
    }

    public String getRh() {
        return rh;
    }

    public String getWedding() {
        return wedding;
    }

    public String getDegree() {
        return degree;
    }

    public String getGrade() {
        return grade;
    }

    public String getExpose() {
        return expose;
    }

    public String getHeredopathia() {
        return heredopathia;
    }

    public String getWind() {
        return wind;
    }

    public String getPayway() {
        return payway;
    }

    public String getFuel() {
        return fuel;
    }

    public String getWater() {
        return water;
    }

    public String getBathroom() {
        return bathroom;
    }

    public String getAnimal() {
        return animal;
    }

    public int getSex() {
        return sex;
    }

    public String getStaytype() {
        return staytype;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getDisability() {
        return disability;
    }
}
