/*
 * Read-only image upload result: an int error and the returned fileUrl.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 图片上传结果
 */
public class ImgBean {
    private int error;
    private String fileUrl;

    public int getError() {
        return error;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
