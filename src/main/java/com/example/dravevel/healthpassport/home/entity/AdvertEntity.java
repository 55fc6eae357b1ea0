/*
 * Holds the picture addresses for an ad slot. The list is null, not empty, when it is unset.
 */
package com.example.dravevel.healthpassport.home.entity;

import java.util.List;

/**
 * 广告位
 */
public class AdvertEntity {
    private List<String> pics;

    public List<String> getPics() {
        return pics;
    }
}
