package text

/**
 * Adds no members and only extends MarkerFour in the chain.
 */
@core.KeepMarker
open class MarkerFive : MarkerFour() {

}
