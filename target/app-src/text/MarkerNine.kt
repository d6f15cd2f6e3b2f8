package text

/**
 * Extends MarkerEight and adds no members of its own.
 */
@core.KeepMarker
open class MarkerNine: MarkerEight() {

}
