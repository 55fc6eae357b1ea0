/*
 * Groups eleven measurement items under fixed fields, from temperature to bmi; each item is an
 * ItemBean with the same four strings. The class holds no logic, and an item that was never filled
 * stays null, so callers must check each getter's result before reading its value or result.
 */
package com.example.dravevel.healthpassport.domain;

/**
 * 体检报告
 */
public class MedicalReportBean {
    private ItemBean temperature;
    private ItemBean heart;
    private ItemBean bloodOxygen;
    private ItemBean bloodPress;
    private ItemBean bloodGlucose;
    private ItemBean urineRoutine;
    private ItemBean lungFunction;
    private ItemBean cal;
    private ItemBean foot;
    private ItemBean heightWeight;
    /**
     * Stored as its own item; nothing here computes it from heightWeight.
     */
    private ItemBean bmi;

    public ItemBean getTemperature() {
        return temperature;
    }

    public ItemBean getHeart() {
        return heart;
    }

    public ItemBean getBloodOxygen() {
        return bloodOxygen;
    }

    public ItemBean getBloodPress() {
        return bloodPress;
    }

    public ItemBean getBloodGlucose() {
        return bloodGlucose;
    }

    public ItemBean getUrineRoutine() {
        return urineRoutine;
    }

    public ItemBean getLungFunction() {
        return lungFunction;
    }

    public ItemBean getCal() {
        return cal;
    }

    public ItemBean getFoot() {
        return foot;
    }

    public ItemBean getHeightWeight() {
        return heightWeight;
    }

    public ItemBean getBmi() {
        return bmi;
    }

    /**
     * Every item has the same shape: value, result, date and other are all strings, so numbers and
     * dates arrive unparsed.
     */
    public static class ItemBean {
        private String value;
        private String result;
        private String date;
        private String other;

        public String getValue() {
            return value;
        }

        public String getResult() {
            return result;
        }

        public String getDate() {
            return date;
        }

        public String getOther() {
            return other;
        }
    }
}
