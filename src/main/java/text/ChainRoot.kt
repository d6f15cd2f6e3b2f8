package text

/**
 * Root of the separate MarkerEight chain; it holds no members.
 */
@androidx.annotation.Keep
open class ChainRoot
