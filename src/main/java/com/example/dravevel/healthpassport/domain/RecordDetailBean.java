/*
 * Detail view that combines a full DoctorInfoBean with a ConsultBean of five strings; either part
 * is null if never filled.
 */
package com.example.dravevel.healthpassport.domain;

/**
 * 问诊记录详情
 */
public class RecordDetailBean {
    private DoctorInfoBean doctor;
    private ConsultBean consult;

    public DoctorInfoBean getDoctor() {
        return doctor;
    }

    public ConsultBean getConsult() {
        return consult;
    }

    /**
     * All five fields, voice included, are strings; this class does not say how voice is stored.
     */
    public static class ConsultBean {
        private String dinfo;
        private String dfirst;
        private String dplan;
        private String info;
        private String voice;

        public String getDinfo() {
            return dinfo;
        }

        public String getDfirst() {
            return dfirst;
        }

        public String getDplan() {
            return dplan;
        }

        public String getInfo() {
            return info;
        }

        public String getVoice() {
            return voice;
        }
    }
}
