/*
 * Carries one page number, set in the constructor and only read afterwards.
 */
package com.example.dravevel.healthpassport.event;

/**
 * 体质辨识翻页事件
 */
public class PageChangeEvent {
    private int page;

    public PageChangeEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
