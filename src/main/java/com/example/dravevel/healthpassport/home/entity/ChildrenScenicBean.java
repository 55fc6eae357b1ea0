/*
 * Holds one scenic record as plain string fields plus a list of image strings, each read and
 * written through its own getter and setter with no checks or conversion. It extends
 * HttpResultBean typed with itself, so the class is both the generic argument and the data it
 * carries.
 */
package com.example.dravevel.healthpassport.home.entity;

import com.dravevel.http.HttpResultBean;

import java.util.List;

public class ChildrenScenicBean extends HttpResultBean<ChildrenScenicBean> {

    private String id;
    private String monitorPath;
    private String describe;
    private String audioPath;
    private String panoramaPath;
    private String introduce;
    private String cover;
    /**
     * The setter stores the given list object and the getter hands back that same object, so
     * changes made through either reference show up in this bean; a null list stays null.
     */
    private List<String> img;
    private String name;
    /**
     * Kept apart from panoramaPath; each has its own accessor pair and neither is filled from the
     * other.
     */
    private String panoramaPathApp;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPanoramaPathApp() {
        return panoramaPathApp;
    }

    public void setPanoramaPathApp(String panoramaPathApp) {
        this.panoramaPathApp = panoramaPathApp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMonitorPath() {
        return monitorPath;
    }

    public void setMonitorPath(String monitorPath) {
        this.monitorPath = monitorPath;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getPanoramaPath() {
        return panoramaPath;
    }

    public void setPanoramaPath(String panoramaPath) {
        this.panoramaPath = panoramaPath;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }
}
