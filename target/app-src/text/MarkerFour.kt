package text

/**
 * Adds no members and only extends MarkerThree in the chain.
 */
@core.KeepMarker
open class MarkerFour :  MarkerThree() {
}
