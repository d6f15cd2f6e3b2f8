/*
 * An empty open subclass of ChainRoot that adds no members.
 */
package text

@androidx.annotation.Keep
open class MarkerEight: ChainRoot(){

}
