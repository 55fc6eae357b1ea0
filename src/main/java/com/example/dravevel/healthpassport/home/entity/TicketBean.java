/*
 * Holds one ticket's detail record: mostly text fields, with the product id as an int. Each field
 * has a plain get/set pair, and toString prints every field. The class extends HttpResultBean with
 * itself as the type argument, so the base type is bound to TicketBean. It implements
 * Serializable, so whole instances can be written out as objects. No method checks or converts a
 * value; each setter stores its argument as given.
 */
package com.example.dravevel.healthpassport.home.entity;

import com.dravevel.http.HttpResultBean;

import java.io.Serializable;

/**
 * 门票详情数据解析
 */

public class TicketBean extends HttpResultBean<TicketBean> implements Serializable {

    /**
     * The image and the other String fields start as null until a setter or deserializer fills
     * them, so callers must handle null for any field the response left out.
     */
    private String image;
    private String createDate;
    private String feeExclude;
    private String refundInfo;
    private String title;
    private String companyName;
    private String feeInfo;
    private String refundDateLimit;
    private String refundRule;
    private String name;
    /**
     * Both prices (sellPrice here and marketPrice below) are kept as text, so comparing or summing
     * them means parsing first; a value that is not a valid number would make that parse fail.
     */
    private String sellPrice;
    /**
     * pid is the only primitive field, so an unset id reads as 0 rather than null; a real id of 0
     * cannot be told apart from a missing one.
     */
    private int pid;
    /**
     * The enter-sight limit type, voucher type and pass type are stored as raw strings, and
     * nothing in this class checks or maps their values.
     */
    private String enterSightLimitType;
    private String exchangeVoucherType;
    private String passType;
    private String remind;
    private String passAddress;
    private String enterSightDelayBook;
    private String marketPrice;


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getFeeExclude() {
        return feeExclude;
    }

    public void setFeeExclude(String feeExclude) {
        this.feeExclude = feeExclude;
    }

    public String getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(String refundInfo) {
        this.refundInfo = refundInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getFeeInfo() {
        return feeInfo;
    }

    public void setFeeInfo(String feeInfo) {
        this.feeInfo = feeInfo;
    }

    public String getRefundDateLimit() {
        return refundDateLimit;
    }

    public void setRefundDateLimit(String refundDateLimit) {
        this.refundDateLimit = refundDateLimit;
    }

    public String getRefundRule() {
        return refundRule;
    }

    public void setRefundRule(String refundRule) {
        this.refundRule = refundRule;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getEnterSightLimitType() {
        return enterSightLimitType;
    }

    public void setEnterSightLimitType(String enterSightLimitType) {
        this.enterSightLimitType = enterSightLimitType;
    }

    public String getExchangeVoucherType() {
        return exchangeVoucherType;
    }

    public void setExchangeVoucherType(String exchangeVoucherType) {
        this.exchangeVoucherType = exchangeVoucherType;
    }

    public String getPassType() {
        return passType;
    }

    public void setPassType(String passType) {
        this.passType = passType;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getPassAddress() {
        return passAddress;
    }

    public void setPassAddress(String passAddress) {
        this.passAddress = passAddress;
    }

    public String getEnterSightDelayBook() {
        return enterSightDelayBook;
    }

    public void setEnterSightDelayBook(String enterSightDelayBook) {
        this.enterSightDelayBook = enterSightDelayBook;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    /**
     * Builds the text by plain concatenation in field order, so a null String field prints as the
     * word null inside quotes. For example, image null and pid 12 give "TicketBean{image='null',
     * ... pid=12, ...}". pid is the only value printed without quotes.
     */
    @Override
    public String toString() {
        return "TicketBean{" +
                "image='" + image + '\'' +
                ", createDate='" + createDate + '\'' +
                ", feeExclude='" + feeExclude + '\'' +
                ", refundInfo='" + refundInfo + '\'' +
                ", title='" + title + '\'' +
                ", companyName='" + companyName + '\'' +
                ", feeInfo='" + feeInfo + '\'' +
                ", refundDateLimit='" + refundDateLimit + '\'' +
                ", refundRule='" + refundRule + '\'' +
                ", name='" + name + '\'' +
                ", sellPrice='" + sellPrice + '\'' +
                ", pid=" + pid +
                ", enterSightLimitType='" + enterSightLimitType + '\'' +
                ", exchangeVoucherType='" + exchangeVoucherType + '\'' +
                ", passType='" + passType + '\'' +
                ", remind='" + remind + '\'' +
                ", passAddress='" + passAddress + '\'' +
                ", enterSightDelayBook='" + enterSightDelayBook + '\'' +
                ", marketPrice='" + marketPrice + '\'' +
                '}';
    }
}
