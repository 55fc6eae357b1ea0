package com.example.tomasyb.baselib.net.entity;

/**
 * 服务端的统一响应：code 0 成功、1 出错、-1 未登录；data（单个对象）和 datas（列表）一般是 AES 加密串，
 * page 是分页信息。
 */
public class BaseResponse<T> {

    private Integer code;
    private String message;
    private T data;
    private T datas;
    private PageBean page;
    private String responseTime;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getDatas() {
        return datas;
    }

    public void setDatas(T datas) {
        this.datas = datas;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

    @Override
    public String toString() {
        return "BaseResponse{code=" + code + ", message=" + message + ", data=" + data + ", datas=" + datas
                + ", page=" + page + ", responseTime=" + responseTime + "}";
    }

    /** 分页：当前页、总页数、总条数 */
    public static class PageBean {
        private int currPage;
        private int totalPage;
        private int total;

        public int getCurrPage() {
            return currPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotal() {
            return total;
        }

        @Override
        public String toString() {
            return "{currPage=" + currPage + ", totalPage=" + totalPage + ", total=" + total + "}";
        }
    }
}
