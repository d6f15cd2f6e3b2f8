/*
 * A static whitespace check where either test is enough, so no-break spaces, which isWhitespace
 * rejects, still count.
 */
package text

@androidx.annotation.Keep
open class CharHelper {
    companion object {

        /**
         * 返回字符c是否是空格
         */
        @JvmStatic
        fun isSpace(c: Char): Boolean {
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

    }
}
