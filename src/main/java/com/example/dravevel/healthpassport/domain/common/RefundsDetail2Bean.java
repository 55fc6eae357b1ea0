/*
 * Read-only refund record of seven strings. quantity, amount and fee are text, not numbers, and
 * createDate and modifyDate are unparsed, so comparing or summing them needs conversion first.
 */
package com.example.dravevel.healthpassport.domain.common;

/**
 * 退款详情
 */
public class RefundsDetail2Bean {
    private String sn;
    private String method;
    private String quantity;
    private String amount;
    private String fee;
    private String createDate;
    private String modifyDate;

    public String getSn() {
        return sn;
    }

    public String getMethod() {
        return method;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getAmount() {
        return amount;
    }

    public String getFee() {
        return fee;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getModifyDate() {
        return modifyDate;
    }
}
