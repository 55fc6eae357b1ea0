/*
 * Read-only id and name pair; unfilled fields read as 0 and null.
 */
package com.example.dravevel.healthpassport.domain;

/**
 * 字典库条目
 */
public class DictionaryBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
