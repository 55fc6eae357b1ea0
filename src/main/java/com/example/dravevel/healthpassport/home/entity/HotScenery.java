/*
 * Holds a popular scenic spot's name with its latitude and longitude as strings. The coordinates
 * need parsing, for example with Double.parseDouble, before use on a map.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 热门景区
 */
public class HotScenery {
    private String name;
    private String latitude;
    private String longitude;

    public String getName() {
        return name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
