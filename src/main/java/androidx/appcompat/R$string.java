/*
 * Holds named int constants, one per appcompat string such as search, share, menu-shortcut and
 * toolbar labels, so other code can refer to each string by a field name rather than a bare
 * number; the class has no state or behaviour beyond these values.
 */
package androidx.appcompat;

/**
 * The class is final and only has static members, so it serves purely as a namespace for the
 * constants.
 */
public final class R$string {
    /**
     * Each field is a static final int with a constant initializer, so javac copies the value into
     * every class that reads it; editing a value here changes nothing in callers compiled earlier.
     */
    public static final int abc_action_bar_home_description = 2131951966;
    public static final int abc_action_bar_up_description = 2131951967;
    public static final int abc_action_menu_overflow_description = 2131951968;
    public static final int abc_action_mode_done = 2131951969;
    public static final int abc_activity_chooser_view_see_all = 2131951970;
    public static final int abc_activitychooserview_choose_application = 2131951971;
    public static final int abc_capital_off = 2131951972;
    public static final int abc_capital_on = 2131951973;
    public static final int abc_menu_alt_shortcut_label = 2131951974;
    public static final int abc_menu_ctrl_shortcut_label = 2131951975;
    public static final int abc_menu_delete_shortcut_label = 2131951976;
    public static final int abc_menu_enter_shortcut_label = 2131951977;
    public static final int abc_menu_function_shortcut_label = 2131951978;
    public static final int abc_menu_meta_shortcut_label = 2131951979;
    public static final int abc_menu_shift_shortcut_label = 2131951980;
    public static final int abc_menu_space_shortcut_label = 2131951981;
    public static final int abc_menu_sym_shortcut_label = 2131951982;
    public static final int abc_prepend_shortcut_label = 2131951983;
    public static final int abc_search_hint = 2131951984;
    public static final int abc_searchview_description_clear = 2131951985;
    public static final int abc_searchview_description_query = 2131951986;
    public static final int abc_searchview_description_search = 2131951987;
    public static final int abc_searchview_description_submit = 2131951988;
    public static final int abc_searchview_description_voice = 2131951989;
    public static final int abc_shareactionprovider_share_with = 2131951990;
    public static final int abc_shareactionprovider_share_with_application = 2131951991;
    public static final int abc_toolbar_collapse_description = 2131951992;
    public static final int search_menu_title = 2131952583;

    /**
     * The private constructor stops anyone from creating an instance.
     */
    private R$string() {
    }
}
