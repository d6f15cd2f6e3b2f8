package text

/**
 * Extends ChainRoot rather than MarkerSeven, so it is a separate chain with no members.
 */
@core.KeepMarker
open class MarkerEight: ChainRoot(){

}
