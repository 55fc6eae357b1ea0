/*
 * Read-only nest of payment parameters: payJson holds a ParameterMapBean with one encoded string
 * and a WxParamsBean with seven strings. The class only exposes these values; it neither builds
 * nor checks any of them.
 */
package com.example.dravevel.healthpassport.domain.common;

import com.google.gson.annotations.SerializedName;

/**
 * 支付下单参数
 */
public class AppOrderEntity {
    private PayJsonBean payJson;

    public PayJsonBean getPayJson() {
        return payJson;
    }

    public static class PayJsonBean {
        private ParameterMapBean parameterMap;
        private WxParamsBean wxParams;

        public ParameterMapBean getParameterMap() {
            return parameterMap;
        }

        public WxParamsBean getWxParams() {
            return wxParams;
        }

        public static class ParameterMapBean {
            private String parameterStrEncode;

            public String getParameterStrEncode() {
                return parameterStrEncode;
            }
        }

        public static class WxParamsBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            /**
             * The timestamp is a String, so its digits pass through as received, with no number
             * conversion.
             */
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
