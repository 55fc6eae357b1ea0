/*
 * Read-only pair of two strings, trainNum and trainNo, with no logic joining them.
 */
package com.example.dravevel.healthpassport.domain;

/**
 * 车次编号
 */
public class TrainCodeBean {
    private String trainNum;
    private String trainNo;

    public String getTrainNum() {
        return trainNum;
    }

    public String getTrainNo() {
        return trainNo;
    }
}
