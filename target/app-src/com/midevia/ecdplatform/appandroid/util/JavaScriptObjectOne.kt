package com.midevia.ecdplatform.appandroid.util

import android.webkit.JavascriptInterface

/**
 * Smaller bridge that exposes only getUserProperty to page script. The listener must be set before
 * the page calls it, or the lateinit access throws.
 */
class JavaScriptObjectOne {
    private lateinit var javaScriptObjectListener: JavaScriptObjectListener

    fun setJavaScriptObjectListener(javaScriptObjectListener: JavaScriptObjectListener) {
        this.javaScriptObjectListener = javaScriptObjectListener
    }

    @JavascriptInterface
    fun getUserProperty(key1: String?, jsMethod: String): String? {
        return javaScriptObjectListener.getUserProperty(key1, jsMethod)
    }

    /***************有回调js******************/
    /**
     * 有回调js方法
     * @param callback String
     * @param data String
     */
    fun callbackJavascript(callback: String?, data: String?) {
        // This is not a bridge method. Native code calls it to pass a callback name and data on to
        // the listener.
        javaScriptObjectListener.callbackJavascript(callback, data)
    }

    fun callbackJavascript(callback: String?) {
        javaScriptObjectListener.callbackJavascript(callback)
    }

    interface JavaScriptObjectListener {
        /**
         * h5Callback，根据key做V的响应
         * @param key String
         * @param data String
         */
        fun h5Callback(key: String?, data: String?)

        fun getUserProperty(key1: String?, key2: String): String?
        // 回调js方法
        fun callbackJavascript(callback: String?, data: String?)
        fun callbackJavascript(callback: String?)
    }
}
