package com.example.tomasyb.baselib.net.common;

/**
 * 网络请求观察者的公共定义：请求失败的原因。
 */
public final class DefaultObserver {

    public enum ExceptionReason {
        /** 连不上服务器 */
        CONNECT_ERROR,
        /** 连接超时 */
        CONNECT_TIMEOUT,
        /** HTTP 错误 */
        BAD_NETWORK,
        /** 解析失败 */
        PARSE_ERROR,
        /** 其他 */
        UNKNOWN_ERROR,
    }

    private DefaultObserver() {
    }
}
