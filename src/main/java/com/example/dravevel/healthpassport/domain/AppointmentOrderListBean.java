/*
 * Holds one summary row of a booking list as a mutable bean; each setter stores its argument
 * unchanged and each getter returns it. id and state are ints defaulting to 0, while fees, dates,
 * times, counts and queueNo are strings that stay null until set. It shares bookingNo, state,
 * bookdate, booktime, subtime, grade, name and queueNo with AppointmentOrderDetail, but nothing
 * copies values between the two.
 */
package com.example.dravevel.healthpassport.domain;

public class AppointmentOrderListBean {

    private String headimg;
    private String bookdate;
    /**
     * Both fees are text: treatfee + bookfee with "10" and "5" concatenates to "105", so parse
     * them before adding.
     */
    private String treatfee;
    private String bookfee;
    private int state;
    private String sectionName;
    private String booktime;
    private String subtime;
    /**
     * booknum is text, so it compares by characters, where "10" sorts before "9".
     */
    private String booknum;
    private String name;
    private String grade;
    /**
     * Defaults to 0 until setId runs, so 0 does not mark a real row apart from an unset one.
     */
    private int id;
    private String queueNo;//号源序号
    private String bookingNo;


    public String getBookingNo() {
        return bookingNo;
    }

    public void setBookingNo(String bookingNo) {
        this.bookingNo = bookingNo;
    }

    public String getSubtime() {
        return subtime;
    }

    public void setSubtime(String subtime) {
        this.subtime = subtime;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getBooknum() {
        return booknum;
    }

    public void setBooknum(String booknum) {
        this.booknum = booknum;
    }

    public String getBookfee() {
        return bookfee;
    }

    public void setBookfee(String bookfee) {
        this.bookfee = bookfee;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getBookdate() {
        return bookdate;
    }

    public void setBookdate(String bookdate) {
        this.bookdate = bookdate;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTreatfee() {
        return treatfee;
    }

    public void setTreatfee(String treatfee) {
        this.treatfee = treatfee;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getBooktime() {
        return booktime;
    }

    public void setBooktime(String booktime) {
        this.booktime = booktime;
    }

    public String getQueueNo() {
        return queueNo;
    }

    public void setQueueNo(String queueNo) {
        this.queueNo = queueNo;
    }
}
