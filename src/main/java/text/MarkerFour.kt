/*
 * An empty open subclass that adds nothing to MarkerThree.
 */
package text

@androidx.annotation.Keep
open class MarkerFour :  MarkerThree() {
}
