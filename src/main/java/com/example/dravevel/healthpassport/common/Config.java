/*
 * Holds app-wide constants: message keys, record and measurement type strings, a FileProvider
 * authority and the addresses of device report pages. ISAUTHOR and ISMY are mutable static flags
 * shared by every reader. The report methods read the stored user id from SPUtils on each call, so
 * their uid matches whatever id is stored at that moment.
 */
package com.example.dravevel.healthpassport.common;

import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.util.SPUtils;

/**
 * 全局的配置函数
 */

public class Config {


    /** 找回密码 */
    public static final String FIND_PASSWORD="_findPassword";
    /** 注册返回 */
    public static final String MSG_REGISTER="_register";
    public static final String EXTYPE_MARRIAGE_HISTORY = "marriage_history";
    /** 作者*/
    public static  boolean ISAUTHOR = false;
    /**
     * It is mutable and static, so any screen may set it and every later reader sees the change.
     */
    public static boolean ISMY = false;

    /**
     * The FileProvider authority, formed from the package name with .fileprovider appended.
     */
    public static final String AUTHORITIED="com.example.dravevel.healthpassport.fileprovider";

    /** 家庭成员 */
    public static final String FAMILY_TYPE = "family_type";
    /** 病例 */
    public static final String CASE_TYPE = "case_type";
    /** 手术史 */
    public static final String SURGERY_TYPE = "surgery_type";
    /** 外伤输血 */
    public static final String TRAUMA_TYPE = "trauma_type";
    /** 过敏性 */
    public static final String ALLERGY_TYPE = "allergy_type";
    /** 血型 */
    public static final String BLOOD_TYPE = "blood_type";

    /** 体检样例图片的集合 */
    public static final String BANNER_FAMILY_TYPE = "family_top";


    /** 心电 */
    public static final String HEART = "ecg";
    /** 胎心 */
    public static final String FETAL_HEART = "fetalHeart";
    /** 血氧 */
    public static final String BLOOD_OXYGEN = "bloodOxygen";
    /** 体温 */
    public static final String TEMPERATURE = "temperature";
    /** 肺功能 */
    public static final String LUNG_FUNCTION ="lungFunction";

    /** 血压 */
    public static final String BLOOD_PRESS ="bloodPress";
    /** 血脂 */
    public static final String CHOLESTEROL ="cholesterol";
    /** 尿酸 */
    public static final String URIC_ACID ="uricAcid";

    /**
     * 血糖
     */
    public static final String BLOOD_GLUCOSE ="bloodGlucose";
    /**
     * 尿常规
     */
    public static final String URINE_ROUTINE ="urineRoutine";
    /** 白细胞 */
    public static final String LEUKOCYTE ="Leukocyte";

    /**
     * 血红蛋白
     */
    public static final String HEMOGLOBIN ="hemoglobin";
    /**
     * 身高体重
     */
    public static final String HEIGHT_WEIGHT ="heightWeight";
    public static final String FATE_RATE ="fateRate";

    /** 连接地址 */
    public static final String DEVICE_URL = "http://203.0.113.10:8080/ky/userindex";

    /**
     * These are built on each call, so they carry the user logged in now and today's date.
     */
    public static String deviceReport() { return "http://203.0.113.10:8080/ky/mainindex?uid="+SPUtils.getInstance().getInt("id")+"&date="+ Utils.getDay(); }
    /**
     * Unlike deviceReport, these four carry only the user id, with no date.
     */
    public static String stepData() { return "http://203.0.113.10:8080/ky/mainfoot?uid="+SPUtils.getInstance().getInt("id"); }
    public static String oxygenReport() { return "http://203.0.113.10:8080/ky/mainsugar?uid="+SPUtils.getInstance().getInt("id"); }
    public static String bloodPressure() { return "http://203.0.113.10:8080/ky/mainsugar2?uid="+SPUtils.getInstance().getInt("id"); }
    public static String bloodSugar() { return "http://203.0.113.10:8080/ky/sugarchart?uid="+SPUtils.getInstance().getInt("id"); }
    /**
     * These end in uid= with no value, so a caller must append the id itself; LUNG_FUNCTION_REPORT
     * + 12, for example, asks for user 12.
     */
    public static final String LUNG_FUNCTION_REPORT = "http://203.0.113.10:8080/ky/report/lungFunction?uid=";
    public static final String TEMPERATURE_REPORT = "http://203.0.113.10:8080/ky/report/temperature?uid=";
    public static final String WEIGHT_REPORT = "http://203.0.113.10:8080/ky/report/heightWeight?uid=";
}
