/*
 * Holds a food product's order details as nested read-only objects: products carries a name, a
 * list of images, one day price and a list of features. No class here assigns its fields, so they
 * stay null unless populated externally.
 */
package com.example.dravevel.healthpassport.domain.common.scenic;

import java.util.List;

/**
 * 美食订单详情
 */
public class FoodOrderDetailBean {
    private ProductsBean products;

    public ProductsBean getProducts() {
        return products;
    }

    public static class ProductsBean {
        private String name;
        /**
         * Uses the same image item type as SceneryTicketOrderEntity, so both beans read thumbnails
         * the same way.
         */
        private List<SceneryTicketOrderEntity.ProductImagesBean> productImages;
        private DayPriceBean dayPrice;
        private List<FeatureBean> feature;

        public String getName() {
            return name;
        }

        public List<SceneryTicketOrderEntity.ProductImagesBean> getProductImages() {
            return productImages;
        }

        public DayPriceBean getDayPrice() {
            return dayPrice;
        }

        public List<FeatureBean> getFeature() {
            return feature;
        }

        public static class DayPriceBean {
            /**
             * Kept as text, so parse it before any arithmetic and expect null when it is absent.
             */
            private String price;

            public String getPrice() {
                return price;
            }
        }

        public static class FeatureBean {
            private String featureName;

            public String getFeatureName() {
                return featureName;
            }
        }
    }
}
