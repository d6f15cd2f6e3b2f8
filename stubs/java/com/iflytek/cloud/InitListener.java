// Stands in for iFlytek MSC's InitListener: the synthesizer's start-up result (an ErrorCode).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
