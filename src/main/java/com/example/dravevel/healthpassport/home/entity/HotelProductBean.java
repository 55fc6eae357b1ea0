/*
 * Describes one hotel room type and the bookable products under it: room facts as text, image and
 * feature lists, a lowest selling price, and a list of ProductsBean, each carrying dates, stock,
 * sales, prices and refund terms. Two extra flags, isShow and isMore, start false and are read and
 * written only through their accessors, apart from the room data. Both the outer class and
 * ProductsBean implement Serializable, so the product list does not block Java serialization of
 * the outer object.
 */
package com.example.dravevel.healthpassport.home.entity;

import com.dravevel.http.HttpResultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks the fields, so each nested type held here must also be serializable;
 * ProductsBean implements it below, and String already does.
 */
public class HotelProductBean extends HttpResultBean<HotelProductBean> implements Serializable {

    private String bedType;
    private String roomType;
    private String showerroom;
    private String storey;
    private String amenities;
    private String food;
    private String acreage;
    private String wifi;
    private String num;
    private String panorama;
    private String other;
    private String window;
    /**
     * Stored and returned by reference and null until set; edits through the returned list change
     * this bean.
     */
    private List<ProductsBean> products;
    private List<String> roomTypeImages;
    private List<String> featureList;
    /**
     * A primitive double, so an unset price reads as 0.0; unlike the per-product prices it is
     * numeric.
     */
    private double minSellPrice;

    /**
     * Both flags start false on every new instance, and nothing in this class changes them except
     * their setters.
     */
    private boolean isShow = false;
    private boolean isMore = false;

    public boolean isMore() {
        return isMore;
    }

    /**
     * The accessor names drop the field's "is" prefix, giving isMore() and setMore(boolean) for
     * the field isMore.
     */
    public void setMore(boolean more) {
        isMore = more;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public double getMinSellPrice() {
        return minSellPrice;
    }

    public void setMinSellPrice(double minSellPrice) {
        this.minSellPrice = minSellPrice;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    /**
     * Declared after its accessors; a field's position in Java does not affect access, so getMedia
     * and setMedia above use this field.
     */
    private String media;

    public String getBedType() {
        return bedType;
    }

    public void setBedType(String bedType) {
        this.bedType = bedType;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getShowerroom() {
        return showerroom;
    }

    public void setShowerroom(String showerroom) {
        this.showerroom = showerroom;
    }

    public String getStorey() {
        return storey;
    }

    public void setStorey(String storey) {
        this.storey = storey;
    }

    public String getAmenities() {
        return amenities;
    }

    public void setAmenities(String amenities) {
        this.amenities = amenities;
    }

    public String getFood() {
        return food;
    }

    public void setFood(String food) {
        this.food = food;
    }

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getWifi() {
        return wifi;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPanorama() {
        return panorama;
    }

    public void setPanorama(String panorama) {
        this.panorama = panorama;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getWindow() {
        return window;
    }

    public void setWindow(String window) {
        this.window = window;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public List<String> getRoomTypeImages() {
        return roomTypeImages;
    }

    public void setRoomTypeImages(List<String> roomTypeImages) {
        this.roomTypeImages = roomTypeImages;
    }

    public List<String> getFeatureList() {
        return featureList;
    }

    public void setFeatureList(List<String> featureList) {
        this.featureList = featureList;
    }

    /**
     * Static nested and separately Serializable, so a product can be created, stored or serialized
     * without an outer HotelProductBean.
     */
    public static class ProductsBean implements Serializable{

        /**
         * beginDate and endDate are plain strings; nothing here parses them or checks that begin
         * comes before end.
         */
        private String beginDate;
        private String name;
        private String refundInfo;
        private String endDate;
        private String refundRule;
        /**
         * stock, sales, productId and autoCancelTime are ints that read 0 when never set.
         */
        private int stock;
        private int sales;
        private int productId;
        /**
         * dayPrice and marketPrice are text, unlike the outer minSellPrice double, so comparing
         * them with it needs parsing; for example, a dayPrice of "199" must be parsed before it
         * can be compared with a minSellPrice of 199.0.
         */
        private String dayPrice;
        private String breakfast;
        private String remind;
        private String marketPrice;
        /**
         * This product-level wifi is a separate field from the room-level wifi on the outer class;
         * setting one does not change the other.
         */
        private String wifi;
        /**
         * Here feeExclude is a single string, not the list of objects the trip detail bean uses.
         */
        private String feeExclude;
        private String feeInfo;
        private int autoCancelTime;
        private String thumbImage;

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRefundInfo() {
            return refundInfo;
        }

        public void setRefundInfo(String refundInfo) {
            this.refundInfo = refundInfo;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getRefundRule() {
            return refundRule;
        }

        public void setRefundRule(String refundRule) {
            this.refundRule = refundRule;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getDayPrice() {
            return dayPrice;
        }

        public void setDayPrice(String dayPrice) {
            this.dayPrice = dayPrice;
        }

        public String getBreakfast() {
            return breakfast;
        }

        public void setBreakfast(String breakfast) {
            this.breakfast = breakfast;
        }

        public String getRemind() {
            return remind;
        }

        public void setRemind(String remind) {
            this.remind = remind;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getWifi() {
            return wifi;
        }

        public void setWifi(String wifi) {
            this.wifi = wifi;
        }

        public String getFeeExclude() {
            return feeExclude;
        }

        public void setFeeExclude(String feeExclude) {
            this.feeExclude = feeExclude;
        }

        public String getFeeInfo() {
            return feeInfo;
        }

        public void setFeeInfo(String feeInfo) {
            this.feeInfo = feeInfo;
        }

        public int getAutoCancelTime() {
            return autoCancelTime;
        }

        public void setAutoCancelTime(int autoCancelTime) {
            this.autoCancelTime = autoCancelTime;
        }

        public String getThumbImage() {
            return thumbImage;
        }

        public void setThumbImage(String thumbImage) {
            this.thumbImage = thumbImage;
        }
    }
}
