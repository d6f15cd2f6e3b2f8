// Stands in for the Kotlin Android Extensions synthetic properties of layout fragment_sport_homes:
// the views SportHomesFragment uses, each looked up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_sport_homes

import androidx.fragment.app.Fragment
import com.midevia.ecdplatform.R
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Fragment.srl: SmartRefreshLayout get() = requireView().findViewById<SmartRefreshLayout>(R.id.srl)!!
val Fragment.rl_data: RelativeLayout get() = requireView().findViewById<RelativeLayout>(R.id.rl_data)!!
val Fragment.tv_days: TextView get() = requireView().findViewById<TextView>(R.id.tv_days)!!
val Fragment.tv_no_fa: TextView get() = requireView().findViewById<TextView>(R.id.tv_no_fa)!!
val Fragment.ll_yzjh: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.ll_yzjh)!!
val Fragment.ll_yq_sm: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.ll_yq_sm)!!
val Fragment.ll_chwkq: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.ll_chwkq)!!
val Fragment.tv_chwkq_days: TextView get() = requireView().findViewById<TextView>(R.id.tv_chwkq_days)!!
val Fragment.ll_action: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.ll_action)!!
val Fragment.rcv_top: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rcv_top)!!
val Fragment.rl_not_can_sport: RelativeLayout get() = requireView().findViewById<RelativeLayout>(R.id.rl_not_can_sport)!!
val Fragment.ll_fzj: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.ll_fzj)!!
val Fragment.rl_sport_statistical: RelativeLayout get() = requireView().findViewById<RelativeLayout>(R.id.rl_sport_statistical)!!
val Fragment.tv_icon_sport: TextView get() = requireView().findViewById<TextView>(R.id.tv_icon_sport)!!
val Fragment.tv_icon_kcal: TextView get() = requireView().findViewById<TextView>(R.id.tv_icon_kcal)!!
val Fragment.ll_yq: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.ll_yq)!!
val Fragment.ll_yq_1: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.ll_yq_1)!!
val Fragment.ll_yq_2: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.ll_yq_2)!!
val Fragment.ll_yq_3: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.ll_yq_3)!!
val Fragment.ll_te: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.ll_te)!!
val Fragment.look_more: TextView get() = requireView().findViewById<TextView>(R.id.look_more)!!
val Fragment.action1: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.action1)!!
val Fragment.image1: ImageView get() = requireView().findViewById<ImageView>(R.id.image1)!!
val Fragment.name1: TextView get() = requireView().findViewById<TextView>(R.id.name1)!!
val Fragment.tv_content_1: TextView get() = requireView().findViewById<TextView>(R.id.tv_content_1)!!
val Fragment.action2: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.action2)!!
val Fragment.image2: ImageView get() = requireView().findViewById<ImageView>(R.id.image2)!!
val Fragment.name2: TextView get() = requireView().findViewById<TextView>(R.id.name2)!!
val Fragment.tv_content_2: TextView get() = requireView().findViewById<TextView>(R.id.tv_content_2)!!
val Fragment.action3: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.action3)!!
val Fragment.image3: ImageView get() = requireView().findViewById<ImageView>(R.id.image3)!!
val Fragment.name3: TextView get() = requireView().findViewById<TextView>(R.id.name3)!!
val Fragment.tv_content_3: TextView get() = requireView().findViewById<TextView>(R.id.tv_content_3)!!
val Fragment.ll_ykkt: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.ll_ykkt)!!
val Fragment.rcv_bottom: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rcv_bottom)!!
