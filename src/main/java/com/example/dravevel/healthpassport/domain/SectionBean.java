/*
 * Read-only id, name and img triple; id is an int, so a missing one reads as 0.
 */
package com.example.dravevel.healthpassport.domain;

/**
 * 医院科室
 */
public class SectionBean {
    private int id;
    private String name;
    private String img;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
