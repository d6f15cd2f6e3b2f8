/*
 * Compares two characters, with an option to ignore case, through one static charsEqual helper
 * that Java callers can reach directly.
 */
package text

@androidx.annotation.Keep
open class CharCompare : CharHelper() {
    companion object {
        /**
         * 测试字符a,b是否相等，根据 ignoreCase检测
         */

        @JvmStatic
        fun charsEqual(a: Char, b: Char, ignoreCase: Boolean): Boolean {
            if (a == b) {
                return true
            }
            // An exact match has already returned true, so a case-sensitive call can only fail
            // from here.
            if (!ignoreCase)
                return false
            var a1 = Character.toUpperCase(a)
            var b1 = Character.toUpperCase(b)
            if (a1 == b1)
                return true
            // Lowercasing the uppercased forms catches letters whose uppercase forms differ while
            // their lowercase forms agree.
            a1 = Character.toLowerCase(a1)
            b1 = Character.toLowerCase(b1)
            return a1 == b1
        }
    }
}
