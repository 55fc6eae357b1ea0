/*
 * Holds one reply record as a mutable bean: each setter stores its argument and each getter
 * returns it, with no checks or derived values. isuse, consultid, doctorid, id and state are ints
 * that default to 0, and the rest are strings that default to null. info, sinfo and infos are
 * three separate text fields; setting one never changes the others.
 */
package com.example.dravevel.healthpassport.domain;

public class DoctorReplyBean {

    private String info;
    /**
     * An int, so any integer is accepted rather than just two on/off values.
     */
    private int isuse;
    /**
     * consultid and doctorid are plain ints with no lookup, so the bean does not confirm that
     * either matches an existing record.
     */
    private int consultid;
    private String goodat;
    private String headimg;
    private String sinfo;
    private int doctorid;
    private String name;
    /**
     * Free text; no date or time format is enforced.
     */
    private String replaytime;
    private int id;
    private int state;
    private String infos;
    private String realname;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getIsuse() {
        return isuse;
    }

    public void setIsuse(int isuse) {
        this.isuse = isuse;
    }

    public int getConsultid() {
        return consultid;
    }

    public void setConsultid(int consultid) {
        this.consultid = consultid;
    }

    public String getGoodat() {
        return goodat;
    }

    public void setGoodat(String goodat) {
        this.goodat = goodat;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getSinfo() {
        return sinfo;
    }

    public void setSinfo(String sinfo) {
        this.sinfo = sinfo;
    }

    public int getDoctorid() {
        return doctorid;
    }

    public void setDoctorid(int doctorid) {
        this.doctorid = doctorid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReplaytime() {
        return replaytime;
    }

    public void setReplaytime(String replaytime) {
        this.replaytime = replaytime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getInfos() {
        return infos;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
