/*
 * Read-only record of one health monitoring reading, built from mixed field types. Some
 * measurements are ints, sugar is a double, and the rest, including temperature and weight, are
 * strings. Only getters exist.
 */
package com.example.dravevel.healthpassport.domain.device;

/**
 * 健康监测记录
 */
public class DeviceBean {
    /**
     * An Integer, so it can be null, unlike the primitive int measurements, which read as 0 when
     * not set.
     */
    private Integer id;
    private String datetime;
    private String time;
    private int heart;
    private String fvc;
    private String fev1;
    private String pef;
    private String temperature;
    private String info;
    private String weight;
    private int sugarox;
    private String pulserate;
    private int bloodmax;
    private int blood;
    /**
     * The only double field. The string measurements above must be parsed before any arithmetic.
     */
    private double sugar;

    public Integer getId() {
        return id;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getTime() {
        return time;
    }

    public int getHeart() {
        return heart;
    }

    public String getFvc() {
        return fvc;
    }

    public String getFev1() {
        return fev1;
    }

    public String getPef() {
        return pef;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getInfo() {
        return info;
    }

    public String getWeight() {
        return weight;
    }

    public int getSugarox() {
        return sugarox;
    }

    public String getPulserate() {
        return pulserate;
    }

    public int getBloodmax() {
        return bloodmax;
    }

    public int getBlood() {
        return blood;
    }

    public double getSugar() {
        return sugar;
    }
}
