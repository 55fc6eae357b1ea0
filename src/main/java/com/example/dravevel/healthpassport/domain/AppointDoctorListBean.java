/*
 * Holds a flat set of doctor, department, schedule, fee and count fields as a mutable bean, where
 * each setter stores its argument unchanged and each getter returns it, with no checks, conversion
 * or copying. Most values, including counts, fees, dates and times, are kept as strings, so
 * callers parse them when they need numbers. The nested AppointInfo type carries its own date,
 * shift, time and remaining-count fields, and a list of them hangs off each instance. Nothing
 * keeps the outer fields in step with those in the list.
 */
package com.example.dravevel.healthpassport.domain;

import java.util.List;

/**
 * 医生列表实体类
 */

public class AppointDoctorListBean {

    /**
     * Typed as Object, as are clinicUnitId and clinicUnitName, so any value is accepted; readers
     * must check the runtime type before casting, and a wrong cast fails with ClassCastException.
     */
    private Object description;
    private String goodat;
    private String doctorLevel;
    private String headimg;
    private String doctorName;
    private String deptName;
    /**
     * A String rather than a boolean, so the flag is kept exactly as received and tests on it must
     * compare text.
     */
    private String isTimeReg;
    private String doctorId;
    /**
     * Fees are text, so arithmetic on regFee and treatFee needs parsing first: "10" + "5"
     * concatenates to "105" rather than adding to 15.
     */
    private String regFee;
    /**
     * The only primitive count here: it defaults to 0, so an unset value and a real zero read the
     * same, while the String counts stay null until set.
     */
    private int bookCount;
    private String deptId;
    private String shiftName;
    /**
     * Kept as text, so comparing it with regTotalCount numerically needs parsing, and
     * Integer.parseInt throws NumberFormatException on null or non-numeric text: "5" gives 5,
     * "abc" fails.
     */
    private String regleaveCount;
    private String regTotalCount;
    private String regStatus;
    private String doctorLevelCode;
    private String treatFee;
    /**
     * startTime and endTime are free text; nothing checks a format or that endTime comes after
     * startTime.
     */
    private String startTime;
    private String endTime;
    private Object clinicUnitId;
    private String regDate;
    /**
     * Null until setAppointInfos runs; the bean never creates an empty list, so iterating without
     * a null check can throw NullPointerException.
     */
    private List<AppointInfo> appointInfos;
    private String shiftCode;//挂号单元ID(非排班计划明细ID)
    private Object clinicUnitName;
    private String scheduleId;//排班计划明细ID

    public List<AppointInfo> getAppointInfos() {
        return appointInfos;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getAppointInfos, and changes made through the getter reach the caller's list.
     */
    public void setAppointInfos(List<AppointInfo> appointInfos) {
        this.appointInfos = appointInfos;
    }

    public int getBookCount() {
        return bookCount;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDoctorLevel() {
        return doctorLevel;
    }

    public void setDoctorLevel(String doctorLevel) {
        this.doctorLevel = doctorLevel;
    }

    public Object getClinicUnitId() {
        return clinicUnitId;
    }

    public void setClinicUnitId(Object clinicUnitId) {
        this.clinicUnitId = clinicUnitId;
    }

    public String getRegStatus() {
        return regStatus;
    }

    public void setRegStatus(String regStatus) {
        this.regStatus = regStatus;
    }

    public String getGoodat() {
        return goodat;
    }

    public void setGoodat(String goodat) {
        this.goodat = goodat;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getDoctorLevelCode() {
        return doctorLevelCode;
    }

    public void setDoctorLevelCode(String doctorLevelCode) {
        this.doctorLevelCode = doctorLevelCode;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getShiftName() {
        return shiftName;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public String getRegleaveCount() {
        return regleaveCount;
    }

    public void setRegleaveCount(String regleaveCount) {
        this.regleaveCount = regleaveCount;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getRegTotalCount() {
        return regTotalCount;
    }

    public void setRegTotalCount(String regTotalCount) {
        this.regTotalCount = regTotalCount;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getRegFee() {
        return regFee;
    }

    public void setRegFee(String regFee) {
        this.regFee = regFee;
    }

    public String getShiftCode() {
        return shiftCode;
    }

    public void setShiftCode(String shiftCode) {
        this.shiftCode = shiftCode;
    }

    public String getTreatFee() {
        return treatFee;
    }

    public void setTreatFee(String treatFee) {
        this.treatFee = treatFee;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIsTimeReg() {
        return isTimeReg;
    }

    public void setIsTimeReg(String isTimeReg) {
        this.isTimeReg = isTimeReg;
    }

    public Object getClinicUnitName() {
        return clinicUnitName;
    }

    public void setClinicUnitName(Object clinicUnitName) {
        this.clinicUnitName = clinicUnitName;
    }


    public String getScheduleId() {
        return scheduleId;
    }

    /**
     * scheduleId and shiftCode are independent fields; setting one leaves the other unchanged.
     */
    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    /**
     * Static nested type, so it can be built without an outer instance; its five fields share
     * names with the outer class but are separate values the outer setters never touch.
     */
    public static class AppointInfo {

        private String regDate;
        private String regleaveCount;
        private String shiftName;
        private String startTime;
        private String endTime;

        public String getRegleaveCount() {
            return regleaveCount;
        }

        public void setRegleaveCount(String regleaveCount) {
            this.regleaveCount = regleaveCount;
        }

        public String getShiftName() {
            return shiftName;
        }

        public void setShiftName(String shiftName) {
            this.shiftName = shiftName;
        }


        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Each entry keeps its own regDate, so entries in one list may hold dates that differ from
         * the outer regDate.
         */
        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }
    }


}
