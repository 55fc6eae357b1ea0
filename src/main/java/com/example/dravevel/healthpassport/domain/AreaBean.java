package com.example.dravevel.healthpassport.domain;

/**
 * 地区
 */
public class AreaBean {
}
