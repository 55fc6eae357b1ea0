/*
 * Plain Serializable record of one image, with public mutable fields and no methods: path, date,
 * address, coordinates and a picked flag.
 */
package com.example.dravevel.healthpassport.domain.complaint;

import java.io.Serializable;

public class SingleImageModel implements Serializable {

    public long id;
    /**
     * 图片路径
     */
    public String path;
    /**
     * 见证日期
     */
    public long date;

    /**
     * 见证地址
     */
    public String adr;

    /**
     * 纬度
     */
    public float lat;

    /**
     * 经度
     */
    public float lng;
    /**
     * 是否选中
     */
    public boolean isPicked;
}
