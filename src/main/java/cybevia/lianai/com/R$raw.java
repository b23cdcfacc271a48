/*
 * IDs for four raw resources, 0x7f120000 to 0x7f120003, which Android opens as streams through
 * openRawResource.
 */
package cybevia.lianai.com;

public final class R$raw {
    public static final int ps_click_music = 0x7f120000;
    public static final int cybevia_call = 0x7f120001;
    public static final int cybevia_keep = 0x7f120002;
    public static final int cybevia_noti = 0x7f120003;

    private R$raw() {}
}
