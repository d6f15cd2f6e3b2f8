/*
 * An empty open subclass that adds nothing to MarkerFive.
 */
package text

@androidx.annotation.Keep
open class MarkerSix: MarkerFive() {

}
