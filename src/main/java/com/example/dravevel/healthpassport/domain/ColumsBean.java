/*
 * Read-only news column record; id and eng are ints and read 0 when never set.
 */
package com.example.dravevel.healthpassport.domain;

/**
 * 资讯栏目
 */
public class ColumsBean {
    private int id;
    private String title;
    private int eng;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getEng() {
        return eng;
    }
}
