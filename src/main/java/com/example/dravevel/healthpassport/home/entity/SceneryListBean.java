/*
 * Holds one live-video scenery entry: id, name, cover, view count, max bearing, monitor path,
 * coordinates and nested weather. It extends HttpResultBean parameterised with itself, so it also
 * carries whatever that base class defines, typed to this class. The weather object nests comf and
 * cond as TxtBean wrappers, plus a tmp string.
 */
package com.example.dravevel.healthpassport.home.entity;

import com.dravevel.http.HttpResultBean;

/**
 * 景区实况视频
 */
public class SceneryListBean extends HttpResultBean<SceneryListBean> {
    private String id;
    private String name;
    private String cover;
    private String viewNum;
    private String maxBearing;
    private String monitorPath;
    private String latitude;
    private String longitude;
    private WeatherInfoBean weatherInfo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getViewNum() {
        return viewNum;
    }

    public String getMaxBearing() {
        return maxBearing;
    }

    public String getMonitorPath() {
        return monitorPath;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public WeatherInfoBean getWeatherInfo() {
        return weatherInfo;
    }

    /**
     * Null when absent, and comf and cond inside it can be null too. A chain such as
     * getWeatherInfo().getCond().getTxt() needs a null check at each step.
     */
    public static class WeatherInfoBean {
        private TxtBean comf;
        private TxtBean cond;
        private String tmp;

        public TxtBean getComf() {
            return comf;
        }

        public TxtBean getCond() {
            return cond;
        }

        public String getTmp() {
            return tmp;
        }

        /**
         * A one-field text wrapper reused for both comf and cond.
         */
        public static class TxtBean {
            private String txt;

            public String getTxt() {
                return txt;
            }
        }
    }
}
