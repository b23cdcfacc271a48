/*
 * Shortens counts for display; DecimalFormat rounds half-even, so 12500 gives "1.2w", not "1.3w".
 */
package cybevia.lianai.com.goods

import java.text.DecimalFormat

object NumUtils {
    /**
     * 数量显示：一万起以"w"为单位，保留一位小数，如 9999 → "9999"，12345 → "1.2w"，10000 → "1w"
     */
    fun numberFilter(num: Int): String =
        if (num < 10000) num.toString() else DecimalFormat("0.#").format(num / 10000.0) + "w"
}
