/*
 * Collects contact, guide and order fields for placing an order. Every value, amounts and counts
 * included, is a string, so numbers must be formatted as text before they are set. Getters exist
 * only for the three contact fields, guideName and guideNo. guideIdcard, date, totalAmount, price,
 * quantity, child and childPrice can be written but not read back through this class.
 */
package com.example.dravevel.healthpassport.domain.common.scenic;

/**
 * 订单联系人与下单信息
 */
public class SceneryOrder {
    private String contactName;
    private String contactPhone;
    private String contactPinyin;
    private String guideName;
    private String guideIdcard;
    private String guideNo;
    private String date;
    private String totalAmount;
    private String price;
    private String quantity;
    private String child;
    private String childPrice;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactPinyin() {
        return contactPinyin;
    }

    public void setContactPinyin(String contactPinyin) {
        this.contactPinyin = contactPinyin;
    }

    public String getGuideName() {
        return guideName;
    }

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    public void setGuideIdcard(String guideIdcard) {
        this.guideIdcard = guideIdcard;
    }

    public String getGuideNo() {
        return guideNo;
    }

    public void setGuideNo(String guideNo) {
        this.guideNo = guideNo;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * totalAmount is stored as given. No setter derives it from price, quantity, child or
     * childPrice, so the caller must keep these values consistent with each other.
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public void setChildPrice(String childPrice) {
        this.childPrice = childPrice;
    }
}
