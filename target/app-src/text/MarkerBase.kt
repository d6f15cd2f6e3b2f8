package text

@core.KeepMarker
open class MarkerBase {
}
