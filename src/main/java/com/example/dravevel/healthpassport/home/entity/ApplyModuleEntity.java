/*
 * A mutable pair of an entry name and an image value. Unlike most entities here it has setters, so
 * callers can build one by hand.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 发现页应用入口
 */
public class ApplyModuleEntity {
    private String name;
    /**
     * This is a boxed Integer, so an unset image reads as null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer img;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getImg() {
        return img;
    }

    public void setImg(Integer img) {
        this.img = img;
    }
}
