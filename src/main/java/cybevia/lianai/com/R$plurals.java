/*
 * Integer IDs for four plural-string resources, each read through Android's
 * Resources.getQuantityString with a count, running from 0x7f110000 to 0x7f110003.
 */
package cybevia.lianai.com;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 0x7f110000;
    public static final int exo_controls_rewind_by_amount_description = 0x7f110001;
    public static final int mtrl_badge_content_description = 0x7f110002;
    public static final int cybevia_bytes = 0x7f110003;

    private R$plurals() {}
}
