/*
 * An empty open subclass that adds nothing to MarkerSix.
 */
package text

@androidx.annotation.Keep
open class MarkerSeven : MarkerSix() {

}
