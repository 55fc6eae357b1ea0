/*
 * Serializable train entry: departure and arrival details and a minimum price as strings, a list
 * of Seat entries, and a list of further TrainListBean objects of the same type. Because the whole
 * graph goes through Java serialization, every nested type must stay Serializable.
 */
package com.example.dravevel.healthpassport.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 火车车次
 */
public class TrainListBean implements Serializable {
    private String deptTime;
    private String deptStationName;
    private String trainCode;
    private String runTime;
    private String arrTime;
    private String arrStationName;
    private String minPrice;
    private String deptDate;
    private List<Seat> seatList;
    /**
     * Self-referencing list: each nested entry can hold its own seatList and trainInfos, so deep
     * nesting makes serialization recurse just as deep.
     */
    private List<TrainListBean> trainInfos;

    public String getDeptTime() {
        return deptTime;
    }

    public String getDeptStationName() {
        return deptStationName;
    }

    public String getTrainCode() {
        return trainCode;
    }

    public String getRunTime() {
        return runTime;
    }

    public String getArrTime() {
        return arrTime;
    }

    public String getArrStationName() {
        return arrStationName;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getDeptDate() {
        return deptDate;
    }

    public List<Seat> getSeatList() {
        return seatList;
    }

    public List<TrainListBean> getTrainInfos() {
        return trainInfos;
    }

    /**
     * Seat fields, price included, are strings, so any sum needs parsing first.
     */
    public static class Seat implements Serializable {
        private String seatName;
        private String seatNum;
        private String seatPrice;

        public String getSeatName() {
            return seatName;
        }

        public String getSeatNum() {
            return seatNum;
        }

        public String getSeatPrice() {
            return seatPrice;
        }
    }
}
