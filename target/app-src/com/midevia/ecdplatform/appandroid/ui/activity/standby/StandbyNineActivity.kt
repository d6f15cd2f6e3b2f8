package com.midevia.ecdplatform.appandroid.ui.activity.standby

import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.base.BaseActivity

class StandbyNineActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_standby_nine
    }

    /**
     * Only shows its layout; nothing here sets up data or listeners.
     */
    override fun initData() { }
}
