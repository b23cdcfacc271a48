/*
 * Builds Android data binding objects for this app's layouts and maps root-view tag strings back
 * to layout ids. A static SparseIntArray turns each R.layout id into a dense internal id from 1 to
 * 143. getDataBinder divides (internalId - 1) by 50 to pick one of three switch methods. That
 * switch checks the root view's tag before calling the binding class's (component, view)
 * constructor. getLayoutId and convertBrIdToString read two lazily loaded holder tables, and
 * collectDependencies lists two further mappers. Every table is filled once in a static
 * initializer and only read afterwards.
 */
package cybevia.lianai.com;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cybevia.lianai.com.databinding.AccountDetailsActivityBinding;
import cybevia.lianai.com.databinding.AlbumManagementActivityBinding;
import cybevia.lianai.com.databinding.AccountDetailsItemBinding;
import cybevia.lianai.com.databinding.AnnouncementItemBinding;
import cybevia.lianai.com.databinding.AvatarBinding2;
import cybevia.lianai.com.databinding.AvatarItemBindingImpl;
import cybevia.lianai.com.databinding.BeautySettingActivityBinding;
import cybevia.lianai.com.databinding.BlackItemBinding;
import cybevia.lianai.com.databinding.ButtonTextBindingImpl;
import cybevia.lianai.com.databinding.CResDialogBinding;
import cybevia.lianai.com.databinding.ChatHomeBindingImpl;
import cybevia.lianai.com.databinding.ChatLayoutBindingImpl;
import cybevia.lianai.com.databinding.CheckContactActivityBinding;
import cybevia.lianai.com.databinding.CheckContactItemBinding;
import cybevia.lianai.com.databinding.CheckItemBindingImpl;
import cybevia.lianai.com.databinding.ChoosePayTypeDialogBinding;
import cybevia.lianai.com.databinding.ChoosePhrasesDialogBinding;
import cybevia.lianai.com.databinding.ChoosePunishDialogBinding;
import cybevia.lianai.com.databinding.CommonInputSingleLineDialogBinding;
import cybevia.lianai.com.databinding.CommonSettingActivityBinding;
import cybevia.lianai.com.databinding.ConfirmDialogBindingImpl;
import cybevia.lianai.com.databinding.CrashActivityBinding;
import cybevia.lianai.com.databinding.DatePickerBindingImpl;
import cybevia.lianai.com.databinding.DescItemBinding;
import cybevia.lianai.com.databinding.DialogBinding;
import cybevia.lianai.com.databinding.DualButtonBindingImpl;
import cybevia.lianai.com.databinding.DynamicCommentItemBinding;
import cybevia.lianai.com.databinding.DynamicFragmentBinding;
import cybevia.lianai.com.databinding.DynamicImgItemBinding;
import cybevia.lianai.com.databinding.DynamicNotifyItemBinding;
import cybevia.lianai.com.databinding.FaceBeautyControlLayoutBinding;
import cybevia.lianai.com.databinding.FansFocusItemBinding;
import cybevia.lianai.com.databinding.FindPwdActivityBinding;
import cybevia.lianai.com.databinding.FragmentSettingsBinding;
import cybevia.lianai.com.databinding.FrameContainerBindingImpl;
import cybevia.lianai.com.databinding.FrameStateBindingImpl;
import cybevia.lianai.com.databinding.FriendItemBinding2;
import cybevia.lianai.com.databinding.GiftDialogBinding;
import cybevia.lianai.com.databinding.GiftWallItemBinding;
import cybevia.lianai.com.databinding.GoldRechargeHistoryItemBinding;
import cybevia.lianai.com.databinding.GoldRechargeInputDialogBinding;
import cybevia.lianai.com.databinding.GuardDialogBinding;
import cybevia.lianai.com.databinding.HomeCardBindingImpl;
import cybevia.lianai.com.databinding.HomeItemBinding;
import cybevia.lianai.com.databinding.ImageCardBinding;
import cybevia.lianai.com.databinding.ImageCardBindingImpl;
import cybevia.lianai.com.databinding.ImageListBindingImpl;
import cybevia.lianai.com.databinding.ImageListItemBinding;
import cybevia.lianai.com.databinding.ImageScrollBindingImpl;
import cybevia.lianai.com.databinding.IntegralComboItemBinding;
import cybevia.lianai.com.databinding.IntegralManagerDescActivityBinding;
import cybevia.lianai.com.databinding.IntegralManagerDescItemBinding;
import cybevia.lianai.com.databinding.ItemAvatarBindingImpl;
import cybevia.lianai.com.databinding.ItemTextBindingImpl;
import cybevia.lianai.com.databinding.ListPageBinding;
import cybevia.lianai.com.databinding.ListPageItemBinding;
import cybevia.lianai.com.databinding.ListStateBindingImpl;
import cybevia.lianai.com.databinding.LoadingDialogBinding;
import cybevia.lianai.com.databinding.LocationTipDialogBinding;
import cybevia.lianai.com.databinding.LoginActivityBinding;
import cybevia.lianai.com.databinding.LoginTipDialogBinding;
import cybevia.lianai.com.databinding.MainActivityBinding;
import cybevia.lianai.com.databinding.MainActivityBinding2;
import cybevia.lianai.com.databinding.MainActivityBindingImpl;
import cybevia.lianai.com.databinding.MainTabItemBinding;
import cybevia.lianai.com.databinding.MatchDialogBinding;
import cybevia.lianai.com.databinding.MediaItemBindingImpl;
import cybevia.lianai.com.databinding.MineBottomItemBinding;
import cybevia.lianai.com.databinding.MineCenterItemBinding;
import cybevia.lianai.com.databinding.MineFragmentBinding;
import cybevia.lianai.com.databinding.MyDynamicItemBinding;
import cybevia.lianai.com.databinding.MyEarningsItemBinding;
import cybevia.lianai.com.databinding.MyGuardFailItemBinding;
import cybevia.lianai.com.databinding.MyGuardSuccessItemBinding;
import cybevia.lianai.com.databinding.MyIntegralActivityBinding;
import cybevia.lianai.com.databinding.MyIntegralDescItemBinding;
import cybevia.lianai.com.databinding.MyTeamActivityBinding;
import cybevia.lianai.com.databinding.NotifyActivityBinding;
import cybevia.lianai.com.databinding.NotifyDescActivityBinding;
import cybevia.lianai.com.databinding.NotifyItemBinding;
import cybevia.lianai.com.databinding.PagedListBindingImpl;
import cybevia.lianai.com.databinding.PageRefreshBindingImpl;
import cybevia.lianai.com.databinding.PayoutsAccountEditActivityBinding;
import cybevia.lianai.com.databinding.PayoutsHistoryItemBinding;
import cybevia.lianai.com.databinding.PhrasesAddOrEditDialogBinding;
import cybevia.lianai.com.databinding.PhrasesItemBinding;
import cybevia.lianai.com.databinding.PopCustomLayoutBinding;
import cybevia.lianai.com.databinding.PriceSettingActivityBinding;
import cybevia.lianai.com.databinding.ProfileBindingImpl;
import cybevia.lianai.com.databinding.ProfileCardBindingImpl;
import cybevia.lianai.com.databinding.ProfileStatsBindingImpl;
import cybevia.lianai.com.databinding.ProgressButtonBindingImpl;
import cybevia.lianai.com.databinding.PunishItemBinding2;
import cybevia.lianai.com.databinding.PushDynamicActivityBinding;
import cybevia.lianai.com.databinding.RealNameAuthActivityBinding;
import cybevia.lianai.com.databinding.RechargeGoldFooterItemBinding;
import cybevia.lianai.com.databinding.RechargeGoldItemBinding;
import cybevia.lianai.com.databinding.RegisterActivityBinding;
import cybevia.lianai.com.databinding.ReportActivityBinding;
import cybevia.lianai.com.databinding.ReportImgeItemBinding;
import cybevia.lianai.com.databinding.ReportItemBinding;
import cybevia.lianai.com.databinding.ResetPwdActivityBinding;
import cybevia.lianai.com.databinding.ScrollDialogBindingImpl;
import cybevia.lianai.com.databinding.SearchBinding;
import cybevia.lianai.com.databinding.SearchEditBindingImpl;
import cybevia.lianai.com.databinding.SearchHistoryItemBinding;
import cybevia.lianai.com.databinding.SearchListBindingImpl;
import cybevia.lianai.com.databinding.SelfBindHistoryItemBinding;
import cybevia.lianai.com.databinding.SettingActivityBinding;
import cybevia.lianai.com.databinding.SignDialogBinding;
import cybevia.lianai.com.databinding.StatsPanelBinding;
import cybevia.lianai.com.databinding.SubTeamItemBinding;
import cybevia.lianai.com.databinding.TabListBindingImpl;
import cybevia.lianai.com.databinding.TabPagerBinding2;
import cybevia.lianai.com.databinding.TabPagerBindingImpl;
import cybevia.lianai.com.databinding.TeamItemBinding;
import cybevia.lianai.com.databinding.TeamItemFragmentBinding;
import cybevia.lianai.com.databinding.TextItemBindingImpl;
import cybevia.lianai.com.databinding.TextItemBindingImpl2;
import cybevia.lianai.com.databinding.TitleBarEditBindingImpl;
import cybevia.lianai.com.databinding.TitleEditFormBinding;
import cybevia.lianai.com.databinding.TitleOnlyBinding;
import cybevia.lianai.com.databinding.TitlebarBinding2;
import cybevia.lianai.com.databinding.ToolbarPageBindingImpl;
import cybevia.lianai.com.databinding.TwoListBindingImpl;
import cybevia.lianai.com.databinding.UserAlbumFragmentBinding;
import cybevia.lianai.com.databinding.UserAlbumItemBinding;
import cybevia.lianai.com.databinding.UserGiftFragmentBinding;
import cybevia.lianai.com.databinding.UserHomeTagItemBinding;
import cybevia.lianai.com.databinding.UserInfoFragmentBinding;
import cybevia.lianai.com.databinding.UserListItemBindingImpl;
import cybevia.lianai.com.databinding.VideoCallActivityBinding;
import cybevia.lianai.com.databinding.ViolationItemBinding;
import cybevia.lianai.com.databinding.VipHistoryItemBinding;
import cybevia.lianai.com.databinding.VipItemBinding;
import cybevia.lianai.com.databinding.VipTipItemBinding;
import cybevia.lianai.com.databinding.VisitFootprintItemBinding;
import cybevia.lianai.com.databinding.VoiceRecordDialogBinding;
import cybevia.lianai.com.databinding.VoiceRecordFinishDialogBinding;
import cybevia.lianai.com.databinding.WebActivityBinding;
import cybevia.lianai.com.databinding.WheelPickerBinding;
import cybevia.lianai.com.databinding.YoungModelOpenDialogBinding;
import cybevia.lianai.com.databinding.YoungModelPwdDialogBinding;

