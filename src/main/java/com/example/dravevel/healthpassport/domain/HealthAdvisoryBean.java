/*
 * Read-only column: a title and a list of SubsBean entries, each with aid, img and title strings.
 */
package com.example.dravevel.healthpassport.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 健康资讯栏目
 */
public class HealthAdvisoryBean {
    private String title;
    private List<SubsBean> subs;

    public String getTitle() {
        return title;
    }

    public List<SubsBean> getSubs() {
        return subs;
    }

    /**
     * Only the entry type is Serializable, so a single entry can go through Java serialization
     * while the outer bean cannot.
     */
    public static class SubsBean implements Serializable {
        private String aid;
        private String img;
        private String title;

        public String getAid() {
            return aid;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }
    }
}
