/*
 * Read-only weather tree. Each WeatherInfoBean holds an hourly_forecast list and an AqiBean, and
 * each forecast has a tmp string and a CondBean with txt and pic. For example,
 * getWeatherInfo().get(0).getHourly_forecast().get(0).getCond().getTxt() walks down to one
 * condition text.
 */
package com.example.dravevel.healthpassport.domain;

import java.util.List;

/**
 * 天气
 */
public class WeatherEntity {
    private List<WeatherInfoBean> weatherInfo;

    public List<WeatherInfoBean> getWeatherInfo() {
        return weatherInfo;
    }

    public static class WeatherInfoBean {
        /**
         * The snake_case name is kept in both the field and its getter, getHourly_forecast.
         */
        private List<HourlyForecastBean> hourly_forecast;
        private AqiBean aqi;

        public List<HourlyForecastBean> getHourly_forecast() {
            return hourly_forecast;
        }

        public AqiBean getAqi() {
            return aqi;
        }

        public static class HourlyForecastBean {
            private String tmp;
            private CondBean cond;

            public String getTmp() {
                return tmp;
            }

            public CondBean getCond() {
                return cond;
            }

            public static class CondBean {
                private String txt;
                private String pic;

                public String getTxt() {
                    return txt;
                }

                public String getPic() {
                    return pic;
                }
            }
        }

        public static class AqiBean {
            /**
             * Shares its name with the enclosing field, so the string is read with
             * getAqi().getAqi().
             */
            private String aqi;
            private String qlty;

            public String getAqi() {
                return aqi;
            }

            public String getQlty() {
                return qlty;
            }
        }
    }
}