/**
 * Four places must agree for each layout: its LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP put,
 * its switch case (tag string and binding class), and its InnerLayoutIdLookup entry. Adding a
 * layout also needs the binding class imported. Removing a layout means deleting all four places,
 * or a switch case keeps naming a class that no longer exists. The constant names do not spell out
 * their layout names, so match a constant to its layout through the puts in the static block, not
 * by reading the constant's name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". A layout given id 0 could never be bound.
   * The ids run without gaps from 1 to 143, in the same order as the puts and switch cases below.
   */
  private static final int LAYOUT_XIAOYAOACTIVITYACCOUNTDETAILS = 1;

  private static final int LAYOUT_XIAOYAOACTIVITYALBUMMANAGEMENT = 2;

  private static final int LAYOUT_XIAOYAOACTIVITYAUDIOCALL = 3;

  private static final int LAYOUT_XIAOYAOACTIVITYBEAUTYSETTING = 4;

  private static final int LAYOUT_XIAOYAOACTIVITYCHECKCONTACT = 5;

  private static final int LAYOUT_XIAOYAOACTIVITYCOMMONSETTING = 6;

  private static final int LAYOUT_XIAOYAOACTIVITYCRASH = 7;

  private static final int LAYOUT_XIAOYAOACTIVITYCREATEUSERINFO = 8;

  private static final int LAYOUT_XIAOYAOACTIVITYDYNAMICDESC = 9;

  private static final int LAYOUT_XIAOYAOACTIVITYEDITUSERINFO = 10;

  private static final int LAYOUT_XIAOYAOACTIVITYFINDPWD = 11;

  private static final int LAYOUT_XIAOYAOACTIVITYINTEGRALMANAGER = 12;

  private static final int LAYOUT_XIAOYAOACTIVITYINTEGRALMANAGERDESC = 13;

  private static final int LAYOUT_XIAOYAOACTIVITYINVITEFRIENDS = 14;

  private static final int LAYOUT_XIAOYAOACTIVITYLOGIN = 15;

  private static final int LAYOUT_XIAOYAOACTIVITYMAIN = 16;

  private static final int LAYOUT_XIAOYAOACTIVITYMYINTEGRAL = 17;

  private static final int LAYOUT_XIAOYAOACTIVITYMYREPORT = 18;

  private static final int LAYOUT_XIAOYAOACTIVITYMYTEAM = 19;

  private static final int LAYOUT_XIAOYAOACTIVITYNOTIFY = 20;

  private static final int LAYOUT_XIAOYAOACTIVITYNOTIFYDESC = 21;

  private static final int LAYOUT_XIAOYAOACTIVITYOPENVIP = 22;

  private static final int LAYOUT_XIAOYAOACTIVITYPAN = 23;

  private static final int LAYOUT_XIAOYAOACTIVITYPAYOUTS = 24;

  private static final int LAYOUT_XIAOYAOACTIVITYPAYOUTSACCOUNTEDIT = 25;

  private static final int LAYOUT_XIAOYAOACTIVITYPHRASESSETTING = 26;

  private static final int LAYOUT_XIAOYAOACTIVITYPICKUPSETTING = 27;

  private static final int LAYOUT_XIAOYAOACTIVITYPRICESETTING = 28;

  private static final int LAYOUT_XIAOYAOACTIVITYPUSHDYNAMIC = 29;

  private static final int LAYOUT_XIAOYAOACTIVITYREALNAMEAUTH = 30;

  private static final int LAYOUT_XIAOYAOACTIVITYRECHARGEGOLD = 31;

  private static final int LAYOUT_XIAOYAOACTIVITYREGISTER = 32;

  private static final int LAYOUT_XIAOYAOACTIVITYREPORT = 33;

  private static final int LAYOUT_XIAOYAOACTIVITYRESETPWD = 34;

  private static final int LAYOUT_XIAOYAOACTIVITYSEARCHUSER = 35;

  private static final int LAYOUT_XIAOYAOACTIVITYSELFBIND = 36;

  private static final int LAYOUT_XIAOYAOACTIVITYSETTING = 37;

  private static final int LAYOUT_XIAOYAOACTIVITYSPLASH = 38;

  private static final int LAYOUT_XIAOYAOACTIVITYSUBTEAM = 39;

  private static final int LAYOUT_XIAOYAOACTIVITYUSERHOME = 40;

  private static final int LAYOUT_XIAOYAOACTIVITYVIDEOCALL = 41;

  private static final int LAYOUT_XIAOYAOACTIVITYWEB = 42;

  /**
   * Ids 43 to 72 belong to the layouts named cybevia_dialog_... and are split across two switch
   * methods. Ids 43 to 50 give (43 - 1) / 50 = 0 through (50 - 1) / 50 = 0, so
   * internalGetViewDataBinding0 handles them. Ids 51 to 72 give 1, so internalGetViewDataBinding1
   * handles them.
   */
  private static final int LAYOUT_XIAOYAODIALOGFGCRES = 43;

  private static final int LAYOUT_XIAOYAODIALOGFGCHOOSEADDRESS = 44;

  private static final int LAYOUT_XIAOYAODIALOGFGCHOOSEPAYTYPE = 45;

  private static final int LAYOUT_XIAOYAODIALOGFGCHOOSEPHRASES = 46;

  private static final int LAYOUT_XIAOYAODIALOGFGCHOOSEPUNISH = 47;

  private static final int LAYOUT_XIAOYAODIALOGFGCOMMONCHOOSE = 48;

  private static final int LAYOUT_XIAOYAODIALOGFGCOMMONINPUTMULLINE = 49;

  /**
   * Id 50 is the last id in bucket 0: (50 - 1) / 50 = 0. If a constant is inserted before this one
   * and the rest are renumbered, this layout becomes id 51 and lands in bucket 1. Its case must
   * then move to internalGetViewDataBinding1, or getDataBinder returns null for it.
   */
  private static final int LAYOUT_XIAOYAODIALOGFGCOMMONINPUTSINGLELINE = 50;

  /**
   * Id 51 opens bucket 1, since (51 - 1) / 50 = 1. Its case therefore sits in
   * internalGetViewDataBinding1, apart from its neighbour with id 50.
   */
  private static final int LAYOUT_XIAOYAODIALOGFGCOMMONTIP = 51;

  private static final int LAYOUT_XIAOYAODIALOGFGDATEPICKER = 52;

  private static final int LAYOUT_XIAOYAODIALOGFGDESCFILTER = 53;

  private static final int LAYOUT_XIAOYAODIALOGFGGIFT = 54;

  private static final int LAYOUT_XIAOYAODIALOGFGGOLDRECHARGEINPUT = 55;

  private static final int LAYOUT_XIAOYAODIALOGFGGUARD = 56;

  private static final int LAYOUT_XIAOYAODIALOGFGINTEGRALMANAGERCHOOSEUSER = 57;

  private static final int LAYOUT_XIAOYAODIALOGFGLOCTIONTIP = 58;

  private static final int LAYOUT_XIAOYAODIALOGFGMATCH = 59;

  private static final int LAYOUT_XIAOYAODIALOGFGPHRASESADDOREDIT = 60;

  private static final int LAYOUT_XIAOYAODIALOGFGPUSHCOMMENT = 61;

  private static final int LAYOUT_XIAOYAODIALOGFGSAYHELLO = 62;

  private static final int LAYOUT_XIAOYAODIALOGFGSIGN = 63;

  private static final int LAYOUT_XIAOYAODIALOGFGSYSNOTICE = 64;

  private static final int LAYOUT_XIAOYAODIALOGFGUPDATE = 65;

  private static final int LAYOUT_XIAOYAODIALOGFGVOICERECORD = 66;

  private static final int LAYOUT_XIAOYAODIALOGFGVOICERECORDFINISH = 67;

  private static final int LAYOUT_XIAOYAODIALOGLOADING = 68;

  private static final int LAYOUT_XIAOYAODIALOGLOGINTIP = 69;

  private static final int LAYOUT_XIAOYAODIALOGSPLASHPROTOCOLTIP = 70;

  private static final int LAYOUT_XIAOYAODIALOGYOUNGMODELOPEN = 71;

  private static final int LAYOUT_XIAOYAODIALOGYOUNGMODELPWD = 72;

  /**
   * Ids 73 to 81 are the cybevia_fg_... layouts. All of them resolve in bucket 1, since (73 - 1) /
   * 50 and (81 - 1) / 50 both give 1.
   */
  private static final int LAYOUT_XIAOYAOFGDYNAMIC = 73;

  private static final int LAYOUT_XIAOYAOFGHOME = 74;

  private static final int LAYOUT_XIAOYAOFGIM = 75;

  private static final int LAYOUT_XIAOYAOFGMINE = 76;

  private static final int LAYOUT_XIAOYAOFGMSG = 77;

  private static final int LAYOUT_XIAOYAOFGTEAMITEM = 78;

  private static final int LAYOUT_XIAOYAOFGUSERALUBM = 79;

  private static final int LAYOUT_XIAOYAOFGUSERGIFT = 80;

  private static final int LAYOUT_XIAOYAOFGUSERINFO = 81;

  /**
   * Ids 82 to 137 are the cybevia_item_... layouts, and they straddle the second bucket boundary.
   * Ids 82 to 100 resolve in internalGetViewDataBinding1, and ids 101 to 137 in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_XIAOYAOITEMACCOUNTDETAILS = 82;

  private static final int LAYOUT_XIAOYAOITEMADDRES = 83;

  private static final int LAYOUT_XIAOYAOITEMANNOUNCEMENT = 84;

  private static final int LAYOUT_XIAOYAOITEMBLACK = 85;

  private static final int LAYOUT_XIAOYAOITEMCHECKCONTACT = 86;

  private static final int LAYOUT_XIAOYAOITEMCHOOSEPHRASES = 87;

  private static final int LAYOUT_XIAOYAOITEMCUSTOMTAB = 88;

  private static final int LAYOUT_XIAOYAOITEMDESC = 89;

  private static final int LAYOUT_XIAOYAOITEMDYNAMIC = 90;

  private static final int LAYOUT_XIAOYAOITEMDYNAMICCOMMENT = 91;

  private static final int LAYOUT_XIAOYAOITEMDYNAMICIMG = 92;

  private static final int LAYOUT_XIAOYAOITEMDYNAMICNOTIFY = 93;

  private static final int LAYOUT_XIAOYAOITEMFANSFOCUS = 94;

  private static final int LAYOUT_XIAOYAOITEMFRIEND = 95;

  private static final int LAYOUT_XIAOYAOITEMGIFT = 96;

  private static final int LAYOUT_XIAOYAOITEMGIFTWALL = 97;

  private static final int LAYOUT_XIAOYAOITEMGOLDRECHARGEHISTORY = 98;

  private static final int LAYOUT_XIAOYAOITEMHOMEITEM = 99;

  /**
   * Id 100 closes bucket 1: (100 - 1) / 50 = 1, while the next id gives (101 - 1) / 50 = 2. These
   * two neighbouring constants are therefore handled in different switch methods.
   */
  private static final int LAYOUT_XIAOYAOITEMIMGE = 100;

  /**
   * First id of bucket 2. getDataBinder sends every id from 101 to 150 to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_XIAOYAOITEMIMGEADD = 101;

  private static final int LAYOUT_XIAOYAOITEMINTEGRALCOMBO = 102;

  private static final int LAYOUT_XIAOYAOITEMINTEGRALMANAGERCHOOSEUSER = 103;

  private static final int LAYOUT_XIAOYAOITEMINTEGRALMANAGERDESC = 104;

  private static final int LAYOUT_XIAOYAOITEMMAINTAB = 105;

  private static final int LAYOUT_XIAOYAOITEMMINEBOTTOM = 106;

  private static final int LAYOUT_XIAOYAOITEMMINECENTER = 107;

  private static final int LAYOUT_XIAOYAOITEMMYDYNAMIC = 108;

  private static final int LAYOUT_XIAOYAOITEMMYEARNINGS = 109;

  private static final int LAYOUT_XIAOYAOITEMMYGUARDFAIL = 110;

  private static final int LAYOUT_XIAOYAOITEMMYGUARDSUCCESS = 111;

  private static final int LAYOUT_XIAOYAOITEMMYINTEGRALDESC = 112;

  private static final int LAYOUT_XIAOYAOITEMMYINVITE = 113;

  private static final int LAYOUT_XIAOYAOITEMMYSTEALTH = 114;

  private static final int LAYOUT_XIAOYAOITEMNOTIFY = 115;

  private static final int LAYOUT_XIAOYAOITEMPAYOUTSACCOUNT = 116;

  private static final int LAYOUT_XIAOYAOITEMPAYOUTSHISTORY = 117;

  private static final int LAYOUT_XIAOYAOITEMPHRASES = 118;

  private static final int LAYOUT_XIAOYAOITEMPUNISH = 119;

  private static final int LAYOUT_XIAOYAOITEMRECHARGEGOLD = 120;

  private static final int LAYOUT_XIAOYAOITEMRECHARGEGOLDFOOTER = 121;

  private static final int LAYOUT_XIAOYAOITEMREOPRTIMGE = 122;

  private static final int LAYOUT_XIAOYAOITEMREPORT = 123;

  private static final int LAYOUT_XIAOYAOITEMSEARCHHISTORY = 124;

  private static final int LAYOUT_XIAOYAOITEMSELFBINDHISTORY = 125;

  private static final int LAYOUT_XIAOYAOITEMSELFBINDHISTORYIMGE = 126;

  private static final int LAYOUT_XIAOYAOITEMSIGN = 127;

  private static final int LAYOUT_XIAOYAOITEMSUBTEAM = 128;

  private static final int LAYOUT_XIAOYAOITEMSYSNOTIFY = 129;

  private static final int LAYOUT_XIAOYAOITEMTEAM = 130;

  private static final int LAYOUT_XIAOYAOITEMUSERALUBM = 131;

  private static final int LAYOUT_XIAOYAOITEMUSERHOMETAG = 132;

  private static final int LAYOUT_XIAOYAOITEMVIOLATION = 133;

  private static final int LAYOUT_XIAOYAOITEMVIP = 134;

  private static final int LAYOUT_XIAOYAOITEMVIPHISTORY = 135;

  private static final int LAYOUT_XIAOYAOITEMVIPTIP = 136;

  private static final int LAYOUT_XIAOYAOITEMVISITFOOTPRINT = 137;

  /**
   * Ids 138 to 142 cover the cybevia_layout_... files, and 143 covers the title bar. All of them
   * resolve in bucket 2.
   */
  private static final int LAYOUT_XIAOYAOLAYOUTFACEBEAUTYCONTROL = 138;

  private static final int LAYOUT_XIAOYAOLAYOUTLISTSTATE = 139;

  private static final int LAYOUT_XIAOYAOLAYOUTLISTSTATETITLEBAR = 140;

  private static final int LAYOUT_XIAOYAOLAYOUTPOPCUSTOM = 141;

  private static final int LAYOUT_XIAOYAOLAYOUTSEARCHHISTORY = 142;

  /**
   * Id 143 is the highest. The dispatch switch in getDataBinder has cases 0 to 2 only, so it can
   * route ids up to 150. An id of 151 would give (151 - 1) / 50 = 3 and match no case, so
   * getDataBinder would return null. Going past 150 needs a fourth method and a case 3.
   */
  private static final int LAYOUT_XIAOYAOTITLEBAR = 143;

  /**
   * Maps each R.layout resource id (the key) to its dense internal id (the value, 1 to 143). The
   * initial capacity of 143 equals the number of puts in the static block, so the array does not
   * need to grow while it is filled. The table is only read after class initialisation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(143);

  static {
    // This block runs once, during class initialisation, so the table is complete before any
    // getDataBinder call reads it. Each put pairs a layout resource with the constant that its
    // switch case tests. A second put for the same resource id would overwrite the first, leaving
    // one layout unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_account_details, LAYOUT_XIAOYAOACTIVITYACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_album_management, LAYOUT_XIAOYAOACTIVITYALBUMMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_audio_call, LAYOUT_XIAOYAOACTIVITYAUDIOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_beauty_setting, LAYOUT_XIAOYAOACTIVITYBEAUTYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_check_contact, LAYOUT_XIAOYAOACTIVITYCHECKCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_common_setting, LAYOUT_XIAOYAOACTIVITYCOMMONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_crash, LAYOUT_XIAOYAOACTIVITYCRASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_create_user_info, LAYOUT_XIAOYAOACTIVITYCREATEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_dynamic_desc, LAYOUT_XIAOYAOACTIVITYDYNAMICDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_edit_user_info, LAYOUT_XIAOYAOACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_find_pwd, LAYOUT_XIAOYAOACTIVITYFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_integral_manager, LAYOUT_XIAOYAOACTIVITYINTEGRALMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_integral_manager_desc, LAYOUT_XIAOYAOACTIVITYINTEGRALMANAGERDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_invite_friends, LAYOUT_XIAOYAOACTIVITYINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_login, LAYOUT_XIAOYAOACTIVITYLOGIN);
    // Example: R.layout.cybevia_activity_main maps to 16. Then (16 - 1) / 50 = 0 sends it to
    // internalGetViewDataBinding0, where case 16 builds a MainActivityBinding once the tag
    // "layout/cybevia_activity_main_0" matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_main, LAYOUT_XIAOYAOACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_my_integral, LAYOUT_XIAOYAOACTIVITYMYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_my_report, LAYOUT_XIAOYAOACTIVITYMYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_my_team, LAYOUT_XIAOYAOACTIVITYMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_notify, LAYOUT_XIAOYAOACTIVITYNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_notify_desc, LAYOUT_XIAOYAOACTIVITYNOTIFYDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_open_vip, LAYOUT_XIAOYAOACTIVITYOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_pan, LAYOUT_XIAOYAOACTIVITYPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_payouts, LAYOUT_XIAOYAOACTIVITYPAYOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_payouts_account_edit, LAYOUT_XIAOYAOACTIVITYPAYOUTSACCOUNTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_phrases_setting, LAYOUT_XIAOYAOACTIVITYPHRASESSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_pickup_setting, LAYOUT_XIAOYAOACTIVITYPICKUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_price_setting, LAYOUT_XIAOYAOACTIVITYPRICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_push_dynamic, LAYOUT_XIAOYAOACTIVITYPUSHDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_real_name_auth, LAYOUT_XIAOYAOACTIVITYREALNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_recharge_gold, LAYOUT_XIAOYAOACTIVITYRECHARGEGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_register, LAYOUT_XIAOYAOACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_report, LAYOUT_XIAOYAOACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_reset_pwd, LAYOUT_XIAOYAOACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_search_user, LAYOUT_XIAOYAOACTIVITYSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_self_bind, LAYOUT_XIAOYAOACTIVITYSELFBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_setting, LAYOUT_XIAOYAOACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_splash, LAYOUT_XIAOYAOACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_sub_team, LAYOUT_XIAOYAOACTIVITYSUBTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_user_home, LAYOUT_XIAOYAOACTIVITYUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_video_call, LAYOUT_XIAOYAOACTIVITYVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_activity_web, LAYOUT_XIAOYAOACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_c_res, LAYOUT_XIAOYAODIALOGFGCRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_choose_address, LAYOUT_XIAOYAODIALOGFGCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_choose_pay_type, LAYOUT_XIAOYAODIALOGFGCHOOSEPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_choose_phrases, LAYOUT_XIAOYAODIALOGFGCHOOSEPHRASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_choose_punish, LAYOUT_XIAOYAODIALOGFGCHOOSEPUNISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_common_choose, LAYOUT_XIAOYAODIALOGFGCOMMONCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_common_input_mul_line, LAYOUT_XIAOYAODIALOGFGCOMMONINPUTMULLINE);
    // This put, with internal id 50, is the last layout handled by internalGetViewDataBinding0.
    // The next put, id 51 for cybevia_dialog_fg_common_tip, belongs to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_common_input_single_line, LAYOUT_XIAOYAODIALOGFGCOMMONINPUTSINGLELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_common_tip, LAYOUT_XIAOYAODIALOGFGCOMMONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_date_picker, LAYOUT_XIAOYAODIALOGFGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_desc_filter, LAYOUT_XIAOYAODIALOGFGDESCFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_gift, LAYOUT_XIAOYAODIALOGFGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_gold_recharge_input, LAYOUT_XIAOYAODIALOGFGGOLDRECHARGEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_guard, LAYOUT_XIAOYAODIALOGFGGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_integral_manager_choose_user, LAYOUT_XIAOYAODIALOGFGINTEGRALMANAGERCHOOSEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_loction_tip, LAYOUT_XIAOYAODIALOGFGLOCTIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_match, LAYOUT_XIAOYAODIALOGFGMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_phrases_add_or_edit, LAYOUT_XIAOYAODIALOGFGPHRASESADDOREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_push_comment, LAYOUT_XIAOYAODIALOGFGPUSHCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_say_hello, LAYOUT_XIAOYAODIALOGFGSAYHELLO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_sign, LAYOUT_XIAOYAODIALOGFGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_sys_notice, LAYOUT_XIAOYAODIALOGFGSYSNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_update, LAYOUT_XIAOYAODIALOGFGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_voice_record, LAYOUT_XIAOYAODIALOGFGVOICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_fg_voice_record_finish, LAYOUT_XIAOYAODIALOGFGVOICERECORDFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_loading, LAYOUT_XIAOYAODIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_login_tip, LAYOUT_XIAOYAODIALOGLOGINTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_splash_protocol_tip, LAYOUT_XIAOYAODIALOGSPLASHPROTOCOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_young_model_open, LAYOUT_XIAOYAODIALOGYOUNGMODELOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_dialog_young_model_pwd, LAYOUT_XIAOYAODIALOGYOUNGMODELPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_fg_dynamic, LAYOUT_XIAOYAOFGDYNAMIC);
    // Example: cybevia_fg_home maps to 74. Then (74 - 1) / 50 = 1, so internalGetViewDataBinding1
    // handles it, and for the tag "layout/cybevia_fg_home_0" it returns a TabPagerBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_fg_home, LAYOUT_XIAOYAOFGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_fg_im, LAYOUT_XIAOYAOFGIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_fg_mine, LAYOUT_XIAOYAOFGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_fg_msg, LAYOUT_XIAOYAOFGMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_fg_team_item, LAYOUT_XIAOYAOFGTEAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_fg_user_alubm, LAYOUT_XIAOYAOFGUSERALUBM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_fg_user_gift, LAYOUT_XIAOYAOFGUSERGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_fg_user_info, LAYOUT_XIAOYAOFGUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_account_details, LAYOUT_XIAOYAOITEMACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_addres, LAYOUT_XIAOYAOITEMADDRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_announcement, LAYOUT_XIAOYAOITEMANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_black, LAYOUT_XIAOYAOITEMBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_check_contact, LAYOUT_XIAOYAOITEMCHECKCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_choose_phrases, LAYOUT_XIAOYAOITEMCHOOSEPHRASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_custom_tab, LAYOUT_XIAOYAOITEMCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_desc, LAYOUT_XIAOYAOITEMDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_dynamic, LAYOUT_XIAOYAOITEMDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_dynamic_comment, LAYOUT_XIAOYAOITEMDYNAMICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_dynamic_img, LAYOUT_XIAOYAOITEMDYNAMICIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_dynamic_notify, LAYOUT_XIAOYAOITEMDYNAMICNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_fans_focus, LAYOUT_XIAOYAOITEMFANSFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_friend, LAYOUT_XIAOYAOITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_gift, LAYOUT_XIAOYAOITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_gift_wall, LAYOUT_XIAOYAOITEMGIFTWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_gold_recharge_history, LAYOUT_XIAOYAOITEMGOLDRECHARGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_home_item, LAYOUT_XIAOYAOITEMHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_imge, LAYOUT_XIAOYAOITEMIMGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_imge_add, LAYOUT_XIAOYAOITEMIMGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_integral_combo, LAYOUT_XIAOYAOITEMINTEGRALCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_integral_manager_choose_user, LAYOUT_XIAOYAOITEMINTEGRALMANAGERCHOOSEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_integral_manager_desc, LAYOUT_XIAOYAOITEMINTEGRALMANAGERDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_main_tab, LAYOUT_XIAOYAOITEMMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_mine_bottom, LAYOUT_XIAOYAOITEMMINEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_mine_center, LAYOUT_XIAOYAOITEMMINECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_my_dynamic, LAYOUT_XIAOYAOITEMMYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_my_earnings, LAYOUT_XIAOYAOITEMMYEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_my_guard_fail, LAYOUT_XIAOYAOITEMMYGUARDFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_my_guard_success, LAYOUT_XIAOYAOITEMMYGUARDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_my_integral_desc, LAYOUT_XIAOYAOITEMMYINTEGRALDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_my_invite, LAYOUT_XIAOYAOITEMMYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_my_stealth, LAYOUT_XIAOYAOITEMMYSTEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_notify, LAYOUT_XIAOYAOITEMNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_payouts_account, LAYOUT_XIAOYAOITEMPAYOUTSACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_payouts_history, LAYOUT_XIAOYAOITEMPAYOUTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_phrases, LAYOUT_XIAOYAOITEMPHRASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_punish, LAYOUT_XIAOYAOITEMPUNISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_recharge_gold, LAYOUT_XIAOYAOITEMRECHARGEGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_recharge_gold_footer, LAYOUT_XIAOYAOITEMRECHARGEGOLDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_reoprt_imge, LAYOUT_XIAOYAOITEMREOPRTIMGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_report, LAYOUT_XIAOYAOITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_search_history, LAYOUT_XIAOYAOITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_self_bind_history, LAYOUT_XIAOYAOITEMSELFBINDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_self_bind_history_imge, LAYOUT_XIAOYAOITEMSELFBINDHISTORYIMGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_sign, LAYOUT_XIAOYAOITEMSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_sub_team, LAYOUT_XIAOYAOITEMSUBTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_sys_notify, LAYOUT_XIAOYAOITEMSYSNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_team, LAYOUT_XIAOYAOITEMTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_user_alubm, LAYOUT_XIAOYAOITEMUSERALUBM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_user_home_tag, LAYOUT_XIAOYAOITEMUSERHOMETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_violation, LAYOUT_XIAOYAOITEMVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_vip, LAYOUT_XIAOYAOITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_vip_history, LAYOUT_XIAOYAOITEMVIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_vip_tip, LAYOUT_XIAOYAOITEMVIPTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_item_visit_footprint, LAYOUT_XIAOYAOITEMVISITFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_layout_face_beauty_control, LAYOUT_XIAOYAOLAYOUTFACEBEAUTYCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_layout_list_state, LAYOUT_XIAOYAOLAYOUTLISTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_layout_list_state_titlebar, LAYOUT_XIAOYAOLAYOUTLISTSTATETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_layout_pop_custom, LAYOUT_XIAOYAOLAYOUTPOPCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_layout_search_history, LAYOUT_XIAOYAOLAYOUTSEARCHHISTORY);
    // Last entry, id 143. After this block the table holds 143 pairs, one for each LAYOUT_
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cybevia_titlebar, LAYOUT_XIAOYAOTITLEBAR);
  }

  /**
   * Handles internal ids 1 to 50. Each case first checks that the root view's tag is the exact
   * string for its layout, and only then constructs the binding from the given component and view.
   * A tag belonging to any other layout throws, so a view cannot be paired with another layout's
   * binding class when the caller passes a wrong layout id.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId has already been mapped from the R.layout id and routed here by getDataBinder,
    // which sends only the values 1 to 50 to this method.
    switch(internalId) {
      case  LAYOUT_XIAOYAOACTIVITYACCOUNTDETAILS: {
        // The comparison is written literal.equals(tag). A tag that is not a String, such as an
        // Integer, simply compares false and reaches the throw rather than raising
        // ClassCastException. The _0 suffix is part of the expected value, so a root tag with any
        // other suffix is rejected.
        if ("layout/cybevia_activity_account_details_0".equals(tag)) {
          return new AccountDetailsActivityBinding(component, view);
        }
        // String concatenation turns any tag into text, even null, so building the message cannot
        // fail. IllegalArgumentException is unchecked and propagates out of getDataBinder to the
        // code that asked for the binding.
        throw new IllegalArgumentException("The tag for cybevia_activity_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYALBUMMANAGEMENT: {
        if ("layout/cybevia_activity_album_management_0".equals(tag)) {
          return new AlbumManagementActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_album_management is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYAUDIOCALL: {
        if ("layout/cybevia_activity_audio_call_0".equals(tag)) {
          // The class built for each layout is fixed only by its case. Here
          // cybevia_activity_audio_call is bound by ChatLayoutBindingImpl, and several other cases
          // likewise use class names unrelated to their layout. Renaming either the layout or the
          // class means editing this case. Editing the import alone is not enough.
          return new ChatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_audio_call is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYBEAUTYSETTING: {
        if ("layout/cybevia_activity_beauty_setting_0".equals(tag)) {
          return new BeautySettingActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_beauty_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYCHECKCONTACT: {
        if ("layout/cybevia_activity_check_contact_0".equals(tag)) {
          return new CheckContactActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_check_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYCOMMONSETTING: {
        if ("layout/cybevia_activity_common_setting_0".equals(tag)) {
          return new CommonSettingActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_common_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYCRASH: {
        if ("layout/cybevia_activity_crash_0".equals(tag)) {
          return new CrashActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_crash is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYCREATEUSERINFO: {
        if ("layout/cybevia_activity_create_user_info_0".equals(tag)) {
          // cybevia_activity_create_user_info is bound by FragmentSettingsBinding. Any change to
          // that class's constructor signature (component, view) breaks this line at compile time,
          // as it would every other case.
          return new FragmentSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_create_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYDYNAMICDESC: {
        if ("layout/cybevia_activity_dynamic_desc_0".equals(tag)) {
          // cybevia_activity_dynamic_desc is bound by MainActivityBinding2. That is a separate
          // class from MainActivityBinding (cybevia_activity_main) and MainActivityBindingImpl
          // (cybevia_activity_edit_user_info). The tag check tests only the layout name, so
          // nothing here would catch two of these classes being swapped between cases.
          return new MainActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_dynamic_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYEDITUSERINFO: {
        if ("layout/cybevia_activity_edit_user_info_0".equals(tag)) {
          // MainActivityBindingImpl serves cybevia_activity_edit_user_info, not
          // cybevia_activity_main. Each of the three MainActivity... classes is built by exactly
          // one case.
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_edit_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYFINDPWD: {
        if ("layout/cybevia_activity_find_pwd_0".equals(tag)) {
          return new FindPwdActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_find_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYINTEGRALMANAGER: {
        if ("layout/cybevia_activity_integral_manager_0".equals(tag)) {
          // cybevia_activity_integral_manager is bound by ProfileBindingImpl.
          // ProfileCardBindingImpl (cybevia_dialog_fg_say_hello) and ProfileStatsBindingImpl
          // (cybevia_fg_msg) are different classes for different layouts.
          return new ProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_integral_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYINTEGRALMANAGERDESC: {
        if ("layout/cybevia_activity_integral_manager_desc_0".equals(tag)) {
          return new IntegralManagerDescActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_integral_manager_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYINVITEFRIENDS: {
        if ("layout/cybevia_activity_invite_friends_0".equals(tag)) {
          // cybevia_activity_invite_friends is bound by PageRefreshBindingImpl, and no other case
          // in this mapper builds that class.
          return new PageRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_invite_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYLOGIN: {
        if ("layout/cybevia_activity_login_0".equals(tag)) {
          return new LoginActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYMAIN: {
        if ("layout/cybevia_activity_main_0".equals(tag)) {
          return new MainActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYMYINTEGRAL: {
        if ("layout/cybevia_activity_my_integral_0".equals(tag)) {
          return new MyIntegralActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_my_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYMYREPORT: {
        if ("layout/cybevia_activity_my_report_0".equals(tag)) {
          return new TabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_my_report is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYMYTEAM: {
        if ("layout/cybevia_activity_my_team_0".equals(tag)) {
          return new MyTeamActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_my_team is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYNOTIFY: {
        if ("layout/cybevia_activity_notify_0".equals(tag)) {
          return new NotifyActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYNOTIFYDESC: {
        if ("layout/cybevia_activity_notify_desc_0".equals(tag)) {
          return new NotifyDescActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_notify_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYOPENVIP: {
        if ("layout/cybevia_activity_open_vip_0".equals(tag)) {
          // cybevia_activity_open_vip is bound by ListPageBinding, while cybevia_layout_list_state
          // uses ListPageItemBinding. Only the layout name in the tag keeps these two apart, not
          // anything about the classes.
          return new ListPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_open_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYPAN: {
        if ("layout/cybevia_activity_pan_0".equals(tag)) {
          // cybevia_activity_pan uses ImageListItemBinding, and cybevia_activity_sub_team uses
          // ImageListBindingImpl. The names are similar but the classes are distinct, and both
          // cases sit in this method, with ids 23 and 39.
          return new ImageListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_pan is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYPAYOUTS: {
        if ("layout/cybevia_activity_payouts_0".equals(tag)) {
          // cybevia_activity_payouts is bound by SearchEditBindingImpl. Three other Search...
          // classes appear elsewhere in this mapper: SearchBinding for
          // cybevia_activity_search_user, SearchListBindingImpl for
          // cybevia_dialog_fg_integral_manager_choose_user, and SearchHistoryItemBinding for
          // cybevia_item_search_history.
          return new SearchEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_payouts is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYPAYOUTSACCOUNTEDIT: {
        if ("layout/cybevia_activity_payouts_account_edit_0".equals(tag)) {
          return new PayoutsAccountEditActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_payouts_account_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYPHRASESSETTING: {
        if ("layout/cybevia_activity_phrases_setting_0".equals(tag)) {
          // cybevia_activity_phrases_setting is bound by ToolbarPageBindingImpl, which no other
          // case builds.
          return new ToolbarPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_phrases_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYPICKUPSETTING: {
        if ("layout/cybevia_activity_pickup_setting_0".equals(tag)) {
          // cybevia_activity_pickup_setting uses TitleBarEditBindingImpl. That is neither
          // TitlebarBinding2, used for cybevia_titlebar, nor TitleEditFormBinding, used for
          // cybevia_activity_self_bind.
          return new TitleBarEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_pickup_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYPRICESETTING: {
        if ("layout/cybevia_activity_price_setting_0".equals(tag)) {
          return new PriceSettingActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_price_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYPUSHDYNAMIC: {
        if ("layout/cybevia_activity_push_dynamic_0".equals(tag)) {
          return new PushDynamicActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_push_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYREALNAMEAUTH: {
        if ("layout/cybevia_activity_real_name_auth_0".equals(tag)) {
          return new RealNameAuthActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_real_name_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYRECHARGEGOLD: {
        if ("layout/cybevia_activity_recharge_gold_0".equals(tag)) {
          // cybevia_activity_recharge_gold is bound by ListStateBindingImpl, even though a layout
          // named cybevia_layout_list_state exists. That layout is bound by ListPageItemBinding
          // instead.
          return new ListStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_recharge_gold is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYREGISTER: {
        if ("layout/cybevia_activity_register_0".equals(tag)) {
          return new RegisterActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYREPORT: {
        if ("layout/cybevia_activity_report_0".equals(tag)) {
          return new ReportActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYRESETPWD: {
        if ("layout/cybevia_activity_reset_pwd_0".equals(tag)) {
          return new ResetPwdActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_reset_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYSEARCHUSER: {
        if ("layout/cybevia_activity_search_user_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYSELFBIND: {
        if ("layout/cybevia_activity_self_bind_0".equals(tag)) {
          return new TitleEditFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_self_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYSETTING: {
        if ("layout/cybevia_activity_setting_0".equals(tag)) {
          return new SettingActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYSPLASH: {
        if ("layout/cybevia_activity_splash_0".equals(tag)) {
          // cybevia_activity_splash is bound by ImageScrollBindingImpl, which no other case
          // builds.
          return new ImageScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYSUBTEAM: {
        if ("layout/cybevia_activity_sub_team_0".equals(tag)) {
          return new ImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_sub_team is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYUSERHOME: {
        if ("layout/cybevia_activity_user_home_0".equals(tag)) {
          // cybevia_activity_user_home is bound by ChatHomeBindingImpl, and
          // cybevia_activity_audio_call by ChatLayoutBindingImpl. The two Chat... classes are
          // separate.
          return new ChatHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_user_home is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYVIDEOCALL: {
        if ("layout/cybevia_activity_video_call_0".equals(tag)) {
          return new VideoCallActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_video_call is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOACTIVITYWEB: {
        if ("layout/cybevia_activity_web_0".equals(tag)) {
          return new WebActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGCRES: {
        if ("layout/cybevia_dialog_fg_c_res_0".equals(tag)) {
          return new CResDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_c_res is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGCHOOSEADDRESS: {
        if ("layout/cybevia_dialog_fg_choose_address_0".equals(tag)) {
          // cybevia_dialog_fg_choose_address is bound by TabListBindingImpl. Its id of 44 makes it
          // one of the eight dialog layouts (ids 43 to 50) still handled in this method.
          return new TabListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_choose_address is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGCHOOSEPAYTYPE: {
        if ("layout/cybevia_dialog_fg_choose_pay_type_0".equals(tag)) {
          return new ChoosePayTypeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_choose_pay_type is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGCHOOSEPHRASES: {
        if ("layout/cybevia_dialog_fg_choose_phrases_0".equals(tag)) {
          return new ChoosePhrasesDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_choose_phrases is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGCHOOSEPUNISH: {
        if ("layout/cybevia_dialog_fg_choose_punish_0".equals(tag)) {
          return new ChoosePunishDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_choose_punish is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGCOMMONCHOOSE: {
        if ("layout/cybevia_dialog_fg_common_choose_0".equals(tag)) {
          // cybevia_dialog_fg_common_choose is bound by WheelPickerBinding. The date picker
          // dialog, id 52 in the next method, uses DatePickerBindingImpl.
          return new WheelPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_common_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGCOMMONINPUTMULLINE: {
        if ("layout/cybevia_dialog_fg_common_input_mul_line_0".equals(tag)) {
          // cybevia_dialog_fg_common_input_mul_line is bound by ConfirmDialogBindingImpl. Its
          // single-line sibling, the next case (id 50), uses CommonInputSingleLineDialogBinding,
          // so the two input dialogs do not share a binding class.
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_common_input_mul_line is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGCOMMONINPUTSINGLELINE: {
        if ("layout/cybevia_dialog_fg_common_input_single_line_0".equals(tag)) {
          // Id 50 is the last value this method can receive, because getDataBinder sends id 51
          // onward to internalGetViewDataBinding1.
          return new CommonInputSingleLineDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_common_input_single_line is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. getDataBinder passes only ids 1 to 50 here,
    // and each of them has a case. A new id in this range added without a case would make
    // getDataBinder return null instead of throwing.
    return null;
  }

  /**
   * Handles internal ids 51 to 100 with the same check-then-construct pattern. A matching tag
   * builds the binding, and any other tag throws IllegalArgumentException naming the expected
   * layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_XIAOYAODIALOGFGCOMMONTIP: {
        if ("layout/cybevia_dialog_fg_common_tip_0".equals(tag)) {
          // cybevia_dialog_fg_common_tip is id 51, the first case here. It is bound by
          // DualButtonBindingImpl, which no other case builds.
          return new DualButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_common_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGDATEPICKER: {
        if ("layout/cybevia_dialog_fg_date_picker_0".equals(tag)) {
          return new DatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGDESCFILTER: {
        if ("layout/cybevia_dialog_fg_desc_filter_0".equals(tag)) {
          // cybevia_dialog_fg_desc_filter is the only case that builds TwoListBindingImpl.
          return new TwoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_desc_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGGIFT: {
        if ("layout/cybevia_dialog_fg_gift_0".equals(tag)) {
          return new GiftDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGGOLDRECHARGEINPUT: {
        if ("layout/cybevia_dialog_fg_gold_recharge_input_0".equals(tag)) {
          return new GoldRechargeInputDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_gold_recharge_input is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGGUARD: {
        if ("layout/cybevia_dialog_fg_guard_0".equals(tag)) {
          return new GuardDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_guard is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGINTEGRALMANAGERCHOOSEUSER: {
        if ("layout/cybevia_dialog_fg_integral_manager_choose_user_0".equals(tag)) {
          // cybevia_dialog_fg_integral_manager_choose_user is bound by SearchListBindingImpl. The
          // similarly named cybevia_item_integral_manager_choose_user uses AvatarItemBindingImpl,
          // in internalGetViewDataBinding2.
          return new SearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_integral_manager_choose_user is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGLOCTIONTIP: {
        if ("layout/cybevia_dialog_fg_loction_tip_0".equals(tag)) {
          return new LocationTipDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_loction_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGMATCH: {
        if ("layout/cybevia_dialog_fg_match_0".equals(tag)) {
          return new MatchDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_match is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGPHRASESADDOREDIT: {
        if ("layout/cybevia_dialog_fg_phrases_add_or_edit_0".equals(tag)) {
          return new PhrasesAddOrEditDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_phrases_add_or_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGPUSHCOMMENT: {
        if ("layout/cybevia_dialog_fg_push_comment_0".equals(tag)) {
          // cybevia_dialog_fg_push_comment is bound by the plainly named DialogBinding, which no
          // other dialog case uses.
          return new DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_push_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGSAYHELLO: {
        if ("layout/cybevia_dialog_fg_say_hello_0".equals(tag)) {
          // cybevia_dialog_fg_say_hello, id 62, is bound by ProfileCardBindingImpl and not by
          // either of the other two Profile... classes.
          return new ProfileCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_say_hello is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGSIGN: {
        if ("layout/cybevia_dialog_fg_sign_0".equals(tag)) {
          return new SignDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGSYSNOTICE: {
        if ("layout/cybevia_dialog_fg_sys_notice_0".equals(tag)) {
          // cybevia_dialog_fg_sys_notice uses ScrollDialogBindingImpl, and cybevia_item_sys_notify
          // uses TextItemBindingImpl2. The shared "sys" in the names does not mean a shared class.
          return new ScrollDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_sys_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGUPDATE: {
        if ("layout/cybevia_dialog_fg_update_0".equals(tag)) {
          // cybevia_dialog_fg_update is bound by ProgressButtonBindingImpl, which no other case
          // builds.
          return new ProgressButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_update is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGVOICERECORD: {
        if ("layout/cybevia_dialog_fg_voice_record_0".equals(tag)) {
          return new VoiceRecordDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_voice_record is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGFGVOICERECORDFINISH: {
        if ("layout/cybevia_dialog_fg_voice_record_finish_0".equals(tag)) {
          return new VoiceRecordFinishDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_fg_voice_record_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGLOADING: {
        if ("layout/cybevia_dialog_loading_0".equals(tag)) {
          return new LoadingDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGLOGINTIP: {
        if ("layout/cybevia_dialog_login_tip_0".equals(tag)) {
          return new LoginTipDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_login_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGSPLASHPROTOCOLTIP: {
        if ("layout/cybevia_dialog_splash_protocol_tip_0".equals(tag)) {
          // cybevia_dialog_splash_protocol_tip is bound by ButtonTextBindingImpl, while
          // cybevia_activity_splash uses ImageScrollBindingImpl.
          return new ButtonTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_splash_protocol_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGYOUNGMODELOPEN: {
        if ("layout/cybevia_dialog_young_model_open_0".equals(tag)) {
          return new YoungModelOpenDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_young_model_open is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAODIALOGYOUNGMODELPWD: {
        if ("layout/cybevia_dialog_young_model_pwd_0".equals(tag)) {
          return new YoungModelPwdDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_dialog_young_model_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOFGDYNAMIC: {
        if ("layout/cybevia_fg_dynamic_0".equals(tag)) {
          return new DynamicFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_fg_dynamic is invalid. Received: " + tag);
      }
      // cybevia_fg_home is bound by TabPagerBinding2, and cybevia_activity_my_report is bound by
      // TabPagerBindingImpl. These are two separate classes, so each layout keeps its own binding
      // type.
      case  LAYOUT_XIAOYAOFGHOME: {
        if ("layout/cybevia_fg_home_0".equals(tag)) {
          return new TabPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_fg_home is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOFGIM: {
        if ("layout/cybevia_fg_im_0".equals(tag)) {
          // cybevia_fg_im is bound by FrameContainerBindingImpl. FrameStateBindingImpl, used for
          // cybevia_layout_search_history, is a different class.
          return new FrameContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_fg_im is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOFGMINE: {
        if ("layout/cybevia_fg_mine_0".equals(tag)) {
          // cybevia_fg_mine uses MineFragmentBinding. The layouts cybevia_item_mine_center and
          // cybevia_item_mine_bottom use MineCenterItemBinding and MineBottomItemBinding, and they
          // resolve in internalGetViewDataBinding2 with ids 107 and 106.
          return new MineFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_fg_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOFGMSG: {
        if ("layout/cybevia_fg_msg_0".equals(tag)) {
          // cybevia_fg_msg, id 77, is bound by ProfileStatsBindingImpl.
          return new ProfileStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_fg_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOFGTEAMITEM: {
        if ("layout/cybevia_fg_team_item_0".equals(tag)) {
          // cybevia_fg_team_item (id 78) uses TeamItemFragmentBinding, while cybevia_item_team (id
          // 130) uses TeamItemBinding. These similar layout names map to different classes in
          // different methods.
          return new TeamItemFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_fg_team_item is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOFGUSERALUBM: {
        if ("layout/cybevia_fg_user_alubm_0".equals(tag)) {
          // cybevia_fg_user_alubm uses UserAlbumFragmentBinding, and cybevia_item_user_alubm uses
          // UserAlbumItemBinding. They resolve in different methods, at ids 79 and 131.
          return new UserAlbumFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_fg_user_alubm is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOFGUSERGIFT: {
        if ("layout/cybevia_fg_user_gift_0".equals(tag)) {
          return new UserGiftFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_fg_user_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOFGUSERINFO: {
        if ("layout/cybevia_fg_user_info_0".equals(tag)) {
          return new UserInfoFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_fg_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMACCOUNTDETAILS: {
        if ("layout/cybevia_item_account_details_0".equals(tag)) {
          return new AccountDetailsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMADDRES: {
        if ("layout/cybevia_item_addres_0".equals(tag)) {
          // cybevia_item_addres is bound by ItemTextBindingImpl. That is a different class from
          // TextItemBindingImpl (cybevia_item_custom_tab) and TextItemBindingImpl2
          // (cybevia_item_sys_notify).
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_addres is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMANNOUNCEMENT: {
        if ("layout/cybevia_item_announcement_0".equals(tag)) {
          return new AnnouncementItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMBLACK: {
        if ("layout/cybevia_item_black_0".equals(tag)) {
          return new BlackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_black is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMCHECKCONTACT: {
        if ("layout/cybevia_item_check_contact_0".equals(tag)) {
          return new CheckContactItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_check_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMCHOOSEPHRASES: {
        if ("layout/cybevia_item_choose_phrases_0".equals(tag)) {
          // cybevia_item_choose_phrases is bound by TitleOnlyBinding, while cybevia_item_phrases
          // uses PhrasesItemBinding in the next method.
          return new TitleOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_choose_phrases is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMCUSTOMTAB: {
        if ("layout/cybevia_item_custom_tab_0".equals(tag)) {
          return new TextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_custom_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMDESC: {
        if ("layout/cybevia_item_desc_0".equals(tag)) {
          return new DescItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMDYNAMIC: {
        if ("layout/cybevia_item_dynamic_0".equals(tag)) {
          // cybevia_item_dynamic is bound by HomeCardBindingImpl. By contrast,
          // cybevia_item_home_item uses HomeItemBinding, and cybevia_item_my_dynamic uses
          // MyDynamicItemBinding.
          return new HomeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMDYNAMICCOMMENT: {
        if ("layout/cybevia_item_dynamic_comment_0".equals(tag)) {
          return new DynamicCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_dynamic_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMDYNAMICIMG: {
        if ("layout/cybevia_item_dynamic_img_0".equals(tag)) {
          return new DynamicImgItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_dynamic_img is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMDYNAMICNOTIFY: {
        if ("layout/cybevia_item_dynamic_notify_0".equals(tag)) {
          return new DynamicNotifyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_dynamic_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMFANSFOCUS: {
        if ("layout/cybevia_item_fans_focus_0".equals(tag)) {
          return new FansFocusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_fans_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMFRIEND: {
        if ("layout/cybevia_item_friend_0".equals(tag)) {
          // cybevia_item_friend is bound by FriendItemBinding2, and no class named
          // FriendItemBinding appears in this mapper.
          return new FriendItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMGIFT: {
        if ("layout/cybevia_item_gift_0".equals(tag)) {
          // cybevia_item_gift is bound by ItemAvatarBindingImpl. AvatarItemBindingImpl
          // (cybevia_item_integral_manager_choose_user) and AvatarBinding2
          // (cybevia_item_self_bind_history_imge) are separate classes, despite the shared word.
          return new ItemAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMGIFTWALL: {
        if ("layout/cybevia_item_gift_wall_0".equals(tag)) {
          return new GiftWallItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_gift_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMGOLDRECHARGEHISTORY: {
        if ("layout/cybevia_item_gold_recharge_history_0".equals(tag)) {
          return new GoldRechargeHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_gold_recharge_history is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMHOMEITEM: {
        if ("layout/cybevia_item_home_item_0".equals(tag)) {
          return new HomeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_home_item is invalid. Received: " + tag);
      }
      // This is id 100, the last case in this method. cybevia_item_imge is bound by
      // ImageCardBindingImpl. The next layout, cybevia_item_imge_add, is bound by ImageCardBinding
      // and handled in internalGetViewDataBinding2.
      case  LAYOUT_XIAOYAOITEMIMGE: {
        if ("layout/cybevia_item_imge_0".equals(tag)) {
          return new ImageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_imge is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. getDataBinder passes only ids 51 to 100
    // here, so an id in that range added without a case would yield null from getDataBinder
    // instead of an exception.
    return null;
  }

  /**
   * Handles internal ids 101 to 143. getDataBinder would also route ids 144 to 150 here, so a
   * layout given one of those ids needs its case added to this switch.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_XIAOYAOITEMIMGEADD: {
        if ("layout/cybevia_item_imge_add_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_imge_add is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMINTEGRALCOMBO: {
        if ("layout/cybevia_item_integral_combo_0".equals(tag)) {
          return new IntegralComboItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_integral_combo is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMINTEGRALMANAGERCHOOSEUSER: {
        if ("layout/cybevia_item_integral_manager_choose_user_0".equals(tag)) {
          return new AvatarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_integral_manager_choose_user is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMINTEGRALMANAGERDESC: {
        if ("layout/cybevia_item_integral_manager_desc_0".equals(tag)) {
          return new IntegralManagerDescItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_integral_manager_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMMAINTAB: {
        if ("layout/cybevia_item_main_tab_0".equals(tag)) {
          // cybevia_item_main_tab (id 105) uses MainTabItemBinding, which is unrelated to the
          // three MainActivity... classes in internalGetViewDataBinding0.
          return new MainTabItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_main_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMMINEBOTTOM: {
        if ("layout/cybevia_item_mine_bottom_0".equals(tag)) {
          return new MineBottomItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_mine_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMMINECENTER: {
        if ("layout/cybevia_item_mine_center_0".equals(tag)) {
          return new MineCenterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_mine_center is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMMYDYNAMIC: {
        if ("layout/cybevia_item_my_dynamic_0".equals(tag)) {
          return new MyDynamicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_my_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMMYEARNINGS: {
        if ("layout/cybevia_item_my_earnings_0".equals(tag)) {
          return new MyEarningsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_my_earnings is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMMYGUARDFAIL: {
        if ("layout/cybevia_item_my_guard_fail_0".equals(tag)) {
          return new MyGuardFailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_my_guard_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMMYGUARDSUCCESS: {
        if ("layout/cybevia_item_my_guard_success_0".equals(tag)) {
          return new MyGuardSuccessItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_my_guard_success is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMMYINTEGRALDESC: {
        if ("layout/cybevia_item_my_integral_desc_0".equals(tag)) {
          return new MyIntegralDescItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_my_integral_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMMYINVITE: {
        if ("layout/cybevia_item_my_invite_0".equals(tag)) {
          // cybevia_item_my_invite is bound by StatsPanelBinding, which no other case builds.
          return new StatsPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_my_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMMYSTEALTH: {
        if ("layout/cybevia_item_my_stealth_0".equals(tag)) {
          // cybevia_item_my_stealth, id 114, is bound by UserListItemBindingImpl.
          return new UserListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_my_stealth is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMNOTIFY: {
        if ("layout/cybevia_item_notify_0".equals(tag)) {
          // cybevia_item_notify uses NotifyItemBinding. That differs from NotifyActivityBinding
          // and NotifyDescActivityBinding, used for the two notify activities, and from
          // TextItemBindingImpl2, used for cybevia_item_sys_notify.
          return new NotifyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMPAYOUTSACCOUNT: {
        if ("layout/cybevia_item_payouts_account_0".equals(tag)) {
          // cybevia_item_payouts_account is bound by CheckItemBindingImpl, while
          // cybevia_item_check_contact uses CheckContactItemBinding.
          return new CheckItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_payouts_account is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMPAYOUTSHISTORY: {
        if ("layout/cybevia_item_payouts_history_0".equals(tag)) {
          return new PayoutsHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_payouts_history is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMPHRASES: {
        if ("layout/cybevia_item_phrases_0".equals(tag)) {
          return new PhrasesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_phrases is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMPUNISH: {
        if ("layout/cybevia_item_punish_0".equals(tag)) {
          // cybevia_item_punish is bound by PunishItemBinding2, while
          // cybevia_dialog_fg_choose_punish uses ChoosePunishDialogBinding.
          return new PunishItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_punish is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMRECHARGEGOLD: {
        if ("layout/cybevia_item_recharge_gold_0".equals(tag)) {
          // cybevia_item_recharge_gold and its footer layout, ids 120 and 121, use
          // RechargeGoldItemBinding and RechargeGoldFooterItemBinding.
          // cybevia_activity_recharge_gold uses ListStateBindingImpl.
          return new RechargeGoldItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_recharge_gold is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMRECHARGEGOLDFOOTER: {
        if ("layout/cybevia_item_recharge_gold_footer_0".equals(tag)) {
          return new RechargeGoldFooterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_recharge_gold_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMREOPRTIMGE: {
        if ("layout/cybevia_item_reoprt_imge_0".equals(tag)) {
          return new ReportImgeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_reoprt_imge is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMREPORT: {
        if ("layout/cybevia_item_report_0".equals(tag)) {
          return new ReportItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_report is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMSEARCHHISTORY: {
        if ("layout/cybevia_item_search_history_0".equals(tag)) {
          return new SearchHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMSELFBINDHISTORY: {
        if ("layout/cybevia_item_self_bind_history_0".equals(tag)) {
          return new SelfBindHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_self_bind_history is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMSELFBINDHISTORYIMGE: {
        if ("layout/cybevia_item_self_bind_history_imge_0".equals(tag)) {
          // cybevia_item_self_bind_history_imge uses AvatarBinding2, while
          // cybevia_item_self_bind_history, the case just above, uses SelfBindHistoryItemBinding.
          return new AvatarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_self_bind_history_imge is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMSIGN: {
        if ("layout/cybevia_item_sign_0".equals(tag)) {
          // cybevia_item_sign is bound by MediaItemBindingImpl, and cybevia_dialog_fg_sign by
          // SignDialogBinding.
          return new MediaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMSUBTEAM: {
        if ("layout/cybevia_item_sub_team_0".equals(tag)) {
          // cybevia_item_sub_team uses SubTeamItemBinding, but cybevia_activity_sub_team uses
          // ImageListBindingImpl.
          return new SubTeamItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_sub_team is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMSYSNOTIFY: {
        if ("layout/cybevia_item_sys_notify_0".equals(tag)) {
          // cybevia_item_sys_notify is bound by TextItemBindingImpl2, while
          // cybevia_item_custom_tab is bound by TextItemBindingImpl. Despite the similar names,
          // the two are distinct classes and are not interchangeable.
          return new TextItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_sys_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMTEAM: {
        if ("layout/cybevia_item_team_0".equals(tag)) {
          return new TeamItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_team is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMUSERALUBM: {
        if ("layout/cybevia_item_user_alubm_0".equals(tag)) {
          return new UserAlbumItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_user_alubm is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMUSERHOMETAG: {
        if ("layout/cybevia_item_user_home_tag_0".equals(tag)) {
          return new UserHomeTagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_user_home_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMVIOLATION: {
        if ("layout/cybevia_item_violation_0".equals(tag)) {
          return new ViolationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_violation is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMVIP: {
        if ("layout/cybevia_item_vip_0".equals(tag)) {
          // The three vip item layouts use VipItemBinding, VipHistoryItemBinding and
          // VipTipItemBinding, while cybevia_activity_open_vip uses ListPageBinding.
          return new VipItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMVIPHISTORY: {
        if ("layout/cybevia_item_vip_history_0".equals(tag)) {
          return new VipHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_vip_history is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMVIPTIP: {
        if ("layout/cybevia_item_vip_tip_0".equals(tag)) {
          return new VipTipItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_vip_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOITEMVISITFOOTPRINT: {
        if ("layout/cybevia_item_visit_footprint_0".equals(tag)) {
          return new VisitFootprintItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_item_visit_footprint is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOLAYOUTFACEBEAUTYCONTROL: {
        if ("layout/cybevia_layout_face_beauty_control_0".equals(tag)) {
          return new FaceBeautyControlLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_layout_face_beauty_control is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOLAYOUTLISTSTATE: {
        if ("layout/cybevia_layout_list_state_0".equals(tag)) {
          // cybevia_layout_list_state is bound by ListPageItemBinding, and
          // cybevia_layout_list_state_titlebar (id 140, next) by PagedListBindingImpl. Neither is
          // ListStateBindingImpl, which belongs to cybevia_activity_recharge_gold.
          return new ListPageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_layout_list_state is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOLAYOUTLISTSTATETITLEBAR: {
        if ("layout/cybevia_layout_list_state_titlebar_0".equals(tag)) {
          return new PagedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_layout_list_state_titlebar is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOLAYOUTPOPCUSTOM: {
        if ("layout/cybevia_layout_pop_custom_0".equals(tag)) {
          return new PopCustomLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_layout_pop_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOLAYOUTSEARCHHISTORY: {
        if ("layout/cybevia_layout_search_history_0".equals(tag)) {
          // cybevia_layout_search_history is bound by FrameStateBindingImpl, while
          // cybevia_item_search_history uses SearchHistoryItemBinding.
          return new FrameStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_layout_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_XIAOYAOTITLEBAR: {
        if ("layout/cybevia_titlebar_0".equals(tag)) {
          // Id 143 is the highest internal id, and cybevia_titlebar is bound by TitlebarBinding2.
          return new TitlebarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cybevia_titlebar is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. Ids 144 to 150 would arrive here and return
    // null, because they have no case.
    return null;
  }

  /**
   * Resolves a single root view. The layout id is translated to an internal id, and the view's tag
   * must be non-null. Then (internalId - 1) / 50 selects the method holding the matching case. A
   * layout this mapper does not know returns null without the view being touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any layoutId not listed in the static block. The check
    // below turns that 0 into a null result.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only after the layout is known to be one of these, so the view of an
      // unlisted layout is never inspected.
      Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException, not IllegalArgumentException. A caller that catches
        // only IllegalArgumentException for wrong tags will not catch a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 first makes each bucket exactly 50 ids wide, starting at 1. Id 1 gives 0, id
      // 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 143 gives 142 / 50 = 2. Without the
      // subtraction, id 50 would land in bucket 1, whose switch has no case for it, and the method
      // would return null.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unlisted layout id, or for a bucket with no case here. Null tells the caller
    // that this mapper supplies no binding for the request.
    return null;
  }

  /**
   * Handles a request that carries several root views. For a listed layout, views[0] must have a
   * tag, and any path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array would make views[0] throw ArrayIndexOutOfBoundsException, so it is turned
    // away here, together with null, before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload, where 0 means the layout is not listed.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // only the first view's tag is checked; no multi-view binding is produced
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag string such as "layout/cybevia_activity_main_0" back to its R.layout
   * resource id. The result is 0 for a null tag or an unknown tag, and 0 is never a valid resource
   * id. The first call triggers initialization of InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // Keys are the full root tag strings, including the layout/ prefix and the _0 suffix. A bare
    // layout name such as "cybevia_activity_main" finds nothing and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is tested before it is unboxed, because auto-unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a BR id for the library's messages. The layouts declare no variables, so only 0 ("_all")
   * has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, so an unknown BR id gives null rather
    // than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists two further mappers consulted alongside this one: the androidx baseAdapters mapper and
   * the com.drake.brv mapper. Each call builds a new list with new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the BR names in a nested class, so Java's lazy class initialisation builds this
   * SparseArray only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table for getLayoutId, from root tag string to R.layout id. As a nested class it loads
   * only when sKeys is first read, so code that only calls getDataBinder never builds these 143
   * entries.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 143 up to a 256-slot table. Its resize threshold,
     * 192 at the default 0.75 load factor, exceeds the 143 entries, so filling the map never
     * triggers a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(143);

    static {
      // Round trip example: "layout/cybevia_activity_account_details_0" maps to
      // R.layout.cybevia_activity_account_details. INTERNAL_LAYOUT_ID_LOOKUP turns that into 1,
      // and case 1 in internalGetViewDataBinding0 accepts exactly this tag. Each key here must
      // equal the literal its switch case compares, or getLayoutId returns an id whose binding
      // request then throws.
      sKeys.put("layout/cybevia_activity_account_details_0", R.layout.cybevia_activity_account_details);
      sKeys.put("layout/cybevia_activity_album_management_0", R.layout.cybevia_activity_album_management);
      sKeys.put("layout/cybevia_activity_audio_call_0", R.layout.cybevia_activity_audio_call);
      sKeys.put("layout/cybevia_activity_beauty_setting_0", R.layout.cybevia_activity_beauty_setting);
      sKeys.put("layout/cybevia_activity_check_contact_0", R.layout.cybevia_activity_check_contact);
      sKeys.put("layout/cybevia_activity_common_setting_0", R.layout.cybevia_activity_common_setting);
      sKeys.put("layout/cybevia_activity_crash_0", R.layout.cybevia_activity_crash);
      sKeys.put("layout/cybevia_activity_create_user_info_0", R.layout.cybevia_activity_create_user_info);
      sKeys.put("layout/cybevia_activity_dynamic_desc_0", R.layout.cybevia_activity_dynamic_desc);
      sKeys.put("layout/cybevia_activity_edit_user_info_0", R.layout.cybevia_activity_edit_user_info);
      sKeys.put("layout/cybevia_activity_find_pwd_0", R.layout.cybevia_activity_find_pwd);
      sKeys.put("layout/cybevia_activity_integral_manager_0", R.layout.cybevia_activity_integral_manager);
      sKeys.put("layout/cybevia_activity_integral_manager_desc_0", R.layout.cybevia_activity_integral_manager_desc);
      sKeys.put("layout/cybevia_activity_invite_friends_0", R.layout.cybevia_activity_invite_friends);
      sKeys.put("layout/cybevia_activity_login_0", R.layout.cybevia_activity_login);
      sKeys.put("layout/cybevia_activity_main_0", R.layout.cybevia_activity_main);
      sKeys.put("layout/cybevia_activity_my_integral_0", R.layout.cybevia_activity_my_integral);
      sKeys.put("layout/cybevia_activity_my_report_0", R.layout.cybevia_activity_my_report);
      sKeys.put("layout/cybevia_activity_my_team_0", R.layout.cybevia_activity_my_team);
      sKeys.put("layout/cybevia_activity_notify_0", R.layout.cybevia_activity_notify);
      sKeys.put("layout/cybevia_activity_notify_desc_0", R.layout.cybevia_activity_notify_desc);
      sKeys.put("layout/cybevia_activity_open_vip_0", R.layout.cybevia_activity_open_vip);
      sKeys.put("layout/cybevia_activity_pan_0", R.layout.cybevia_activity_pan);
      sKeys.put("layout/cybevia_activity_payouts_0", R.layout.cybevia_activity_payouts);
      sKeys.put("layout/cybevia_activity_payouts_account_edit_0", R.layout.cybevia_activity_payouts_account_edit);
      sKeys.put("layout/cybevia_activity_phrases_setting_0", R.layout.cybevia_activity_phrases_setting);
      sKeys.put("layout/cybevia_activity_pickup_setting_0", R.layout.cybevia_activity_pickup_setting);
      sKeys.put("layout/cybevia_activity_price_setting_0", R.layout.cybevia_activity_price_setting);
      sKeys.put("layout/cybevia_activity_push_dynamic_0", R.layout.cybevia_activity_push_dynamic);
      sKeys.put("layout/cybevia_activity_real_name_auth_0", R.layout.cybevia_activity_real_name_auth);
      sKeys.put("layout/cybevia_activity_recharge_gold_0", R.layout.cybevia_activity_recharge_gold);
      sKeys.put("layout/cybevia_activity_register_0", R.layout.cybevia_activity_register);
      sKeys.put("layout/cybevia_activity_report_0", R.layout.cybevia_activity_report);
      sKeys.put("layout/cybevia_activity_reset_pwd_0", R.layout.cybevia_activity_reset_pwd);
      sKeys.put("layout/cybevia_activity_search_user_0", R.layout.cybevia_activity_search_user);
      sKeys.put("layout/cybevia_activity_self_bind_0", R.layout.cybevia_activity_self_bind);
      sKeys.put("layout/cybevia_activity_setting_0", R.layout.cybevia_activity_setting);
      sKeys.put("layout/cybevia_activity_splash_0", R.layout.cybevia_activity_splash);
      sKeys.put("layout/cybevia_activity_sub_team_0", R.layout.cybevia_activity_sub_team);
      sKeys.put("layout/cybevia_activity_user_home_0", R.layout.cybevia_activity_user_home);
      sKeys.put("layout/cybevia_activity_video_call_0", R.layout.cybevia_activity_video_call);
      sKeys.put("layout/cybevia_activity_web_0", R.layout.cybevia_activity_web);
      sKeys.put("layout/cybevia_dialog_fg_c_res_0", R.layout.cybevia_dialog_fg_c_res);
      sKeys.put("layout/cybevia_dialog_fg_choose_address_0", R.layout.cybevia_dialog_fg_choose_address);
      sKeys.put("layout/cybevia_dialog_fg_choose_pay_type_0", R.layout.cybevia_dialog_fg_choose_pay_type);
      sKeys.put("layout/cybevia_dialog_fg_choose_phrases_0", R.layout.cybevia_dialog_fg_choose_phrases);
      sKeys.put("layout/cybevia_dialog_fg_choose_punish_0", R.layout.cybevia_dialog_fg_choose_punish);
      sKeys.put("layout/cybevia_dialog_fg_common_choose_0", R.layout.cybevia_dialog_fg_common_choose);
      sKeys.put("layout/cybevia_dialog_fg_common_input_mul_line_0", R.layout.cybevia_dialog_fg_common_input_mul_line);
      sKeys.put("layout/cybevia_dialog_fg_common_input_single_line_0", R.layout.cybevia_dialog_fg_common_input_single_line);
      sKeys.put("layout/cybevia_dialog_fg_common_tip_0", R.layout.cybevia_dialog_fg_common_tip);
      sKeys.put("layout/cybevia_dialog_fg_date_picker_0", R.layout.cybevia_dialog_fg_date_picker);
      sKeys.put("layout/cybevia_dialog_fg_desc_filter_0", R.layout.cybevia_dialog_fg_desc_filter);
      sKeys.put("layout/cybevia_dialog_fg_gift_0", R.layout.cybevia_dialog_fg_gift);
      sKeys.put("layout/cybevia_dialog_fg_gold_recharge_input_0", R.layout.cybevia_dialog_fg_gold_recharge_input);
      sKeys.put("layout/cybevia_dialog_fg_guard_0", R.layout.cybevia_dialog_fg_guard);
      sKeys.put("layout/cybevia_dialog_fg_integral_manager_choose_user_0", R.layout.cybevia_dialog_fg_integral_manager_choose_user);
      sKeys.put("layout/cybevia_dialog_fg_loction_tip_0", R.layout.cybevia_dialog_fg_loction_tip);
      sKeys.put("layout/cybevia_dialog_fg_match_0", R.layout.cybevia_dialog_fg_match);
      sKeys.put("layout/cybevia_dialog_fg_phrases_add_or_edit_0", R.layout.cybevia_dialog_fg_phrases_add_or_edit);
      sKeys.put("layout/cybevia_dialog_fg_push_comment_0", R.layout.cybevia_dialog_fg_push_comment);
      sKeys.put("layout/cybevia_dialog_fg_say_hello_0", R.layout.cybevia_dialog_fg_say_hello);
      sKeys.put("layout/cybevia_dialog_fg_sign_0", R.layout.cybevia_dialog_fg_sign);
      sKeys.put("layout/cybevia_dialog_fg_sys_notice_0", R.layout.cybevia_dialog_fg_sys_notice);
      sKeys.put("layout/cybevia_dialog_fg_update_0", R.layout.cybevia_dialog_fg_update);
      sKeys.put("layout/cybevia_dialog_fg_voice_record_0", R.layout.cybevia_dialog_fg_voice_record);
      sKeys.put("layout/cybevia_dialog_fg_voice_record_finish_0", R.layout.cybevia_dialog_fg_voice_record_finish);
      sKeys.put("layout/cybevia_dialog_loading_0", R.layout.cybevia_dialog_loading);
      sKeys.put("layout/cybevia_dialog_login_tip_0", R.layout.cybevia_dialog_login_tip);
      sKeys.put("layout/cybevia_dialog_splash_protocol_tip_0", R.layout.cybevia_dialog_splash_protocol_tip);
      sKeys.put("layout/cybevia_dialog_young_model_open_0", R.layout.cybevia_dialog_young_model_open);
      sKeys.put("layout/cybevia_dialog_young_model_pwd_0", R.layout.cybevia_dialog_young_model_pwd);
      sKeys.put("layout/cybevia_fg_dynamic_0", R.layout.cybevia_fg_dynamic);
      sKeys.put("layout/cybevia_fg_home_0", R.layout.cybevia_fg_home);
      sKeys.put("layout/cybevia_fg_im_0", R.layout.cybevia_fg_im);
      sKeys.put("layout/cybevia_fg_mine_0", R.layout.cybevia_fg_mine);
      sKeys.put("layout/cybevia_fg_msg_0", R.layout.cybevia_fg_msg);
      sKeys.put("layout/cybevia_fg_team_item_0", R.layout.cybevia_fg_team_item);
      sKeys.put("layout/cybevia_fg_user_alubm_0", R.layout.cybevia_fg_user_alubm);
      sKeys.put("layout/cybevia_fg_user_gift_0", R.layout.cybevia_fg_user_gift);
      sKeys.put("layout/cybevia_fg_user_info_0", R.layout.cybevia_fg_user_info);
      sKeys.put("layout/cybevia_item_account_details_0", R.layout.cybevia_item_account_details);
      sKeys.put("layout/cybevia_item_addres_0", R.layout.cybevia_item_addres);
      sKeys.put("layout/cybevia_item_announcement_0", R.layout.cybevia_item_announcement);
      sKeys.put("layout/cybevia_item_black_0", R.layout.cybevia_item_black);
      sKeys.put("layout/cybevia_item_check_contact_0", R.layout.cybevia_item_check_contact);
      sKeys.put("layout/cybevia_item_choose_phrases_0", R.layout.cybevia_item_choose_phrases);
      sKeys.put("layout/cybevia_item_custom_tab_0", R.layout.cybevia_item_custom_tab);
      sKeys.put("layout/cybevia_item_desc_0", R.layout.cybevia_item_desc);
      sKeys.put("layout/cybevia_item_dynamic_0", R.layout.cybevia_item_dynamic);
      sKeys.put("layout/cybevia_item_dynamic_comment_0", R.layout.cybevia_item_dynamic_comment);
      sKeys.put("layout/cybevia_item_dynamic_img_0", R.layout.cybevia_item_dynamic_img);
      sKeys.put("layout/cybevia_item_dynamic_notify_0", R.layout.cybevia_item_dynamic_notify);
      sKeys.put("layout/cybevia_item_fans_focus_0", R.layout.cybevia_item_fans_focus);
      sKeys.put("layout/cybevia_item_friend_0", R.layout.cybevia_item_friend);
      sKeys.put("layout/cybevia_item_gift_0", R.layout.cybevia_item_gift);
      sKeys.put("layout/cybevia_item_gift_wall_0", R.layout.cybevia_item_gift_wall);
      sKeys.put("layout/cybevia_item_gold_recharge_history_0", R.layout.cybevia_item_gold_recharge_history);
      sKeys.put("layout/cybevia_item_home_item_0", R.layout.cybevia_item_home_item);
      sKeys.put("layout/cybevia_item_imge_0", R.layout.cybevia_item_imge);
      sKeys.put("layout/cybevia_item_imge_add_0", R.layout.cybevia_item_imge_add);
      sKeys.put("layout/cybevia_item_integral_combo_0", R.layout.cybevia_item_integral_combo);
      sKeys.put("layout/cybevia_item_integral_manager_choose_user_0", R.layout.cybevia_item_integral_manager_choose_user);
      sKeys.put("layout/cybevia_item_integral_manager_desc_0", R.layout.cybevia_item_integral_manager_desc);
      sKeys.put("layout/cybevia_item_main_tab_0", R.layout.cybevia_item_main_tab);
      sKeys.put("layout/cybevia_item_mine_bottom_0", R.layout.cybevia_item_mine_bottom);
      sKeys.put("layout/cybevia_item_mine_center_0", R.layout.cybevia_item_mine_center);
      sKeys.put("layout/cybevia_item_my_dynamic_0", R.layout.cybevia_item_my_dynamic);
      sKeys.put("layout/cybevia_item_my_earnings_0", R.layout.cybevia_item_my_earnings);
      sKeys.put("layout/cybevia_item_my_guard_fail_0", R.layout.cybevia_item_my_guard_fail);
      sKeys.put("layout/cybevia_item_my_guard_success_0", R.layout.cybevia_item_my_guard_success);
      sKeys.put("layout/cybevia_item_my_integral_desc_0", R.layout.cybevia_item_my_integral_desc);
      sKeys.put("layout/cybevia_item_my_invite_0", R.layout.cybevia_item_my_invite);
      sKeys.put("layout/cybevia_item_my_stealth_0", R.layout.cybevia_item_my_stealth);
      sKeys.put("layout/cybevia_item_notify_0", R.layout.cybevia_item_notify);
      sKeys.put("layout/cybevia_item_payouts_account_0", R.layout.cybevia_item_payouts_account);
      sKeys.put("layout/cybevia_item_payouts_history_0", R.layout.cybevia_item_payouts_history);
      sKeys.put("layout/cybevia_item_phrases_0", R.layout.cybevia_item_phrases);
      sKeys.put("layout/cybevia_item_punish_0", R.layout.cybevia_item_punish);
      sKeys.put("layout/cybevia_item_recharge_gold_0", R.layout.cybevia_item_recharge_gold);
      sKeys.put("layout/cybevia_item_recharge_gold_footer_0", R.layout.cybevia_item_recharge_gold_footer);
      sKeys.put("layout/cybevia_item_reoprt_imge_0", R.layout.cybevia_item_reoprt_imge);
      sKeys.put("layout/cybevia_item_report_0", R.layout.cybevia_item_report);
      sKeys.put("layout/cybevia_item_search_history_0", R.layout.cybevia_item_search_history);
      sKeys.put("layout/cybevia_item_self_bind_history_0", R.layout.cybevia_item_self_bind_history);
      sKeys.put("layout/cybevia_item_self_bind_history_imge_0", R.layout.cybevia_item_self_bind_history_imge);
      sKeys.put("layout/cybevia_item_sign_0", R.layout.cybevia_item_sign);
      sKeys.put("layout/cybevia_item_sub_team_0", R.layout.cybevia_item_sub_team);
      sKeys.put("layout/cybevia_item_sys_notify_0", R.layout.cybevia_item_sys_notify);
      sKeys.put("layout/cybevia_item_team_0", R.layout.cybevia_item_team);
      sKeys.put("layout/cybevia_item_user_alubm_0", R.layout.cybevia_item_user_alubm);
      sKeys.put("layout/cybevia_item_user_home_tag_0", R.layout.cybevia_item_user_home_tag);
      sKeys.put("layout/cybevia_item_violation_0", R.layout.cybevia_item_violation);
      sKeys.put("layout/cybevia_item_vip_0", R.layout.cybevia_item_vip);
      sKeys.put("layout/cybevia_item_vip_history_0", R.layout.cybevia_item_vip_history);
      sKeys.put("layout/cybevia_item_vip_tip_0", R.layout.cybevia_item_vip_tip);
      sKeys.put("layout/cybevia_item_visit_footprint_0", R.layout.cybevia_item_visit_footprint);
      sKeys.put("layout/cybevia_layout_face_beauty_control_0", R.layout.cybevia_layout_face_beauty_control);
      sKeys.put("layout/cybevia_layout_list_state_0", R.layout.cybevia_layout_list_state);
      sKeys.put("layout/cybevia_layout_list_state_titlebar_0", R.layout.cybevia_layout_list_state_titlebar);
      sKeys.put("layout/cybevia_layout_pop_custom_0", R.layout.cybevia_layout_pop_custom);
      sKeys.put("layout/cybevia_layout_search_history_0", R.layout.cybevia_layout_search_history);
      // This is the last of 143 entries, matching the count of LAYOUT_ constants. A layout left
      // out here would still bind through getDataBinder, but getLayoutId would return 0 for its
      // tag.
      sKeys.put("layout/cybevia_titlebar_0", R.layout.cybevia_titlebar);
    }
  }
}
