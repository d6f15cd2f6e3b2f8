/*
 * An empty open subclass that adds nothing to MarkerOne.
 */
package text

@androidx.annotation.Keep
open class MarkerTwo : MarkerOne() {
}
