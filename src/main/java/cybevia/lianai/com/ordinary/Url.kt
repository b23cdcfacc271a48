/*
 * Collects the server endpoint paths the app calls as compile-time string constants, grouped by
 * feature in nested objects, with the host held apart in one mutable field. Every path starts with
 * a slash and carries no scheme or host, so a full address comes from joining one with a base such
 * as baseUrl. Because the paths are const, they can serve as annotation arguments and are copied
 * into calling code at compile time, so changing a value requires rebuilding its callers.
 */
package cybevia.lianai.com.ordinary

object Url {
    @JvmField
    var baseUrl = "https://www.server.example"
    /**
     * Ungrouped path for call configuration; it shares the agora segment with
     * Account.get_call_user_info.
     */
    const val get_call_config = "/app/user/agora/create"
    const val get_sys_config = "/app/common/project/config"

    //版本更新接口
    const val update = "/app/version/get"
    const val upload_single_file = "/app/file/upload"
    const val get_address_list = "/app/area/list"
    const val get_notify_info = "/app/user/inform/pageInfo"
    const val clear_chat_msg = "/app/userInfo/clear/equipmentInfo"
    const val get_sys_account = "/app/common/project/tripartite/config"
    const val handle_young_model = "/app/user/manager/update/teenModel"
    const val get_server_config = "/app/userInfo/find/consume"
    const val get_intimacy = "/app/userInfo/intimacy"

    /**
     * Lottery paths: the prize list, the user's number of draws, and the draw itself.
     */
    object Pan {
        const val get_lottery_info = "/app/award/list"
        const val get_lottery_number = "/app/award/user/nums"
        const val start_lottery = "/app/award/user/lottery"
    }

    /**
     * Home paths: the user list and its search, greeting, sign-in and its status, the forbidden
     * list, and two match paths sharing the /app/user/match prefix.
     */
    object Home {
        const val get_home_list = "/app/index/user/list"
        const val search_user = "/app/index/user/list/search"
        const val accosted = "/app/user/accost"
        const val sign = "/app/index/user/sign"
        const val get_sign_info = "/app/index/user/sign/get"
        const val git_violation_data = "/app/index/forbidden/list"
        const val start_match = "/app/user/match/start"
        const val get_match_result = "/app/user/match"
    }

    /**
     * Truth-or-dare game paths for beginning, accepting, fetching punishment options and updating
     * the record; segment names are used as they stand.
     */
    object TruthDare {
        const val start_game = "/app/user/game/begin"
        const val accept_game = "/app/user/game/dangle"
        const val get_punish_data = "/app/user/game/punishment/option"
        const val save_punish_result = "/app/user/game/update/record"

    }

