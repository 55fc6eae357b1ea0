/*
 * Holds one travel-line list item: product id and name, image list, minimum sell price, city,
 * rating and feature text.
 */
package com.example.dravevel.healthpassport.home.entity;

import java.util.List;

/**
 * 线路
 */
public class LineEntity {
    private String productId;
    private String productName;
    private List<ProductImagesBean> productImages;
    /**
     * Price and rating are strings, so numeric sorting needs parsing and null checks first.
     */
    private String minSellPrice;
    private String lineCity;
    private String commentLevel;
    private String feature;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public List<ProductImagesBean> getProductImages() {
        return productImages;
    }

    public String getMinSellPrice() {
        return minSellPrice;
    }

    public String getLineCity() {
        return lineCity;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public String getFeature() {
        return feature;
    }

    /**
     * This image type differs from RouteDetailBean.ProductImagesBean. It exposes a single source
     * string instead of large and medium variants.
     */
    public static class ProductImagesBean {
        private String source;

        public String getSource() {
            return source;
        }
    }
}
