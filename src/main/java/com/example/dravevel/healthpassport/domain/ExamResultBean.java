package com.example.dravevel.healthpassport.domain;

/**
 * 体质辨识记录
 */
public class ExamResultBean {
}
