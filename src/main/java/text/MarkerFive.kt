/*
 * An empty open subclass that adds nothing to MarkerFour.
 */
package text

@androidx.annotation.Keep
open class MarkerFive : MarkerFour() {

}
