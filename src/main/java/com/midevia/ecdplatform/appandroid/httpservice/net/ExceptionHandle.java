package com.midevia.ecdplatform.appandroid.httpservice.net;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns any failure of a request into a ResponseThrowable with a code and a message to show.
 */
public class ExceptionHandle {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int TIMEOUT_ERROR = 1004;

    public static ResponseThrowable handleException(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            return new ResponseThrowable(e, HTTP_ERROR, "网络错误");
        }
        if (e instanceof JsonParseException) {
            return new ResponseThrowable(e, PARSE_ERROR, "解析错误");
        }
        if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, TIMEOUT_ERROR, "连接超时");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "网络连接失败");
        }
        return new ResponseThrowable(e, UNKNOWN);
    }

    public static class ResponseThrowable extends Exception {
        public int code;
        public String msg;

        public ResponseThrowable(Throwable throwable, int code) {
            this(throwable, code, throwable == null ? "未知错误" : throwable.getMessage());
        }

        ResponseThrowable(Throwable throwable, int code, String msg) {
            super(msg, throwable);
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }
    }
}
