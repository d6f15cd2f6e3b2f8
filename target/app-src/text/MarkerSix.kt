package text

/**
 * Adds no members and only extends MarkerFive in the chain.
 */
@core.KeepMarker
open class MarkerSix: MarkerFive() {

}
