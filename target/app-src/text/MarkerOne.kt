package text

/**
 * Adds no members and only extends MarkerBase in the chain.
 */
@core.KeepMarker
open class MarkerOne : MarkerBase() {
}
