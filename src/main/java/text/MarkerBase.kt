/*
 * An empty open class at the base of the MarkerOne chain.
 */
package text

@androidx.annotation.Keep
open class MarkerBase {
}
