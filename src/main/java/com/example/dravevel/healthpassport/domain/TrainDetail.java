/*
 * Read-only stop entry of four strings whose field and getter names keep underscores, e.g.
 * getStation_name; times such as arrive_time stay unparsed text.
 */
package com.example.dravevel.healthpassport.domain;

/**
 * 列车经停站
 */
public class TrainDetail {
    private String station_name;
    private String arrive_time;
    private String start_time;
    private String stopover_time;

    public String getStation_name() {
        return station_name;
    }

    public String getArrive_time() {
        return arrive_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStopover_time() {
        return stopover_time;
    }
}
