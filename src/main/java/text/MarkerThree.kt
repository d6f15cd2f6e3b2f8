/*
 * An empty open subclass that adds nothing to MarkerTwo.
 */
package text

@androidx.annotation.Keep
open class MarkerThree : MarkerTwo() {
}
