/*
 * An immutable home-page service entry built only through its constructor, holding an int icon, a
 * title and content.
 */
package com.example.dravevel.healthpassport.home.entity;

/**
 * 首页旅游服务入口
 */
public class IndexServiceEntity {
    private int icon;
    private String title;
    private String content;

    /**
     * No setters exist, so these three values are fixed once this constructor runs.
     */
    public IndexServiceEntity(int icon, String title, String content) {
        this.icon = icon;
        this.title = title;
        this.content = content;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
