// Stands in for the Kotlin Android Extensions synthetic properties of layout activity_video_play:
// the views OtherVideoPlayActivity uses, each looked up by id in the activity.
package kotlinx.android.synthetic.main.activity_video_play

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.midevia.ecdplatform.R
import xyz.doikki.videoplayer.player.VideoView

val Activity.video_view: VideoView get() = findViewById(R.id.video_view)!!
val Activity.pb_top: ProgressBar get() = findViewById(R.id.pb_top)!!
val Activity.tv_progress: TextView get() = findViewById(R.id.tv_progress)!!
val Activity.tv_exercise_name: TextView get() = findViewById(R.id.tv_exercise_name)!!
val Activity.tv_heart_rate: TextView get() = findViewById(R.id.tv_heart_rate)!!
val Activity.tv_action_name: TextView get() = findViewById(R.id.tv_action_name)!!
val Activity.iv_play_details: TextView get() = findViewById(R.id.iv_play_details)!!
val Activity.rl_bottom: RelativeLayout get() = findViewById(R.id.rl_bottom)!!
val Activity.pb_bottom: ProgressBar get() = findViewById(R.id.pb_bottom)!!
val Activity.ll_last_play: LinearLayout get() = findViewById(R.id.ll_last_play)!!
val Activity.ll_pause_play: LinearLayout get() = findViewById(R.id.ll_pause_play)!!
val Activity.ll_next_play: LinearLayout get() = findViewById(R.id.ll_next_play)!!
