/*
 * Read-only record of one history entry: an id plus title, time, update time, info and position
 * strings.
 */
package com.example.dravevel.healthpassport.domain;

/**
 * 病史记录（疾病、手术、外伤、输血、家族史）
 */
public class DiseaseListBean {
    /**
     * Integer, not int, so a missing id stays null; unboxing it into an int throws
     * NullPointerException.
     */
    private Integer id;
    private String title;
    private String exactime;
    private String updatetime;
    private String info;
    private String sickpos;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getExactime() {
        return exactime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getInfo() {
        return info;
    }

    public String getSickpos() {
        return sickpos;
    }
}