    /**
     * Largest group, covering login and registration, profile, friends and follows, reports,
     * settings, quick phrases, invitations, blocking, hiding, footprints, gifts, album, account
     * details, withdrawals and real-name checks.
     */
    object Account {
        const val verify_code = "/app/msg/send/msg"
        const val code_login = "/app/user/auth/login"
        const val register_login = "/app/user/auth/register"
        const val pwd_login = "/app/user/auth/pw"
        const val one_key_login = "/app/user/auth/get/mobile"
        const val wx_login = "/app/user/auth/wx/login"
        const val find_pwd = "/app/user/auth/find/pw"
        const val reset_pwd = "/app/user/auth/rest/pw"
        const val create_user_info = "/app/userInfo/base/info"
        const val get_friend_list = "/app/userInfo/friend/page"
        const val apply_send_wx = "/app/userInfo/contact"
        const val change_remark = "/app/userInfo/friend/remark"
        const val focus = "/app/userInfo/do/concert"
        const val get_report_list = "/app/user/manager/report/page"
        const val report_user = "/app/user/manager/do/report"
        /**
         * get_guard_list pages the same guard resource that guard, further down, acts on directly.
         */
        const val get_guard_list = "/app/user/ig/guard/page"
        const val get_user_setting_list = "/app/common/user/charge/list"
        const val get_user_setting = "/app/user/common/get"
        const val change_user_common_setting = "/app/user/common/set"
        const val change_user_price_setting = "/app/user/common/set/price"
        const val get_phrases_list = "/app/user/manager/fastmsg/page"
        const val get_pickup_info = "/app/user/manager/get/accost"
        const val change_pickup_info = "/app/user/manager/set/accost"
        const val remove_phrases = "/app/user/manager/delete/fastMsg"
        const val add_or_edit_phrases = "/app/user/manager/set/fastMsg"
        const val self_bind = "/app/user/manager/bind/child"
        const val self_bind_history = "/app/user/manager/bind/child/record"
        const val get_invite_friend_info = "/app/user/ig/invite/info"
        const val get_my_invite_list = "/app/user/ig/invite/user/page"
        const val get_sub_invite_list = "/app/user/ig/indirect/user/page"
        const val get_my_earnings_list = "/app/user/ig/invite/rebate/page"
        const val cancel_account = "/app/userInfo/account/cancel"
        /**
         * pull_black, remove_black and get_black_list form one set for adding, removing and paging
         * blocked users under the manager segment.
         */
        const val pull_black = "/app/user/manager/do/block"
        const val remove_black = "/app/user/manager/remove/block"
        const val get_black_list = "/app/user/manager/block/page"
        const val get_stealth_list = "/app/user/manager/hide/page"
        const val to_stealth = "/app/user/manager/hide"
        const val edit_user_info = "/app/userInfo/update/info"
        const val contact_apply = "/app/user/manager/contact/auth"
        const val get_check_contact_list = "/app/user/manager/contact/auth/page"
        const val guard = "/app/user/ig/guard"
        const val get_self_user_status = "/app/userInfo/IM/hide"
        const val get_focus = "/app/user/footprint/concern/page"
        const val get_fans = "/app/user/footprint/beConcern/page"
        const val get_visit = "/app/user/footprint/visit/page"
        const val get_footprint = "/app/user/footprint/footprint/page"
        const val get_other_user_info = "/app/userInfo/get/other/datum"
        const val get_call_user_info = "/app/user/agora/getPrice"
        const val get_self_user_info = "/app/userInfo/get/mine"
        const val give_gift = "/app/user/gift/give"
        const val get_gift_wall_list = "/app/user/gift/list"
        const val get_gift_list = "/app/user/gift/record"
        const val change_album = "/app/user/photo/issue"
        const val get_album_list = "/app/user/photo"
        /**
         * change_voice_sign and change_single_suer_info differ only by the trailing 2 in the path,
         * so swapping them sends a request to the other endpoint.
         */
        const val change_voice_sign = "/app/userInfo/update/singe/info2"
        const val change_single_suer_info = "/app/userInfo/update/singe/info"
        const val get_account_details_list = "/app/user/account/detail/info/page"
        const val get_account_details = "/app/user/account/detail/info"
        const val get_real_name_auth_info = "/app/user/manager/real/name/status"
        /**
         * Withdrawal paths run from here to clear_payouts_history: page info, account
         * add-or-update, applying, then paging and clearing the application history.
         */
        const val get_payouts_info = "/app/user/account/pageInfo"
        const val add_or_edit_payouts_account = "/app/user/account/addOrUp"
        const val payouts = "/app/user/account/withdraw/apply"
        const val get_payouts_history_list = "/app/user/account/apply/page"
        const val clear_payouts_history = "/app/user/account/apply/clear"
        const val commit_real_name_auth_info = "/app/user/manager/real/name"
        const val add_friend = "/app/userInfo/do/friend"


    }

    /**
     * Paged notice lists for system, dynamic and announcement messages, plus one path to clear the
     * dynamic list.
     */
    object Msg {
        const val get_sys_notify_data = "/app/user/inform/system/page"
        const val get_dynamic_notify_data = "/app/user/inform/dynamic/page"
        const val get_announcement_data = "/app/user/inform/notice/page"
        const val clear_dynamic_notify_data = "/app/user/inform/clear/dynamic/page"
    }

    /**
     * Team paths for direct members, paged child members, coin totals and awards.
     */
    object Team {
        const val get_team_list = "/app/team/my/member"
        const val get_sub_team_list = "/app/team/my/member/child/page"
        const val get_team_total_info = "/app/team/my/coins"
        const val get_team_info = "/app/team/my/award"
    }

    /**
     * Integral paths for own balance, gifting, packages, paged details and the rule.
     */
    object Integral {
        const val get_integral_manager_info = "/app/integral/my/integral"
        const val send_integral = "/app/integral/gave/integral"
        const val get_integral_combo = "/app/integral/package"
        const val get_integral_manager_desc_list = "/app/integral/detail/page"
        const val get_integral_rule = "/app/integral/rule"
    }

    /**
     * VIP and gold paths: VIP list and opening history, gold packages, gold count, paged recharge
     * history, package config, and the recharge and opening actions.
     */
    object VipGold {
        const val get_vip_data = "/app/user/vip/list"
        const val get_vip_history_data = "/app/user/vip/open/record"
        const val get_gold_data = "/app/user/gold/package/list"
        const val get_gold_count = "/app/user/gold/nums"
        const val get_gold_recharge_history_data = "/app/user/gold/recharge/page"
        const val get_customize_gold_rule = "/app/user/gold/package/config"
        const val gold_recharge = "/app/user/gold/recharge"
        const val open_vip = "/app/user/vip/opening/vip"

    }

    /**
     * Post paths; this object shares its name with EventConstants.Dynamic in the same package, so
     * code using both must qualify them by their outer object.
     */
    object Dynamic {
        const val my_focus_dynamic_list = "/app/dynamic/my/follows"
        const val oyher_dynamic_list = "/app/dynamic/mine"
        const val dynamic_list = "/app/dynamic/circle/page"
        const val push_dynamic = "/app/dynamic/release"
        const val del_dynamic = "/app/dynamic/delete"
        const val dynamic_desc = "/app/dynamic/detail"
        const val dynamic_like = "/app/dynamic/do/like"
        const val dynamic_comment_list = "/app/dynamic/comment/page"
        const val push_dynamic_comment = "/app/dynamic/do/comment"
    }
}
