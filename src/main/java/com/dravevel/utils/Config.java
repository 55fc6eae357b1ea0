package com.dravevel.utils;

/**
 * 站点配置
 */
public class Config {
    /** 站点地区，与旅游模块的 Config.REGION 相同 */
    public static final String REGION = com.example.dravevel.healthpassport.home.common.Config.REGION;
}
