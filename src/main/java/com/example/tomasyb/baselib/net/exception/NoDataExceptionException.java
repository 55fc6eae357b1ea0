package com.example.tomasyb.baselib.net.exception;

/**
 * 服务端返回成功但没有数据。
 */
public class NoDataExceptionException extends RuntimeException {
}
