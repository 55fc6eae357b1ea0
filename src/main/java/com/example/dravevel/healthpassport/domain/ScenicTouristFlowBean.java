/*
 * Read-only three-level structure: getData().getList() yields ListBean entries, each holding a
 * name, a level string and five int figures. Any level can be null, so chained calls need checks.
 */
package com.example.dravevel.healthpassport.domain;

import java.util.List;

/**
 * 景区实时客流
 */
public class ScenicTouristFlowBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            private String level;
            private int comfortLevel;
            /**
             * People counts and parking counts are separate ints. When computing a share, multiply
             * before dividing: in int math 1200 / 4000 is 0, but 1200 * 100 / 4000 is 30. Check
             * for a zero maxLoad or parkTotal first.
             */
            private int realTimePeopleTotal;
            private int maxLoad;
            private int parkUsed;
            private int parkTotal;

            public String getName() {
                return name;
            }

            public String getLevel() {
                return level;
            }

            public int getComfortLevel() {
                return comfortLevel;
            }

            public int getRealTimePeopleTotal() {
                return realTimePeopleTotal;
            }

            public int getMaxLoad() {
                return maxLoad;
            }

            public int getParkUsed() {
                return parkUsed;
            }

            public int getParkTotal() {
                return parkTotal;
            }
        }
    }
}
