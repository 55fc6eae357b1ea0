/*
 * Holds one booking record as a mutable bean whose getters and setters pass values straight
 * through with no checks. Strings stay null until assigned, and the three int fields, state, fee
 * and illegelCount, default to 0. Location, dates, times and identifiers are all kept as text, so
 * any numeric or date use needs parsing by the caller.
 */
package com.example.dravevel.healthpassport.domain;

public class AppointmentOrderDetail {

    private String bookingNo;
    /**
     * An int code with no named constants here; 0 is both the default and a possible value, so an
     * unset state cannot be told apart from a real 0.
     */
    private int state;
    private String hosname;
    private String bookdate;
    private String grade;
    private String section;
    private String roomAddress;
    private String name;
    private String booktime;
    private String subtime;
    /**
     * Coordinates are strings: Double.parseDouble("22.5") gives 22.5, while null or non-numeric
     * text throws, so parse lat and lng before any numeric use.
     */
    private String lat;
    private String lng;
    /**
     * Text, so leading zeros such as "007" survive, and sorting by it follows character order,
     * where "10" comes before "9".
     */
    private String queueNo;
    private String address;
    private String cardName;
    /**
     * An int, so fractional amounts cannot be held; any int, including a negative one, is stored
     * as given.
     */
    private int fee;
    private String patientId;
    private int illegelCount;//违章次数
    private String healthCardNo;

    public String getRoomAddress() {
        return roomAddress;
    }

    public void setRoomAddress(String roomAddress) {
        this.roomAddress = roomAddress;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getBookingNo() {
        return bookingNo;
    }

    public void setBookingNo(String bookingNo) {
        this.bookingNo = bookingNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSubtime() {
        return subtime;
    }

    public void setSubtime(String subtime) {
        this.subtime = subtime;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getHealthCardNo() {
        return healthCardNo;
    }

    public void setHealthCardNo(String healthCardNo) {
        this.healthCardNo = healthCardNo;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public int getIllegelCount() {
        return illegelCount;
    }

    public void setIllegelCount(int illegelCount) {
        this.illegelCount = illegelCount;
    }

    public String getHosname() {
        return hosname;
    }

    public void setHosname(String hosname) {
        this.hosname = hosname;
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

    public String getBooktime() {
        return booktime;
    }

    public void setBooktime(String booktime) {
        this.booktime = booktime;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getQueueNo() {
        return queueNo;
    }

    public void setQueueNo(String queueNo) {
        this.queueNo = queueNo;
    }
}
