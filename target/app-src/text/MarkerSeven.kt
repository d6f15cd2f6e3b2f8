package text

/**
 * Adds no members and is the last class in the MarkerBase chain.
 */
@core.KeepMarker
open class MarkerSeven : MarkerSix() {

}
