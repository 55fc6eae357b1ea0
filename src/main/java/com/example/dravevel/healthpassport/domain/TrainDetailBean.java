/*
 * Wraps a TrainDetail list two levels deep, so the stops are reached with getData().getData();
 * either level may be null.
 */
package com.example.dravevel.healthpassport.domain;

import java.util.List;

/**
 * 列车经停信息
 */
public class TrainDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TrainDetail> data;

        public List<TrainDetail> getData() {
            return data;
        }
    }
}
