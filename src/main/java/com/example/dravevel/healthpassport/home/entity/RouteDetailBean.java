/*
 * Holds a travel line's detail: name, sell and market prices, city, rating, comment count, entry
 * limit type, feature text, images, supplier and vo counters. It borrows
 * DetailExtendBean.SupplierBean and ScenicDetailBean.VoBean, so changes to those types change this
 * one too.
 */
package com.example.dravevel.healthpassport.home.entity;

import java.util.List;

/**
 * 线路详情
 */
public class RouteDetailBean {
    private String productName;
    /**
     * Both prices are strings, so any difference must be computed after parsing. For example, a
     * sell price of 120 and a market price of 150 give a gap of 30.
     */
    private String sellPrice;
    private String marketPrice;
    private String lineCity;
    private String commentLevel;
    private String commentNum;
    private String enterSightLimitType;
    private String feature;
    private List<ProductImagesBean> productImages;
    private DetailExtendBean.SupplierBean supplier;
    private ScenicDetailBean.VoBean vo;

    public String getProductName() {
        return productName;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getLineCity() {
        return lineCity;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getEnterSightLimitType() {
        return enterSightLimitType;
    }

    public String getFeature() {
        return feature;
    }

    public List<ProductImagesBean> getProductImages() {
        return productImages;
    }

    public DetailExtendBean.SupplierBean getSupplier() {
        return supplier;
    }

    public ScenicDetailBean.VoBean getVo() {
        return vo;
    }

    /**
     * Each image has large and medium variants, unlike LineEntity.ProductImagesBean, which has a
     * single source.
     */
    public static class ProductImagesBean {
        private String large;
        private String medium;

        public String getLarge() {
            return large;
        }

        public String getMedium() {
            return medium;
        }
    }
}
