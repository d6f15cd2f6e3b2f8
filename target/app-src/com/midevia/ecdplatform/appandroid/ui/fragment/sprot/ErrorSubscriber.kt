package com.midevia.ecdplatform.appandroid.ui.fragment.sprot

import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle

/**
 * Use where a request's failure needs no handling; onError swallows every ResponseThrowable.
 */
class ErrorSubscriber : BaseSubscriber<BaseResponse<Any, Any>>() {
    override fun onError(e: ExceptionHandle.ResponseThrowable) {
        // Errors are ignored.
    }
}
