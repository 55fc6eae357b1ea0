/*
 * Read-only list entry whose id and uid are Integers that can be null, while relatid is a
 * primitive int that reads as 0 when unset. The name, phone, relation and headimg fields are
 * strings.
 */
package com.example.dravevel.healthpassport.domain.searchList;

/**
 * 亲友
 */
public class RelationsBean {
    private Integer id;
    private Integer uid;
    private int relatid;
    private String name;
    private String phone;
    private String relation;
    private String headimg;

    public Integer getId() {
        return id;
    }

    public Integer getUid() {
        return uid;
    }

    public int getRelatid() {
        return relatid;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRelation() {
        return relation;
    }

    public String getHeadimg() {
        return headimg;
    }
}
