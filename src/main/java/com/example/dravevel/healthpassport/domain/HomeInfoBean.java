/*
 * Read-only home data: a list of name/value DatasBean pairs, a TipBean with one info string, and
 * two int counts, health and unread.
 */
package com.example.dravevel.healthpassport.domain;

import java.util.List;

/**
 * 首页健康数据
 */
public class HomeInfoBean {
    private List<DatasBean> datas;
    private TipBean tip;
    private int health;
    private int unread;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public TipBean getTip() {
        return tip;
    }

    public int getHealth() {
        return health;
    }

    public int getUnread() {
        return unread;
    }

    public static class DatasBean {
        private String name;
        /**
         * The value is a string, so any number in it must be parsed before arithmetic.
         */
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public static class TipBean {
        private String info;

        public String getInfo() {
            return info;
        }
    }
}
