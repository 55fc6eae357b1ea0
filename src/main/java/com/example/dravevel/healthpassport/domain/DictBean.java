/*
 * Groups a name with a list of SubDictsBean name/code pairs. getSubDicts returns the stored list
 * reference itself, so changes made through it alter this object; the list is null when never
 * filled.
 */
package com.example.dravevel.healthpassport.domain;

import java.util.List;

/**
 * 数据字典
 */
public class DictBean {
    private String name;
    private List<SubDictsBean> subDicts;

    public String getName() {
        return name;
    }

    public List<SubDictsBean> getSubDicts() {
        return subDicts;
    }

    public static class SubDictsBean {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
