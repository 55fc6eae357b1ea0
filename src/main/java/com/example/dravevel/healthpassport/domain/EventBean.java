/*
 * Write-only holder of one int, finish: setFinish stores it, and no getter is declared.
 */
package com.example.dravevel.healthpassport.domain;

/**
 * 视频问诊事件
 */
public class EventBean {
    private int finish;

    public void setFinish(int finish) {
        this.finish = finish;
    }
}
