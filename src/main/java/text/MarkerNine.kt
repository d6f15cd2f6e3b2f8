/*
 * An empty open subclass that adds nothing to MarkerEight.
 */
package text

@androidx.annotation.Keep
open class MarkerNine: MarkerEight() {

}
