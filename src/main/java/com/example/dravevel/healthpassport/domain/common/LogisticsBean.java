/*
 * Read-only tracking tree: a list of ExpressInfoBean shipments, each with shipper, code and order
 * strings, an int state and a list of TracesVosBean time/station pairs.
 */
package com.example.dravevel.healthpassport.domain.common;

import java.util.List;

/**
 * 物流信息
 */
public class LogisticsBean {
    private List<ExpressInfoBean> expressInfo;

    public List<ExpressInfoBean> getExpressInfo() {
        return expressInfo;
    }

    public static class ExpressInfoBean {
        private String shipperName;
        private String logisticCode;
        private String orderSn;
        /**
         * An int state code; no meaning for its values is defined here.
         */
        private int state;
        /**
         * Traces keep whatever order the list holds; this class neither sorts nor checks them.
         */
        private List<TracesVosBean> tracesVos;

        public String getShipperName() {
            return shipperName;
        }

        public String getLogisticCode() {
            return logisticCode;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public int getState() {
            return state;
        }

        public List<TracesVosBean> getTracesVos() {
            return tracesVos;
        }

        public static class TracesVosBean {
            private String acceptTime;
            private String acceptStation;

            public String getAcceptTime() {
                return acceptTime;
            }

            public String getAcceptStation() {
                return acceptStation;
            }
        }
    }
}
