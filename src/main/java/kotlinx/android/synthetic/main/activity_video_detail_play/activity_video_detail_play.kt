// Stands in for the Kotlin Android Extensions synthetic properties of layout activity_video_detail_play:
// the views VideoPlayDetailActivity uses, each looked up by id in the activity.
package kotlinx.android.synthetic.main.activity_video_detail_play

import android.app.Activity
import android.widget.TextView
import com.midevia.ecdplatform.R
import xyz.doikki.videoplayer.player.VideoView

val Activity.tv_exercise_name: TextView get() = findViewById(R.id.tv_exercise_name)!!
val Activity.tv_exercise_detail: TextView get() = findViewById(R.id.tv_exercise_detail)!!
val Activity.tv_right: TextView get() = findViewById(R.id.tv_right)!!
val Activity.video_view: VideoView get() = findViewById(R.id.video_view)!!
