/*
 * The name is fixed once filled, while selected can be toggled through setSelected and starts as
 * false, the boolean default.
 */
package com.example.dravevel.healthpassport.domain;

/**
 * 过敏源标签
 */
public class TagBean {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
