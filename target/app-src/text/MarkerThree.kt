package text

/**
 * Adds no members and only extends MarkerTwo in the chain.
 */
@core.KeepMarker
open class MarkerThree : MarkerTwo() {
}
