/*
 * Wraps a download ResponseBody so that every read from its source reports progress. Content type
 * and length come from the wrapped body. source() wraps the wrapped body's source once in a
 * counting ForwardingSource, whose totals go to the listener together with the position given at
 * construction.
 */
package com.midevia.ecdplatform.appandroid.httpservice.net;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class ProgressResponseBody extends ResponseBody {

    public ProgressResponseBody(int position, ResponseBody responseBody, OnProgressResponseListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
        this.position = position;
    }

    /**
     * Without a position argument the field keeps its -1 default.
     */
    public ProgressResponseBody(ResponseBody responseBody, OnProgressResponseListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    private static final String TAG = "ProgressResponseBody";

    private final ResponseBody responseBody;

    private final OnProgressResponseListener progressListener;

    private BufferedSource bufferedSource;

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
    public BufferedSource source() {
        // The wrapper is built once and cached, so repeated source() calls share one byte counter.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                // Each read adds its byte count and reports the running total, contentLength and a
                // done flag that is true only on the -1 end-of-stream read. For example, a
                // 1000-byte body read as 600 then 400 reports (600,1000,false), (1000,1000,false),
                // then (1000,1000,true).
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
