package com.midevia.ecdplatform.appandroid.bean.mybean;

import com.midevia.ecdplatform.appandroid.bean.AppVersionBean;

/**
 * Reply of the version check (transacCode 100). Callers turn it into UpdateInfoEntity through
 * JSON, so the field names are the same as there.
 */
public class UploadBean {
    //"0" 无需升级, "1" 可选升级, "2" 强制升级
    private String isNeedUpdate;
    private AppVersionBean appVersionBean;

    public String getIsNeedUpdate() {
        return isNeedUpdate;
    }

    public void setIsNeedUpdate(String isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }

    public AppVersionBean getAppVersionBean() {
        return appVersionBean;
    }

    public void setAppVersionBean(AppVersionBean appVersionBean) {
        this.appVersionBean = appVersionBean;
    }
}
