package com.example.dravevel.healthpassport.domain;

/**
 * 预约时段
 */
public class AppointmentTimeListBean {
    private String startTime;
    private String endTime;
    private int regLeaveCount;
    private boolean selected;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getRegLeaveCount() {
        return regLeaveCount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
