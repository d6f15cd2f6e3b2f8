package com.midevia.ecdplatform.appandroid.httpservice.net;

public interface OnProgressResponseListener {
    /**
     * 下载进度回调
     *
     * @param currentBytesCount 当前已下载字节数
     * @param totalBytesCount   总共需要下载字节数
     * @param done              是否下载完成
     * @param position          当前下载任务ID
     */
    void onResponseProgress(long currentBytesCount, long totalBytesCount, boolean done, int position);
}
