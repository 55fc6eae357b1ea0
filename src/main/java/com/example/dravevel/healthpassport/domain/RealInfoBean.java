/*
 * Plain mutable holder of twelve values, nine strings and three ints. Each is kept in a private
 * field and reached only through its own getter and setter, with no checks, defaults or links
 * between fields.
 */
package com.example.dravevel.healthpassport.domain;

public class RealInfoBean {
    /**
     * String fields start as null and stay null until their setter runs; setters store whatever
     * they are given, including null.
     */
    private String idcardnum;
    /**
     * Primitive int, so an unset uid reads 0 and callers cannot tell it apart from an explicit 0.
     */
    private int uid;
    private String img;
    private String rtime;
    private String idcard2;
    private String idcard1;
    private String comtime;
    /**
     * Held apart from realname: the two setters write different fields, so keeping them in step is
     * left to callers.
     */
    private String name;
    private String certifcate;
    /**
     * Independent of uid; setting either one never changes the other.
     */
    private int id;
    private int state;
    private String realname;

    public Object getIdcardnum() {
        return idcardnum;
    }

    public void setIdcardnum(String idcardnum) {
        this.idcardnum = idcardnum;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public Object getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRtime() {
        return rtime;
    }

    public void setRtime(String rtime) {
        this.rtime = rtime;
    }

    public String getIdcard2() {
        return idcard2;
    }

    public void setIdcard2(String idcard2) {
        this.idcard2 = idcard2;
    }

    public String getIdcard1() {
        return idcard1;
    }

    public void setIdcard1(String idcard1) {
        this.idcard1 = idcard1;
    }

    public String getComtime() {
        return comtime;
    }

    public void setComtime(String comtime) {
        this.comtime = comtime;
    }

    public Object getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCertifcate() {
        return certifcate;
    }

    public void setCertifcate(String certifcate) {
        this.certifcate = certifcate;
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

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
