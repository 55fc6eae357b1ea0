/*
 * Flat, read-only record pairing a doctor id and an online flag, both ints, with display strings
 * such as name, hospital and consult time; nothing in the class assigns a field, so any value
 * never filled stays null or 0.
 */
package com.example.dravevel.healthpassport.domain;

/**
 * 问诊记录
 */
public class ConsultsHistoryBean {
    private int doctor;
    private String img;
    private String name;
    private String hospital;
    private String sections;
    private String grade;
    private String consulttime;
    private int isonline;

    public int getDoctor() {
        return doctor;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getHospital() {
        return hospital;
    }

    public String getSections() {
        return sections;
    }

    public String getGrade() {
        return grade;
    }

    public String getConsulttime() {
        return consulttime;
    }

    public int getIsonline() {
        return isonline;
    }
}
