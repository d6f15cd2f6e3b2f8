package com.midevia.ecdplatform.appandroid.ui.activity

import android.content.Context
import android.hardware.SensorManager
import android.view.OrientationEventListener
import android.view.View
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.application.EcdApplication
import com.midevia.ecdplatform.appandroid.bean.BleBpmEntify
import com.midevia.ecdplatform.appandroid.bean.SprotHomeVdioBean
import com.midevia.ecdplatform.appandroid.bean.UpdateInfoEntity
import com.midevia.ecdplatform.appandroid.bean.WebBean
import com.midevia.ecdplatform.appandroid.bean.mybean.UploadBean
import com.midevia.ecdplatform.appandroid.bledevice.wk.model.BleDayAllDateModel
import com.midevia.ecdplatform.appandroid.callback.NoticeCallback
import com.midevia.ecdplatform.appandroid.callback.ResultCallback
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseResponse
import com.midevia.ecdplatform.appandroid.httpservice.net.BaseSubscriber
import com.midevia.ecdplatform.appandroid.httpservice.net.ExceptionHandle
import com.midevia.ecdplatform.appandroid.util.StringUtils
import com.midevia.ecdplatform.appandroid.util.ToastUtils
import com.midevia.ecdplatform.appandroid.util.ble.BleBaseUtil
import java.util.Timer

class WebViewActivity {
    class ErrorSubscriber constructor(context: Context) : BaseSubscriber<BaseResponse<Any, Any>>(context) {
        override fun onError(e: ExceptionHandle.ResponseThrowable) {
        }
    }

    class HideLikeIconTask constructor(private val activity: WebViewActivity, private val timer: Timer) : Runnable {

        override fun run() {
            activity.findViewById<ImageView>(R.id.iv_give_like_middle).visibility = View.GONE
            timer.cancel()
        }

    }

    class WebViewJsBridge {

        internal class BpmJsonCallback constructor(val callbackId: String, val bridge: WebViewJsBridge) : ResultCallback {
            override fun successCallback(obj: Any?) {
                if (!StringUtils.isEmpty(callbackId) && obj != null) {
                    val bpmEntify = obj as BleBpmEntify
                    bridge.h5Callback(callbackId, "(" + JSON.toJSONString(bpmEntify) + ")")
                }
            }

            override fun errorCallback(ex: Exception) {
            }
        }

        internal class DayCostCallback constructor(val bridge: WebViewJsBridge, val callbackId: String) : ResultCallback {
            override fun successCallback(obj: Any?) {
                if (obj != null) {
                    val bleDayAllDateModel = obj as BleDayAllDateModel
                    bridge.h5Callback(callbackId, "(" + bleDayAllDateModel.costCal + ")")
                } else {
                    bridge.h5Callback(callbackId, "(0)")
                }
            }

            override fun errorCallback(ex: Exception) {
                bridge.h5Callback(callbackId, "(0)")
            }
        }

        internal class CostSaveCallback constructor() : ResultCallback {
            override fun successCallback(obj: Any?) {
                if (obj != null) {
                    val bleDayAllDateModel = obj as BleDayAllDateModel
                    if (EcdApplication.mainTabActivity != null) {
                        EcdApplication.mainTabActivity.getCalorieRecord().costCal = bleDayAllDateModel.costCal
                    }
                }
            }

            override fun errorCallback(ex: Exception) {
            }
        }

        internal class CostDiffCallback constructor(val bridge: WebViewJsBridge, val callbackId: String) : ResultCallback {
            override fun successCallback(obj: Any?) {
                BleBaseUtil.getInstance().removeDayAllDataCallback()
                if (obj != null) {
                    val bleDayAllDateModel = obj as BleDayAllDateModel
                    if (EcdApplication.mainTabActivity.getCalorieRecord().costCal != -1) {
                        EcdApplication.mainTabActivity.getCalorieRecord().costCal = bleDayAllDateModel.costCal
                        val cost = bleDayAllDateModel.costCal - EcdApplication.mainTabActivity.getCalorieRecord().costCal
                        bridge.h5Callback(callbackId, "(" + cost + ")")
                    } else {
                        bridge.h5Callback(callbackId, "(0)")
                    }
                }
            }

            override fun errorCallback(ex: Exception) {
                BleBaseUtil.getInstance().removeDayAllDataCallback()
                bridge.h5Callback(callbackId, "(0)")
            }
        }

        internal class NestedWebBeanTypeToken : TypeToken<WebBean>()

        private class UpdateCheckSubscriber constructor(private val activity: WebViewActivity) : BaseSubscriber<Any>(activity) {

            override fun onNext(obj: Any?) {
                val baseResponse = obj as BaseResponse<UploadBean, Any>?
                super.onNext(baseResponse)
                try {
                    if (null != baseResponse && baseResponse.isOk && null != baseResponse.data) {
                        val gson = Gson()
                        val updateInfoEntity = gson.fromJson(gson.toJson(baseResponse.data), UpdateInfoEntity::class.java)
                        if (null != updateInfoEntity && null != updateInfoEntity.isNeedUpdate) {
                            when (updateInfoEntity.isNeedUpdate) {
                                //不需要升级
                                "0" -> ToastUtils.show(activity.context!!.resources.getString(R.string.toast_app_version_newest))
                                "1" -> activity.showUpdate(updateInfoEntity.appVersionBean.appUrl, updateInfoEntity.appVersionBean.versionDesc, "1")
                                "2" -> activity.showUpdate(updateInfoEntity.appVersionBean.appUrl, updateInfoEntity.appVersionBean.versionDesc, "2")
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(e: ExceptionHandle.ResponseThrowable) {
            }

        }
    }

    private class TopicContentTypeToken : TypeToken<SprotHomeVdioBean.TopicContentInfoListDTO>()

    private class WebBeanTypeToken : TypeToken<WebBean>()

    class OrientationListener constructor(private val activity: WebViewActivity, private val callback: NoticeCallback?) : OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {

        override fun onOrientationChanged(i: Int) {
            if (i == OrientationEventListener.ORIENTATION_UNKNOWN) {
                return
            }
            if (i <= 350 && i >= 10) {
                if (81 <= i && i <= 99) {
                    if (activity.backCount != 1) {
                        activity.backCount = 1
                        try {
                            callback?.noticeCallback(activity.backCount)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                } else if (171 <= i && i <= 189) {
                    if (activity.backCount != 2) {
                        activity.backCount = 2
                        try {
                            callback?.noticeCallback(activity.backCount)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                } else if (261 <= i && i <= 279) {
                    if (activity.backCount != 3) {
                        activity.backCount = 3
                        try {
                            callback?.noticeCallback(activity.backCount)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
            } else {
                if (activity.backCount != 0) {
                    activity.backCount = 0
                    try {
                        callback?.noticeCallback(activity.backCount)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }
 
}
