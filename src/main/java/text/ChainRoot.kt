package text

/**
 * Root of the separate MarkerEight chain; it holds no members.
 */
@core.KeepMarker
open class ChainRoot
