/*
 * Models a three-level region tree. Each top-level entry holds SubBeanX children, and each
 * SubBeanX holds SubBean leaves, all with a name and a region code.
 */
package com.example.dravevel.healthpassport.home.entity;

import java.util.List;

/**
 * 省市区
 */
public class LocationEntity {
    private String name;
    private String region;
    /**
     * Null when absent. Walking the tree means calling getSub() and then each child's getSub(),
     * with a null check at every level.
     */
    private List<SubBeanX> sub;

    public String getName() {
        return name;
    }

    public String getRegion() {
        return region;
    }

    public List<SubBeanX> getSub() {
        return sub;
    }

    public static class SubBeanX {
        private String name;
        private String region;
        private List<SubBean> sub;

        public String getName() {
            return name;
        }

        public String getRegion() {
            return region;
        }

        public List<SubBean> getSub() {
            return sub;
        }

        /**
         * The deepest level has no sub list, so the tree ends here.
         */
        public static class SubBean {
            private String name;
            private String region;

            public String getName() {
                return name;
            }

            public String getRegion() {
                return region;
            }
        }
    }
}
