// Stands in for the Kotlin Android Extensions synthetic properties of layout activity_bind_wx_login:
// the views BindWxLoginActivity uses, each looked up by id in the activity.
package kotlinx.android.synthetic.main.activity_bind_wx_login

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.midevia.ecdplatform.R

val Activity.ll_back: LinearLayout get() = findViewById(R.id.ll_back)!!
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)!!
val Activity.et_mobile: EditText get() = findViewById(R.id.et_mobile)!!
val Activity.et_sms_code: EditText get() = findViewById(R.id.et_sms_code)!!
val Activity.tv_send_sms_code: TextView get() = findViewById(R.id.tv_send_sms_code)!!
val Activity.tv_login: TextView get() = findViewById(R.id.tv_login)!!
