/*
 * Renders a titled section as a "===== title =====" banner, one "key: value" line per entry, then
 * a blank line.
 */
package crash

/** Plain-text sections of a crash report. */
object Report {
    class Header(private val title: String) {
        /**
         * Adding a key again replaces its value but keeps its first position.
         */
        private val lines = LinkedHashMap<String, String>()

        fun add(key: String, value: String) {
            lines[key] = value
        }

        override fun toString() = buildString {
            append("===== ").append(title).append(" =====\n")
            lines.forEach { (key, value) -> append(key).append(": ").append(value).append('\n') }
            append('\n')
        }
    }
}
