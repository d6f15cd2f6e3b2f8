package com.midevia.ecdplatform.appandroid.httpservice.net;

import d.c_2;
import d.e_2;
import d.h;
import d.l;
import d.s;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class ProgressResponseBody extends ResponseBody {

    public ProgressResponseBody(int position, ResponseBody responseBody, OnProgressResponseListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
        this.position = position;
    }

    public ProgressResponseBody(ResponseBody responseBody, OnProgressResponseListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    private static final String TAG = "ProgressResponseBody";

    private final ResponseBody responseBody;

    private final OnProgressResponseListener progressListener;

    private e_2 bufferedSource;

    // 唯一标示 position代表 哪一项任务的下载进度
    private int position = -1;

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public e_2 source() {
        if (bufferedSource == null) {
            bufferedSource = l.a(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private s source(s source) {
        return new h(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(c_2 sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read()返回上一次读取的字符数，在到达流的末尾时返回 -1，
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if (progressListener != null) {
                    progressListener.onResponseProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1, position);
                }
                return bytesRead;
            }
        };
    }
}
