/*
 * Carries one boxed Integer, possibly null, set by the constructor and replaceable later through
 * setRefresh.
 */
package com.example.dravevel.healthpassport.domain;

public class RefreshUIEvent {
    private Integer refresh;

    public RefreshUIEvent(Integer refresh) {
        this.refresh = refresh;
    }

    public Integer getRefresh() {
        return refresh;
    }

    public void setRefresh(Integer refresh) {
        this.refresh = refresh;
    }
}
