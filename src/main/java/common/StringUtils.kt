/*
 * Java-callable emptiness test: null and "" both count as empty.
 */
package common

/** Text checks. */
object StringUtils {
    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
