/*
 * Holds one complaint's detail as read-only fields in the nested ComplaintDetail. The outer class
 * itself has no members.
 */
package com.example.dravevel.healthpassport.domain.complaint;

/**
 * 投诉详情
 */
public class ComplaintDetailBean {
    public static class ComplaintDetail {
        private String name;
        private int sex;
        private String unit;
        private String reason;
        private String codes;
        private int isOpen;
        /**
         * A single string here, unlike the list of strings in Complaint.ComplaintBean and
         * ComplaintSubmitBean.
         */
        private String credentials;
        private String clTime;
        private String clResult;
        private int tsState;

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public String getUnit() {
            return unit;
        }

        public String getReason() {
            return reason;
        }

        public String getCodes() {
            return codes;
        }

        /**
         * Returns the int field isOpen, not a boolean, so callers compare it against a number.
         * ComplaintSubmitBean's isOpen returns a boolean instead.
         */
        public int isOpen() {
            return isOpen;
        }

        public String getCredentials() {
            return credentials;
        }

        public String getClTime() {
            return clTime;
        }

        public String getClResult() {
            return clResult;
        }

        public int getTsState() {
            return tsState;
        }
    }
}
