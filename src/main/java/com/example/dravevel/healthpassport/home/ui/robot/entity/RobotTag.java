/*
 * Plain bean for one question category: an id, a display name and a selection flag, with no logic
 * beyond getters and setters.
 */
package com.example.dravevel.healthpassport.home.ui.robot.entity;

/**
 * 问题分类
 */
public class RobotTag {
    private int id;
    private String name;
    private boolean seclted;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSeclted() {
        return seclted;
    }

    public void setSeclted(boolean seclted) {
        this.seclted = seclted;
    }
}
