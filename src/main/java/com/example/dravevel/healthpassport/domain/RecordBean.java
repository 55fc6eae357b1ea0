/*
 * Read-only list item for one record: an int id plus ctime, name and section strings; ctime is
 * kept as unparsed text.
 */
package com.example.dravevel.healthpassport.domain;

/**
 * 问诊记录
 */
public class RecordBean {
    private int id;
    private String ctime;
    private String name;
    private String section;

    public int getId() {
        return id;
    }

    public String getCtime() {
        return ctime;
    }

    public String getName() {
        return name;
    }

    public String getSection() {
        return section;
    }
}
