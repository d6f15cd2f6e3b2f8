/*
 * An empty open subclass that adds nothing to MarkerBase.
 */
package text

@androidx.annotation.Keep
open class MarkerOne : MarkerBase() {
}
