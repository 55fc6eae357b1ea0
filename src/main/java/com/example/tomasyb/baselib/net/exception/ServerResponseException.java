package com.example.tomasyb.baselib.net.exception;

/**
 * 服务端返回了错误，message 为服务端的错误信息。
 */
public class ServerResponseException extends RuntimeException {

    public ServerResponseException(String message) {
        super(message);
    }
}
