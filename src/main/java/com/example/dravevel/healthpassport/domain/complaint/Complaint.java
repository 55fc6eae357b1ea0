/*
 * Defines one complaint list item. The outer Complaint class has no fields or methods and only
 * groups the nested ComplaintBean.
 */
package com.example.dravevel.healthpassport.domain.complaint;

import java.util.List;

/**
 * 投诉列表
 */
public class Complaint {
    public static class ComplaintBean {
        private String id;
        private String title;
        private String reason;
        private String codes;
        /**
         * An int status with no mapping in this class, so any meaning of its values lives in the
         * code that reads it.
         */
        private int tsState;
        private String clResult;
        private String clTime;
        private String createTime;
        /**
         * A list of strings here, while ComplaintDetailBean keeps credentials as one string.
         */
        private List<String> credentials;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getReason() {
            return reason;
        }

        public String getCodes() {
            return codes;
        }

        public int getTsState() {
            return tsState;
        }

        public String getClResult() {
            return clResult;
        }

        public String getClTime() {
            return clTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<String> getCredentials() {
            return credentials;
        }
    }
}
