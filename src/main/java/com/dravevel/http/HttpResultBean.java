/*
 * Gson fills the package-private fields by reflection; there are no setters, so other code in this
 * package writes fields directly, as HttpCallBack does for message.
 */
package com.dravevel.http;

import java.util.List;

/**
 * 旅游接口的响应包：{code, message, data, datas, page}，code 为 0 表示成功
 */
public class HttpResultBean<T> {
    int code;
    String message;
    T data;
    /**
     * data holds one item and datas a list of the same type; each is null when the response lacks
     * it.
     */
    List<T> datas;
    PageBean page;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public List<T> getDatas() {
        return datas;
    }

    public PageBean getPage() {
        return page;
    }

    @Override
    public String toString() {
        return "HttpResultBean{code=" + code + ", message=" + message + ", data=" + data + ", datas=" + datas + ", page=" + page + "}";
    }

    /**
     * Paging counters; page itself is null when the response has none.
     */
    public static class PageBean {
        private int currPage;
        private int totalPage;

        public int getCurrPage() {
            return currPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        @Override
        public String toString() {
            return "PageBean{currPage=" + currPage + ", totalPage=" + totalPage + "}";
        }
    }
}
