/*
 * Holds one month's calendar as a Serializable tree of dataPrices and per-date entries. Each entry
 * keeps price, stock and the buy limits as strings, so callers parse them before comparing, for
 * example a chosen quantity against maxBuyNum. It has the same structure as LineMonthPriceBean
 * without the child price.
 */
package com.example.dravevel.healthpassport.domain.common.scenic;

import java.io.Serializable;
import java.util.List;

/**
 * 景区、拼组团、美食某月价格日历
 */
public class SceneryMonthPriceEntity implements Serializable {
    private DataPricesBean dataPrices;

    public DataPricesBean getDataPrices() {
        return dataPrices;
    }

    public static class DataPricesBean implements Serializable {
        private List<DatePriceBean> datePrice;

        public List<DatePriceBean> getDatePrice() {
            return datePrice;
        }

        public static class DatePriceBean implements Serializable {
            private String price;
            private String stock;
            private String minBuyNum;
            private String maxBuyNum;

            public String getPrice() {
                return price;
            }

            public String getStock() {
                return stock;
            }

            public String getMinBuyNum() {
                return minBuyNum;
            }

            public String getMaxBuyNum() {
                return maxBuyNum;
            }
        }
    }
}
