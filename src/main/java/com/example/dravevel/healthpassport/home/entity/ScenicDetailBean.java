/*
 * Holds a scenic spot's detail: id, name, address, coordinates, main picture, summary, opening
 * time, rating and exponent. It also has a guide map id, monitor and panorama paths, a picture
 * list, the current day's weather, vo counters and tickets. Its nested PicsBean and VoBean are
 * also used by HotelDetailBean and RouteDetailBean, so editing them changes those types too.
 */
package com.example.dravevel.healthpassport.home.entity;

import java.util.List;

/**
 * 景区详情
 */
public class ScenicDetailBean {
    private String id;
    private String name;
    private String address;
    private String latitude;
    private String longitude;
    private String picture;
    private String summary;
    private String opentime;
    private String commentLevel;
    private String exponent;
    private String mapGuideId;
    private String monitorPath;
    private String panoramaPathApp;
    /**
     * Null, not empty, when the source omits it, as with every list field here.
     */
    private List<PicsBean> pics;
    private CurDateWeatherBean curDateWeather;
    private VoBean vo;
    private List<TicketBean> tickets;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPicture() {
        return picture;
    }

    public String getSummary() {
        return summary;
    }

    public String getOpentime() {
        return opentime;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public String getExponent() {
        return exponent;
    }

    public String getMapGuideId() {
        return mapGuideId;
    }

    public String getMonitorPath() {
        return monitorPath;
    }

    public String getPanoramaPathApp() {
        return panoramaPathApp;
    }

    public List<PicsBean> getPics() {
        return pics;
    }

    public CurDateWeatherBean getCurDateWeather() {
        return curDateWeather;
    }

    public VoBean getVo() {
        return vo;
    }

    public List<TicketBean> getTickets() {
        return tickets;
    }

    /**
     * Shared with HotelDetailBean.imgList, with one imgPath string per picture.
     */
    public static class PicsBean {
        private String imgPath;

        public String getImgPath() {
            return imgPath;
        }
    }

    /**
     * min and max are strings, so parse them before comparing. As strings, "9" sorts after "10".
     */
    public static class CurDateWeatherBean {
        private String txt_d;
        private String txt_n;
        private String pic_d;
        private String pic_n;
        private String min;
        private String max;

        public String getTxt_d() {
            return txt_d;
        }

        public String getTxt_n() {
            return txt_n;
        }

        public String getPic_d() {
            return pic_d;
        }

        public String getPic_n() {
            return pic_n;
        }

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }
    }

    /**
     * Primitive ints that default to 0 when absent. The same type also backs HotelDetailBean.vo
     * and RouteDetailBean.vo.
     */
    public static class VoBean {
        private int enshrine;
        private int recordOne;
        private int recordTwo;

        public int getEnshrine() {
            return enshrine;
        }

        public int getRecordOne() {
            return recordOne;
        }

        public int getRecordTwo() {
            return recordTwo;
        }
    }
}
