// Stands in for the Kotlin Android Extensions synthetic properties of layout activity_web_view:
// the views WebViewActivity uses, each looked up by id in the activity.
package kotlinx.android.synthetic.main.activity_web_view

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.midevia.ecdplatform.R
import com.midevia.ecdplatform.appandroid.util.StatusBar.StatusBarHeightView

val Activity.sbhv: StatusBarHeightView get() = findViewById(R.id.sbhv)!!
val Activity.rl_title: RelativeLayout get() = findViewById(R.id.rl_title)!!
val Activity.ll_back: LinearLayout get() = findViewById(R.id.ll_back)!!
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)!!
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)!!
val Activity.ll_right: LinearLayout get() = findViewById(R.id.ll_right)!!
val Activity.iv_right: ImageView get() = findViewById(R.id.iv_right)!!
val Activity.tv_right: TextView get() = findViewById(R.id.tv_right)!!
val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)!!
val Activity.web_view: WebView get() = findViewById(R.id.web_view)!!
val Activity.ll_loading: LinearLayout get() = findViewById(R.id.ll_loading)!!
val Activity.ll_load_failed: LinearLayout get() = findViewById(R.id.ll_load_failed)!!
val Activity.ll_refresh: LinearLayout get() = findViewById(R.id.ll_refresh)!!
val Activity.ll_share_give_like: LinearLayout get() = findViewById(R.id.ll_share_give_like)!!
val Activity.v_share_left: View get() = findViewById(R.id.v_share_left)!!
val Activity.ll_share: LinearLayout get() = findViewById(R.id.ll_share)!!
val Activity.v_share_right: View get() = findViewById(R.id.v_share_right)!!
val Activity.ll_give_like_right_1: LinearLayout get() = findViewById(R.id.ll_give_like_right_1)!!
val Activity.ll_give_like: LinearLayout get() = findViewById(R.id.ll_give_like)!!
val Activity.iv_give_like: ImageView get() = findViewById(R.id.iv_give_like)!!
val Activity.tv_give_like: TextView get() = findViewById(R.id.tv_give_like)!!
val Activity.ll_give_like_right_2: LinearLayout get() = findViewById(R.id.ll_give_like_right_2)!!
val Activity.iv_give_like_middle: ImageView get() = findViewById(R.id.iv_give_like_middle)!!
