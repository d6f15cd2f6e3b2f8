package text

/**
 * Adds no members and only extends MarkerOne in the chain.
 */
@core.KeepMarker
open class MarkerTwo : MarkerOne() {
}
