/*
 * Holds a hotel's detail for display. It reuses ScenicDetailBean's PicsBean and VoBean, so the
 * hotel image list and vo counters have the same shape as the scenery ones. Room facilities are
 * nested RoomFacilitiesCodeBean items whose incoming "code" key is bound through a Gson
 * annotation. iconMore is the only field with a setter, so it is the one value callers change
 * after loading.
 */
package com.example.dravevel.healthpassport.home.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 酒店详情
 */
public class HotelDetailBean {
    private String id;
    private String name;
    private String address;
    private String latitude;
    private String longitude;
    private String picture;
    private String intro;
    private String commentLevel;
    private String commentNum;
    private String levelName;
    private String hotelTypeName;
    private String exponent;
    private List<String> tag;
    /**
     * A primitive boolean that defaults to false. setIconMore is the only mutator in the class.
     */
    private boolean iconMore;
    private List<RoomFacilitiesCodeBean> roomFacilitiesCode;
    /**
     * Uses the same PicsBean type as ScenicDetailBean.pics, so code that reads imgPath from one
     * list works on the other.
     */
    private List<ScenicDetailBean.PicsBean> imgList;
    private ScenicDetailBean.VoBean vo;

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

    public String getIntro() {
        return intro;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getHotelTypeName() {
        return hotelTypeName;
    }

    public String getExponent() {
        return exponent;
    }

    public List<String> getTag() {
        return tag;
    }

    public boolean isIconMore() {
        return iconMore;
    }

    public void setIconMore(boolean iconMore) {
        this.iconMore = iconMore;
    }

    public List<RoomFacilitiesCodeBean> getRoomFacilitiesCode() {
        return roomFacilitiesCode;
    }

    public List<ScenicDetailBean.PicsBean> getImgList() {
        return imgList;
    }

    public ScenicDetailBean.VoBean getVo() {
        return vo;
    }

    public static class RoomFacilitiesCodeBean {
        @SerializedName("code")
        private String codeX;
        private String name;

        public String getCodeX() {
            return codeX;
        }

        public String getName() {
            return name;
        }
    }
}
