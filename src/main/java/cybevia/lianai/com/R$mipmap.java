/*
 * Holds integer constants that identify image resources, one per name, so code can pass a value
 * such as cybevia_icon_live_camera_change to Android resource lookups instead of naming a file.
 * All 216 values share the upper half 0x7f10, and their lower halves count up by one from 0x0000
 * to 0x00d7, following the names in plain text order. There is no state and there are no methods;
 * callers read the fields directly, and because each field is a static final int set from a
 * literal, the Java compiler copies the number into every caller at build time.
 */
package cybevia.lianai.com;

/**
 * Declared final and given only static constants, so it works purely as a lookup namespace.
 * Because the values are compile-time constants, a caller built against an older copy keeps the
 * old numbers until it is rebuilt, so this class and its users must be compiled together.
 */
public final class R$mipmap {
    /**
     * This is the only name without the icon prefix, and it sorts first because bg comes before
     * icon in text order, which is why it takes the lowest value, 0x7f100000.
     */
    public static final int cybevia_bg_live_seek_bar_light = 0x7f100000;
    /**
     * The beauty-box icons from here through the wrinkle entries fill 0x7f100001 to 0x7f100090,
     * which is 144 values. Nearly all of them form blocks of four per stem, in the order
     * close_checked, close_normal, open_checked, open_normal, so the angle block covers 0x7f100001
     * to 0x7f100004.
     */
    public static final int cybevia_icon_beauty_box_angle_close_checked = 0x7f100001;
    public static final int cybevia_icon_beauty_box_angle_close_normal = 0x7f100002;
    public static final int cybevia_icon_beauty_box_angle_open_checked = 0x7f100003;
    public static final int cybevia_icon_beauty_box_angle_open_normal = 0x7f100004;
    /**
     * Each new block starts four above the previous one: angle began at 0x7f100001, so brow_height
     * begins at 0x7f100005 and its open_normal entry sits at 0x7f100008.
     */
    public static final int cybevia_icon_beauty_box_brow_height_close_checked = 0x7f100005;
    public static final int cybevia_icon_beauty_box_brow_height_close_normal = 0x7f100006;
    public static final int cybevia_icon_beauty_box_brow_height_open_checked = 0x7f100007;
    public static final int cybevia_icon_beauty_box_brow_height_open_normal = 0x7f100008;
    /**
     * The brow stems order by the word after brow_, height before space before thick, so
     * brow_space takes 0x7f100009 to 0x7f10000c.
     */
    public static final int cybevia_icon_beauty_box_brow_space_close_checked = 0x7f100009;
    public static final int cybevia_icon_beauty_box_brow_space_close_normal = 0x7f10000a;
    public static final int cybevia_icon_beauty_box_brow_space_open_checked = 0x7f10000b;
    public static final int cybevia_icon_beauty_box_brow_space_open_normal = 0x7f10000c;
    public static final int cybevia_icon_beauty_box_brow_thick_close_checked = 0x7f10000d;
    public static final int cybevia_icon_beauty_box_brow_thick_close_normal = 0x7f10000e;
    public static final int cybevia_icon_beauty_box_brow_thick_open_checked = 0x7f10000f;
    public static final int cybevia_icon_beauty_box_brow_thick_open_normal = 0x7f100010;
    /**
     * buffing follows the brow stems because bu sorts after br, starting at 0x7f100011, which is
     * the fifth block, 4 times 4 plus 1.
     */
    public static final int cybevia_icon_beauty_box_buffing_close_checked = 0x7f100011;
    public static final int cybevia_icon_beauty_box_buffing_close_normal = 0x7f100012;
    public static final int cybevia_icon_beauty_box_buffing_open_checked = 0x7f100013;
    public static final int cybevia_icon_beauty_box_buffing_open_normal = 0x7f100014;
    public static final int cybevia_icon_beauty_box_cheek_bones_close_checked = 0x7f100015;
    public static final int cybevia_icon_beauty_box_cheek_bones_close_normal = 0x7f100016;
    public static final int cybevia_icon_beauty_box_cheek_bones_open_checked = 0x7f100017;
    public static final int cybevia_icon_beauty_box_cheek_bones_open_normal = 0x7f100018;
    public static final int cybevia_icon_beauty_box_chin_close_checked = 0x7f100019;
    public static final int cybevia_icon_beauty_box_chin_close_normal = 0x7f10001a;
    public static final int cybevia_icon_beauty_box_chin_open_checked = 0x7f10001b;
    public static final int cybevia_icon_beauty_box_chin_open_normal = 0x7f10001c;
    public static final int cybevia_icon_beauty_box_clarity_close_checked = 0x7f10001d;
    public static final int cybevia_icon_beauty_box_clarity_close_normal = 0x7f10001e;
    public static final int cybevia_icon_beauty_box_clarity_open_checked = 0x7f10001f;
    public static final int cybevia_icon_beauty_box_clarity_open_normal = 0x7f100020;
    /**
     * color sorts after clarity because o follows l, so its block is 0x7f100021 to 0x7f100024,
     * directly after clarity ends at 0x7f100020.
     */
    public static final int cybevia_icon_beauty_box_color_close_checked = 0x7f100021;
    public static final int cybevia_icon_beauty_box_color_close_normal = 0x7f100022;
    public static final int cybevia_icon_beauty_box_color_open_checked = 0x7f100023;
    public static final int cybevia_icon_beauty_box_color_open_normal = 0x7f100024;
    public static final int cybevia_icon_beauty_box_dark_circles_close_checked = 0x7f100025;
    public static final int cybevia_icon_beauty_box_dark_circles_close_normal = 0x7f100026;
    public static final int cybevia_icon_beauty_box_dark_circles_open_checked = 0x7f100027;
    public static final int cybevia_icon_beauty_box_dark_circles_open_normal = 0x7f100028;
    public static final int cybevia_icon_beauty_box_delspot_close_checked = 0x7f100029;
    public static final int cybevia_icon_beauty_box_delspot_close_normal = 0x7f10002a;
    public static final int cybevia_icon_beauty_box_delspot_open_checked = 0x7f10002b;
    public static final int cybevia_icon_beauty_box_delspot_open_normal = 0x7f10002c;
    public static final int cybevia_icon_beauty_box_distance_close_checked = 0x7f10002d;
    public static final int cybevia_icon_beauty_box_distance_close_normal = 0x7f10002e;
    public static final int cybevia_icon_beauty_box_distance_open_checked = 0x7f10002f;
    public static final int cybevia_icon_beauty_box_distance_open_normal = 0x7f100030;
    /**
     * Stems with several underscores, such as enlarge_eye_level, still sort as plain text, so this
     * block lands between distance, which ends at 0x7f100030, and eye_height, which starts at
     * 0x7f100035.
     */
    public static final int cybevia_icon_beauty_box_enlarge_eye_level_close_checked = 0x7f100031;
    public static final int cybevia_icon_beauty_box_enlarge_eye_level_close_normal = 0x7f100032;
    public static final int cybevia_icon_beauty_box_enlarge_eye_level_open_checked = 0x7f100033;
    public static final int cybevia_icon_beauty_box_enlarge_eye_level_open_normal = 0x7f100034;
    public static final int cybevia_icon_beauty_box_eye_height_close_checked = 0x7f100035;
    public static final int cybevia_icon_beauty_box_eye_height_close_normal = 0x7f100036;
    public static final int cybevia_icon_beauty_box_eye_height_open_checked = 0x7f100037;
    public static final int cybevia_icon_beauty_box_eye_height_open_normal = 0x7f100038;
    public static final int cybevia_icon_beauty_box_eye_lid_close_checked = 0x7f100039;
    public static final int cybevia_icon_beauty_box_eye_lid_close_normal = 0x7f10003a;
    public static final int cybevia_icon_beauty_box_eye_lid_open_checked = 0x7f10003b;
    public static final int cybevia_icon_beauty_box_eye_lid_open_normal = 0x7f10003c;
    /**
     * eye_lid sorts before eyes_bright because the underscore after eye is a lower character than
     * the s of eyes. This gives eye_lid 0x7f100039 to 0x7f10003c and eyes_bright 0x7f10003d to
     * 0x7f100040.
     */
    public static final int cybevia_icon_beauty_box_eyes_bright_close_checked = 0x7f10003d;
    public static final int cybevia_icon_beauty_box_eyes_bright_close_normal = 0x7f10003e;
    public static final int cybevia_icon_beauty_box_eyes_bright_open_checked = 0x7f10003f;
    public static final int cybevia_icon_beauty_box_eyes_bright_open_normal = 0x7f100040;
    /**
     * The face stems, from cheekthin_level through v, run as one stretch from 0x7f100041 to
     * 0x7f100058, which is six blocks of four, 24 values in all.
     */
    public static final int cybevia_icon_beauty_box_face_cheekthin_level_close_checked = 0x7f100041;
    public static final int cybevia_icon_beauty_box_face_cheekthin_level_close_normal = 0x7f100042;
    public static final int cybevia_icon_beauty_box_face_cheekthin_level_open_checked = 0x7f100043;
    public static final int cybevia_icon_beauty_box_face_cheekthin_level_open_normal = 0x7f100044;
    public static final int cybevia_icon_beauty_box_face_little_close_checked = 0x7f100045;
    public static final int cybevia_icon_beauty_box_face_little_close_normal = 0x7f100046;
    public static final int cybevia_icon_beauty_box_face_little_open_checked = 0x7f100047;
    public static final int cybevia_icon_beauty_box_face_little_open_normal = 0x7f100048;
    public static final int cybevia_icon_beauty_box_face_narrow_close_checked = 0x7f100049;
    public static final int cybevia_icon_beauty_box_face_narrow_close_normal = 0x7f10004a;
    public static final int cybevia_icon_beauty_box_face_narrow_open_checked = 0x7f10004b;
    public static final int cybevia_icon_beauty_box_face_narrow_open_normal = 0x7f10004c;
    public static final int cybevia_icon_beauty_box_face_short_close_checked = 0x7f10004d;
    public static final int cybevia_icon_beauty_box_face_short_close_normal = 0x7f10004e;
    public static final int cybevia_icon_beauty_box_face_short_open_checked = 0x7f10004f;
    public static final int cybevia_icon_beauty_box_face_short_open_normal = 0x7f100050;
    public static final int cybevia_icon_beauty_box_face_three_close_checked = 0x7f100051;
    public static final int cybevia_icon_beauty_box_face_three_close_normal = 0x7f100052;
    public static final int cybevia_icon_beauty_box_face_three_open_checked = 0x7f100053;
    public static final int cybevia_icon_beauty_box_face_three_open_normal = 0x7f100054;
    public static final int cybevia_icon_beauty_box_face_v_close_checked = 0x7f100055;
    public static final int cybevia_icon_beauty_box_face_v_close_normal = 0x7f100056;
    public static final int cybevia_icon_beauty_box_face_v_open_checked = 0x7f100057;
    public static final int cybevia_icon_beauty_box_face_v_open_normal = 0x7f100058;
    /**
     * forehead starts at 0x7f100059, right after face_v, because fo sorts after fa.
     */
    public static final int cybevia_icon_beauty_box_forehead_close_checked = 0x7f100059;
    public static final int cybevia_icon_beauty_box_forehead_close_normal = 0x7f10005a;
    public static final int cybevia_icon_beauty_box_forehead_open_checked = 0x7f10005b;
    public static final int cybevia_icon_beauty_box_forehead_open_normal = 0x7f10005c;
    /**
     * lip_thick and lower_jaw sort by the second letter, i before o, so lip_thick takes 0x7f10005d
     * to 0x7f100060 and lower_jaw takes 0x7f100061 to 0x7f100064.
     */
    public static final int cybevia_icon_beauty_box_lip_thick_close_checked = 0x7f10005d;
    public static final int cybevia_icon_beauty_box_lip_thick_close_normal = 0x7f10005e;
    public static final int cybevia_icon_beauty_box_lip_thick_open_checked = 0x7f10005f;
    public static final int cybevia_icon_beauty_box_lip_thick_open_normal = 0x7f100060;
    public static final int cybevia_icon_beauty_box_lower_jaw_close_checked = 0x7f100061;
    public static final int cybevia_icon_beauty_box_lower_jaw_close_normal = 0x7f100062;
    public static final int cybevia_icon_beauty_box_lower_jaw_open_checked = 0x7f100063;
    public static final int cybevia_icon_beauty_box_lower_jaw_open_normal = 0x7f100064;
    /**
     * The four values 0x7f100065 to 0x7f100068 are not one stem's set. mouth_bones_close_normal
     * sorts first because b comes before c and o, and the mouth_ stem itself has only
     * close_checked, open_checked and open_normal entries.
     */
    public static final int cybevia_icon_beauty_box_mouth_bones_close_normal = 0x7f100065;
    public static final int cybevia_icon_beauty_box_mouth_close_checked = 0x7f100066;
    public static final int cybevia_icon_beauty_box_mouth_open_checked = 0x7f100067;
    public static final int cybevia_icon_beauty_box_mouth_open_normal = 0x7f100068;
    /**
     * Blocks of four resume here, so open_eyes takes 0x7f100069 to 0x7f10006c.
     */
    public static final int cybevia_icon_beauty_box_open_eyes_close_checked = 0x7f100069;
    public static final int cybevia_icon_beauty_box_open_eyes_close_normal = 0x7f10006a;
    public static final int cybevia_icon_beauty_box_open_eyes_open_checked = 0x7f10006b;
    public static final int cybevia_icon_beauty_box_open_eyes_open_normal = 0x7f10006c;
    public static final int cybevia_icon_beauty_box_proboscis_close_checked = 0x7f10006d;
    public static final int cybevia_icon_beauty_box_proboscis_close_normal = 0x7f10006e;
    public static final int cybevia_icon_beauty_box_proboscis_open_checked = 0x7f10006f;
    public static final int cybevia_icon_beauty_box_proboscis_open_normal = 0x7f100070;
    /**
     * red comes before round_eye_level because e precedes o, so red holds 0x7f100071 to 0x7f100074
     * and round_eye_level holds 0x7f100075 to 0x7f100078.
     */
    public static final int cybevia_icon_beauty_box_red_close_checked = 0x7f100071;
    public static final int cybevia_icon_beauty_box_red_close_normal = 0x7f100072;
    public static final int cybevia_icon_beauty_box_red_open_checked = 0x7f100073;
    public static final int cybevia_icon_beauty_box_red_open_normal = 0x7f100074;
    public static final int cybevia_icon_beauty_box_round_eye_level_close_checked = 0x7f100075;
    public static final int cybevia_icon_beauty_box_round_eye_level_close_normal = 0x7f100076;
    public static final int cybevia_icon_beauty_box_round_eye_level_open_checked = 0x7f100077;
    public static final int cybevia_icon_beauty_box_round_eye_level_open_normal = 0x7f100078;
    /**
     * sharpen, shrinking and smile sort by their second letter, h before m, and then sharpen
     * before shrinking by a before r. This gives the blocks starting at 0x7f100079, 0x7f10007d and
     * 0x7f100081.
     */
    public static final int cybevia_icon_beauty_box_sharpen_close_checked = 0x7f100079;
    public static final int cybevia_icon_beauty_box_sharpen_close_normal = 0x7f10007a;
    public static final int cybevia_icon_beauty_box_sharpen_open_checked = 0x7f10007b;
    public static final int cybevia_icon_beauty_box_sharpen_open_normal = 0x7f10007c;
    public static final int cybevia_icon_beauty_box_shrinking_close_checked = 0x7f10007d;
    public static final int cybevia_icon_beauty_box_shrinking_close_normal = 0x7f10007e;
    public static final int cybevia_icon_beauty_box_shrinking_open_checked = 0x7f10007f;
    public static final int cybevia_icon_beauty_box_shrinking_open_normal = 0x7f100080;
    public static final int cybevia_icon_beauty_box_smile_close_checked = 0x7f100081;
    public static final int cybevia_icon_beauty_box_smile_close_normal = 0x7f100082;
    public static final int cybevia_icon_beauty_box_smile_open_checked = 0x7f100083;
    public static final int cybevia_icon_beauty_box_smile_open_normal = 0x7f100084;
    public static final int cybevia_icon_beauty_box_teeth_close_checked = 0x7f100085;
    public static final int cybevia_icon_beauty_box_teeth_close_normal = 0x7f100086;
    public static final int cybevia_icon_beauty_box_teeth_open_checked = 0x7f100087;
    public static final int cybevia_icon_beauty_box_teeth_open_normal = 0x7f100088;
    public static final int cybevia_icon_beauty_box_thin_nose_close_checked = 0x7f100089;
    public static final int cybevia_icon_beauty_box_thin_nose_close_normal = 0x7f10008a;
    public static final int cybevia_icon_beauty_box_thin_nose_open_checked = 0x7f10008b;
    public static final int cybevia_icon_beauty_box_thin_nose_open_normal = 0x7f10008c;
    /**
     * This is the last block of the run: wrinkle_open_normal at 0x7f100090 closes the 144 values
     * that began at 0x7f100001, and 0x90 is 144.
     */
    public static final int cybevia_icon_beauty_box_wrinkle_close_checked = 0x7f10008d;
    public static final int cybevia_icon_beauty_box_wrinkle_close_normal = 0x7f10008e;
    public static final int cybevia_icon_beauty_box_wrinkle_open_checked = 0x7f10008f;
    public static final int cybevia_icon_beauty_box_wrinkle_open_normal = 0x7f100090;
    /**
     * face_contrast sorts after every box_ name because f follows b, so it takes 0x7f100091, just
     * ahead of the filter_ names.
     */
    public static final int cybevia_icon_beauty_face_contrast = 0x7f100091;
    /**
     * The filter thumbnails span 0x7f100092 to 0x7f1000d1, 64 values grouped by a style stem with
     * a number suffix. The bailiang group is contiguous, with bailiang_1 through bailiang_7 at
     * 0x7f100092 to 0x7f100098.
     */
    public static final int cybevia_icon_beauty_filter_bailiang_1 = 0x7f100092;
    public static final int cybevia_icon_beauty_filter_bailiang_2 = 0x7f100093;
    public static final int cybevia_icon_beauty_filter_bailiang_3 = 0x7f100094;
    public static final int cybevia_icon_beauty_filter_bailiang_4 = 0x7f100095;
    public static final int cybevia_icon_beauty_filter_bailiang_5 = 0x7f100096;
    public static final int cybevia_icon_beauty_filter_bailiang_6 = 0x7f100097;
    public static final int cybevia_icon_beauty_filter_bailiang_7 = 0x7f100098;
    /**
     * cancel sits between bailiang and fennen because c falls between b and f, so the value right
     * after bailiang_7 belongs to this entry and not to a style.
     */
    public static final int cybevia_icon_beauty_filter_cancel = 0x7f100099;
    public static final int cybevia_icon_beauty_filter_fennen_1 = 0x7f10009a;
    public static final int cybevia_icon_beauty_filter_fennen_2 = 0x7f10009b;
    public static final int cybevia_icon_beauty_filter_fennen_3 = 0x7f10009c;
    /**
     * The number in a filter name is not an offset into the values: fennen_3 is 0x7f10009c, and
     * fennen_5 follows directly at 0x7f10009d, because only the names listed receive values.
     */
    public static final int cybevia_icon_beauty_filter_fennen_5 = 0x7f10009d;
    public static final int cybevia_icon_beauty_filter_fennen_6 = 0x7f10009e;
    public static final int cybevia_icon_beauty_filter_fennen_7 = 0x7f10009f;
    public static final int cybevia_icon_beauty_filter_fennen_8 = 0x7f1000a0;
    public static final int cybevia_icon_beauty_filter_gexing_1 = 0x7f1000a1;
    /**
     * Suffixes compare as text, not as numbers, so gexing_10 at 0x7f1000a2 and gexing_11 at
     * 0x7f1000a3 come before gexing_2 at 0x7f1000a4. Adding a suffix number to gexing_1's value
     * therefore does not reach the matching icon.
     */
    public static final int cybevia_icon_beauty_filter_gexing_10 = 0x7f1000a2;
    public static final int cybevia_icon_beauty_filter_gexing_11 = 0x7f1000a3;
    public static final int cybevia_icon_beauty_filter_gexing_2 = 0x7f1000a4;
    public static final int cybevia_icon_beauty_filter_gexing_3 = 0x7f1000a5;
    public static final int cybevia_icon_beauty_filter_gexing_4 = 0x7f1000a6;
    public static final int cybevia_icon_beauty_filter_gexing_5 = 0x7f1000a7;
    public static final int cybevia_icon_beauty_filter_gexing_7 = 0x7f1000a8;
    /**
     * heibai_1 through heibai_4 are contiguous at 0x7f1000a9 to 0x7f1000ac, so within this group
     * the value minus 0x7f1000a9 equals the suffix minus one.
     */
    public static final int cybevia_icon_beauty_filter_heibai_1 = 0x7f1000a9;
    public static final int cybevia_icon_beauty_filter_heibai_2 = 0x7f1000aa;
    public static final int cybevia_icon_beauty_filter_heibai_3 = 0x7f1000ab;
    public static final int cybevia_icon_beauty_filter_heibai_4 = 0x7f1000ac;
    public static final int cybevia_icon_beauty_filter_lengsediao_1 = 0x7f1000ad;
    /**
     * Text order again puts lengsediao_11 at 0x7f1000ae, ahead of lengsediao_2 at 0x7f1000af.
     */
    public static final int cybevia_icon_beauty_filter_lengsediao_11 = 0x7f1000ae;
    public static final int cybevia_icon_beauty_filter_lengsediao_2 = 0x7f1000af;
    public static final int cybevia_icon_beauty_filter_lengsediao_3 = 0x7f1000b0;
    public static final int cybevia_icon_beauty_filter_lengsediao_4 = 0x7f1000b1;
    public static final int cybevia_icon_beauty_filter_lengsediao_7 = 0x7f1000b2;
    public static final int cybevia_icon_beauty_filter_lengsediao_8 = 0x7f1000b3;
    /**
     * natural_1 through natural_8 take eight consecutive values, 0x7f1000b4 to 0x7f1000bb.
     */
    public static final int cybevia_icon_beauty_filter_natural_1 = 0x7f1000b4;
    public static final int cybevia_icon_beauty_filter_natural_2 = 0x7f1000b5;
    public static final int cybevia_icon_beauty_filter_natural_3 = 0x7f1000b6;
    public static final int cybevia_icon_beauty_filter_natural_4 = 0x7f1000b7;
    public static final int cybevia_icon_beauty_filter_natural_5 = 0x7f1000b8;
    public static final int cybevia_icon_beauty_filter_natural_6 = 0x7f1000b9;
    public static final int cybevia_icon_beauty_filter_natural_7 = 0x7f1000ba;
    public static final int cybevia_icon_beauty_filter_natural_8 = 0x7f1000bb;
    /**
     * nuansediao comes between natural and peach because nu sorts after na and before p, and it
     * has only two entries, 0x7f1000bc and 0x7f1000bd.
     */
    public static final int cybevia_icon_beauty_filter_nuansediao_1 = 0x7f1000bc;
    public static final int cybevia_icon_beauty_filter_nuansediao_2 = 0x7f1000bd;
    /**
     * peach_1 through peach_8 are contiguous at 0x7f1000be to 0x7f1000c5.
     */
    public static final int cybevia_icon_beauty_filter_peach_1 = 0x7f1000be;
    public static final int cybevia_icon_beauty_filter_peach_2 = 0x7f1000bf;
    public static final int cybevia_icon_beauty_filter_peach_3 = 0x7f1000c0;
    public static final int cybevia_icon_beauty_filter_peach_4 = 0x7f1000c1;
    public static final int cybevia_icon_beauty_filter_peach_5 = 0x7f1000c2;
    public static final int cybevia_icon_beauty_filter_peach_6 = 0x7f1000c3;
    public static final int cybevia_icon_beauty_filter_peach_7 = 0x7f1000c4;
    public static final int cybevia_icon_beauty_filter_peach_8 = 0x7f1000c5;
    /**
     * texture_gray_1 through texture_gray_8 are contiguous at 0x7f1000c6 to 0x7f1000cd.
     */
    public static final int cybevia_icon_beauty_filter_texture_gray_1 = 0x7f1000c6;
    public static final int cybevia_icon_beauty_filter_texture_gray_2 = 0x7f1000c7;
    public static final int cybevia_icon_beauty_filter_texture_gray_3 = 0x7f1000c8;
    public static final int cybevia_icon_beauty_filter_texture_gray_4 = 0x7f1000c9;
    public static final int cybevia_icon_beauty_filter_texture_gray_5 = 0x7f1000ca;
    public static final int cybevia_icon_beauty_filter_texture_gray_6 = 0x7f1000cb;
    public static final int cybevia_icon_beauty_filter_texture_gray_7 = 0x7f1000cc;
    public static final int cybevia_icon_beauty_filter_texture_gray_8 = 0x7f1000cd;
    /**
     * xiaoqingxin sorts last among the filters because x is the highest leading letter among them.
     * Its four entries end the filter range at 0x7f1000d1.
     */
    public static final int cybevia_icon_beauty_filter_xiaoqingxin_1 = 0x7f1000ce;
    public static final int cybevia_icon_beauty_filter_xiaoqingxin_3 = 0x7f1000cf;
    public static final int cybevia_icon_beauty_filter_xiaoqingxin_4 = 0x7f1000d0;
    public static final int cybevia_icon_beauty_filter_xiaoqingxin_6 = 0x7f1000d1;
    /**
     * The remaining six names, the control and live icons, take 0x7f1000d2 to 0x7f1000d7, with
     * control placed before live by text order.
     */
    public static final int cybevia_icon_control_recover = 0x7f1000d2;
    public static final int cybevia_icon_live_camera_change = 0x7f1000d3;
    /**
     * The three light_ names order as moon, sun, thumb, because m comes before s and s before t,
     * giving 0x7f1000d4, 0x7f1000d5 and 0x7f1000d6.
     */
    public static final int cybevia_icon_live_light_moon = 0x7f1000d4;
    public static final int cybevia_icon_live_light_sun = 0x7f1000d5;
    public static final int cybevia_icon_live_light_thumb = 0x7f1000d6;
    /**
     * This is the highest value in the class, 0x7f1000d7, which makes 216 constants counting up
     * from the 0x0000 start.
     */
    public static final int cybevia_icon_live_photograph_focus = 0x7f1000d7;

    /**
     * The private constructor blocks instances; every field is static, so an instance would have
     * nothing to hold.
     */
    private R$mipmap() {}
}
