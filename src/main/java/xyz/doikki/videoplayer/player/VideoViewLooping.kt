package xyz.doikki.videoplayer.player

/**
 * The app's addition to DKVideoPlayer: whether the player loops, as setLooping set it (the
 * library keeps the flag protected). The exercise screens count repetitions only while it loops.
 */
fun BaseVideoView<*>.getIsLooping(): Boolean = mIsLooping
