package cn.evmerix.eide;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Holds only int constants grouped by resource kind, with no state and no behaviour. Every field
 * is a static final int set from a literal, so the Java compiler treats it as a compile-time
 * constant. Each class that reads it gets the number copied into its own bytecode. After renaming
 * or renumbering an entry, rebuild every class that uses it, or older class files keep the
 * previous number. Being constant expressions, these fields can also appear in annotation
 * arguments and in switch case labels.
 */
public final class R2 {
  /**
   * Color entries run from 820 to 1034 without a gap, 215 values in all, one per field. Numbers
   * rise in the same order as the field names, so the name fixes the position and the position
   * fixes the number. Adding a name in the middle moves every later number up by one. Appending at
   * the end would break the name order the rest of the list keeps. No two color fields share a
   * value, and none of these values falls inside the dimen range further down.
   */
  public static final class color {
    @ColorRes
    public static final int a1_blue_color=820;

    @ColorRes
    public static final int a1_orange_color=821;

    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark=822;

    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light=823;

    @ColorRes
    public static final int abc_btn_colored_borderless_text_material=824;

    @ColorRes
    public static final int abc_btn_colored_text_material=825;

    @ColorRes
    public static final int abc_color_highlight_material=826;

    @ColorRes
    public static final int abc_hint_foreground_material_dark=827;

    @ColorRes
    public static final int abc_hint_foreground_material_light=828;

    @ColorRes
    public static final int abc_input_method_navigation_guard=829;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark=830;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_light=831;

    @ColorRes
    public static final int abc_primary_text_material_dark=832;

    @ColorRes
    public static final int abc_primary_text_material_light=833;

    @ColorRes
    public static final int abc_search_url_text=834;

    @ColorRes
    public static final int abc_search_url_text_normal=835;

    @ColorRes
    public static final int abc_search_url_text_pressed=836;

    @ColorRes
    public static final int abc_search_url_text_selected=837;

    @ColorRes
    public static final int abc_secondary_text_material_dark=838;

    @ColorRes
    public static final int abc_secondary_text_material_light=839;

    @ColorRes
    public static final int abc_tint_btn_checkable=840;

    @ColorRes
    public static final int abc_tint_default=841;

    @ColorRes
    public static final int abc_tint_edittext=842;

    @ColorRes
    public static final int abc_tint_seek_thumb=843;

    @ColorRes
    public static final int abc_tint_spinner=844;

    @ColorRes
    public static final int abc_tint_switch_track=845;

    @ColorRes
    public static final int accent_material_dark=846;

    @ColorRes
    public static final int accent_material_light=847;

    @ColorRes
    public static final int active_color=848;

    @ColorRes
    public static final int activity_bg=849;

    @ColorRes
    public static final int add_title_text_color=850;

    @ColorRes
    public static final int application_bg=851;

    @ColorRes
    public static final int articletext_backcolor=852;

    @ColorRes
    public static final int auto_blue_text=853;

    @ColorRes
    public static final int auto_tip_text=854;

    @ColorRes
    public static final int auto_wifi_blue=855;

    @ColorRes
    public static final int auto_wifi_red=856;

    @ColorRes
    public static final int auto_wifi_tip_red=857;

    @ColorRes
    public static final int background_floating_material_dark=858;

    @ColorRes
    public static final int background_floating_material_light=859;

    @ColorRes
    public static final int background_material_dark=860;

    @ColorRes
    public static final int background_material_light=861;

    /**
     * Names are ordered by character code, not alphabetically ignoring case. Upper-case letters
     * come before lower-case ones, so bank_FF6C6C6C (862) sorts ahead of bank_bg01 (863). The same
     * rule places colorAccent (918) before color_r1_cancel_color (921), because 'A' sorts before
     * '_'.
     */
    @ColorRes
    public static final int bank_FF6C6C6C=862;

    @ColorRes
    public static final int bank_bg01=863;

    @ColorRes
    public static final int bank_bg02=864;

    @ColorRes
    public static final int bar_text=865;

    @ColorRes
    public static final int bar_text_sel=866;

    @ColorRes
    public static final int base_body_color=867;

    @ColorRes
    public static final int base_foot_color=868;

    @ColorRes
    public static final int base_head_color=869;

    @ColorRes
    public static final int base_text_color=870;

    @ColorRes
    public static final int black=871;

    @ColorRes
    public static final int black_bg=872;

    @ColorRes
    public static final int black_text=873;

    @ColorRes
    public static final int blue=874;

    @ColorRes
    public static final int blue_text=875;

    @ColorRes
    public static final int boxing_black=876;

    @ColorRes
    public static final int boxing_black1=877;

    @ColorRes
    public static final int boxing_black_alpha15=878;

    @ColorRes
    public static final int boxing_black_alpha20=879;

    @ColorRes
    public static final int boxing_black_alpha25=880;

    @ColorRes
    public static final int boxing_colorAccent=881;

    @ColorRes
    public static final int boxing_colorPrimary=882;

    @ColorRes
    public static final int boxing_colorPrimaryAlpha=883;

    @ColorRes
    public static final int boxing_colorPrimaryDark=884;

    @ColorRes
    public static final int boxing_gray=885;

    @ColorRes
    public static final int boxing_gray1=886;

    @ColorRes
    public static final int boxing_white=887;

    @ColorRes
    public static final int boxing_white1=888;

    @ColorRes
    public static final int boxing_white2=889;

    @ColorRes
    public static final int bright_foreground_disabled_material_dark=890;

    @ColorRes
    public static final int bright_foreground_disabled_material_light=891;

    @ColorRes
    public static final int bright_foreground_inverse_material_dark=892;

    @ColorRes
    public static final int bright_foreground_inverse_material_light=893;

    @ColorRes
    public static final int bright_foreground_material_dark=894;

    @ColorRes
    public static final int bright_foreground_material_light=895;

    @ColorRes
    public static final int btn_color=896;

    @ColorRes
    public static final int button_bg=897;

    @ColorRes
    public static final int button_material_dark=898;

    @ColorRes
    public static final int button_material_light=899;

    @ColorRes
    public static final int button_text_color=900;

    /**
     * Digits in names are compared as text, not as numbers. That gives c1=901, c10=902, c11=903,
     * then c2=904. A new c12 would go between c11 and c2 and take 904, and every later color would
     * move up by one.
     */
    @ColorRes
    public static final int c1=901;

    @ColorRes
    public static final int c10=902;

    @ColorRes
    public static final int c11=903;

    @ColorRes
    public static final int c2=904;

    @ColorRes
    public static final int c3=905;

    @ColorRes
    public static final int c4=906;

    @ColorRes
    public static final int c5=907;

    @ColorRes
    public static final int c6=908;

    @ColorRes
    public static final int c7=909;

    @ColorRes
    public static final int c8=910;

    @ColorRes
    public static final int c9=911;

    @ColorRes
    public static final int cameralist_gray=912;

    @ColorRes
    public static final int cardview_dark_background=913;

    @ColorRes
    public static final int cardview_light_background=914;

    @ColorRes
    public static final int cardview_shadow_end_color=915;

    @ColorRes
    public static final int cardview_shadow_start_color=916;

    @ColorRes
    public static final int channel_item_bg=917;

    /**
     * colorAccent, colorPrimary and colorPrimaryDark keep their mixed case in the field name. Any
     * lookup by name has to match that case exactly.
     */
    @ColorRes
    public static final int colorAccent=918;

    @ColorRes
    public static final int colorPrimary=919;

    @ColorRes
    public static final int colorPrimaryDark=920;

    @ColorRes
    public static final int color_r1_cancel_color=921;

    @ColorRes
    public static final int color_text_01=922;

    @ColorRes
    public static final int color_text_02=923;

    @ColorRes
    public static final int color_text_03=924;

    @ColorRes
    public static final int color_white=925;

    @ColorRes
    public static final int common_background=926;

    @ColorRes
    public static final int common_bg=927;

    @ColorRes
    public static final int common_hint_text=928;

    @ColorRes
    public static final int common_line=929;

    @ColorRes
    public static final int common_sub_text=930;

    @ColorRes
    public static final int common_text=931;

    @ColorRes
    public static final int common_text_sel=932;

    @ColorRes
    public static final int corsor_color=933;

    @ColorRes
    public static final int dark_bg_20p=934;

    @ColorRes
    public static final int dark_bg_70p=935;

    @ColorRes
    public static final int def_pointer_color=936;

    @ColorRes
    public static final int def_reached_color=937;

    @ColorRes
    public static final int def_wheel_color=938;

    @ColorRes
    public static final int default_blue_light=939;

    @ColorRes
    public static final int default_circle_indicator_fill_color=940;

    @ColorRes
    public static final int default_circle_indicator_page_color=941;

    @ColorRes
    public static final int default_circle_indicator_stroke_color=942;

    @ColorRes
    public static final int default_line_indicator_selected_color=943;

    @ColorRes
    public static final int default_line_indicator_unselected_color=944;

    @ColorRes
    public static final int default_title_indicator_footer_color=945;

    @ColorRes
    public static final int default_title_indicator_selected_color=946;

    @ColorRes
    public static final int default_title_indicator_text_color=947;

    @ColorRes
    public static final int default_underline_indicator_selected_color=948;

    @ColorRes
    public static final int del_button_text_selector=949;

    @ColorRes
    public static final int design_bottom_navigation_shadow_color=950;

    @ColorRes
    public static final int design_default_color_primary=951;

    @ColorRes
    public static final int design_default_color_primary_dark=952;

    @ColorRes
    public static final int design_error=953;

    @ColorRes
    public static final int design_fab_shadow_end_color=954;

    @ColorRes
    public static final int design_fab_shadow_mid_color=955;

    @ColorRes
    public static final int design_fab_shadow_start_color=956;

    @ColorRes
    public static final int design_fab_stroke_end_inner_color=957;

    @ColorRes
    public static final int design_fab_stroke_end_outer_color=958;

    @ColorRes
    public static final int design_fab_stroke_top_inner_color=959;

    @ColorRes
    public static final int design_fab_stroke_top_outer_color=960;

    @ColorRes
    public static final int design_snackbar_background_color=961;

    @ColorRes
    public static final int design_tint_password_toggle=962;

    @ColorRes
    public static final int device_top_item_text_normal=963;

    @ColorRes
    public static final int dim_foreground_disabled_material_dark=964;

    @ColorRes
    public static final int dim_foreground_disabled_material_light=965;

    @ColorRes
    public static final int dim_foreground_material_dark=966;

    @ColorRes
    public static final int dim_foreground_material_light=967;

    @ColorRes
    public static final int divide_line=968;

    @ColorRes
    public static final int divide_mask=969;

    @ColorRes
    public static final int divider=970;

    @ColorRes
    public static final int error_color_material_dark=971;

    @ColorRes
    public static final int error_color_material_light=972;

    @ColorRes
    public static final int event_message_bg_selector=973;

    @ColorRes
    public static final int event_message_from_tv=974;

    @ColorRes
    public static final int event_message_play_btn=975;

    @ColorRes
    public static final int ez_c1=976;

    @ColorRes
    public static final int ez_playback_tab_color_selector=977;

    @ColorRes
    public static final int foreground_material_dark=978;

    @ColorRes
    public static final int foreground_material_light=979;

    @ColorRes
    public static final int fragment_line_color=980;

    @ColorRes
    public static final int gray=981;

    @ColorRes
    public static final int gray_bg=982;

    @ColorRes
    public static final int gray_text=983;

    @ColorRes
    public static final int green=984;

    @ColorRes
    public static final int green_text=985;

    @ColorRes
    public static final int grey=986;

    @ColorRes
    public static final int grouplayout_item_bg_sel=987;

    @ColorRes
    public static final int help_link=988;

    @ColorRes
    public static final int highlighted_text_material_dark=989;

    @ColorRes
    public static final int highlighted_text_material_light=990;

    @ColorRes
    public static final int indicator_color=991;

    @ColorRes
    public static final int input_stock=992;

    @ColorRes
    public static final int leavemessage_gray=993;

    @ColorRes
    public static final int leavemessage_text_color=994;

    @ColorRes
    public static final int leavemessage_time_text_color=995;

    @ColorRes
    public static final int liji_c_blue=996;

    @ColorRes
    public static final int liji_material_blue_500=997;

    @ColorRes
    public static final int liji_material_blue_700=998;

    @ColorRes
    public static final int liji_material_red_500=999;

    /**
     * Nothing special happens at 1000. The sequence just continues from 999 and the values stay
     * plain ints.
     */
    @ColorRes
    public static final int liji_material_red_700=1000;

    @ColorRes
    public static final int line_color=1001;

    @ColorRes
    public static final int loading_text=1002;

    @ColorRes
    public static final int location_circle_bg=1003;

    @ColorRes
    public static final int login_line_color=1004;

    @ColorRes
    public static final int main_bg=1005;

    @ColorRes
    public static final int material_blue_grey_800=1006;

    @ColorRes
    public static final int material_blue_grey_900=1007;

    @ColorRes
    public static final int material_blue_grey_950=1008;

    @ColorRes
    public static final int material_deep_teal_200=1009;

    @ColorRes
    public static final int material_deep_teal_500=1010;

    /**
     * Material grey shades follow the same text ordering. material_grey_100 (1011) and
     * material_grey_300 (1012) come before material_grey_50 (1013), which comes before
     * material_grey_600 (1014). Expect this order when locating an entry by its number.
     */
    @ColorRes
    public static final int material_grey_100=1011;

    @ColorRes
    public static final int material_grey_300=1012;

    @ColorRes
    public static final int material_grey_50=1013;

    @ColorRes
    public static final int material_grey_600=1014;

    @ColorRes
    public static final int material_grey_800=1015;

    @ColorRes
    public static final int material_grey_850=1016;

    @ColorRes
    public static final int material_grey_900=1017;

    @ColorRes
    public static final int message_bg=1018;

    @ColorRes
    public static final int message_button_text=1019;

    @ColorRes
    public static final int message_button_text_selector=1020;

    @ColorRes
    public static final int mode_bg=1021;

    @ColorRes
    public static final int more_color=1022;

    @ColorRes
    public static final int mtrl_bottom_nav_colored_item_tint=1023;

    @ColorRes
    public static final int mtrl_bottom_nav_item_tint=1024;

    @ColorRes
    public static final int mtrl_btn_bg_color_disabled=1025;

    @ColorRes
    public static final int mtrl_btn_bg_color_selector=1026;

    @ColorRes
    public static final int mtrl_btn_ripple_color=1027;

    @ColorRes
    public static final int mtrl_btn_stroke_color_selector=1028;

    @ColorRes
    public static final int mtrl_btn_text_btn_ripple_color=1029;

    @ColorRes
    public static final int mtrl_btn_text_color_disabled=1030;

    @ColorRes
    public static final int mtrl_btn_text_color_selector=1031;

    @ColorRes
    public static final int mtrl_btn_transparent_bg_color=1032;

    @ColorRes
    public static final int mtrl_chip_background_color=1033;

    /**
     * Last color entry. mtrl_chip_close_icon_tint holds 1034, the top of the color range.
     */
    @ColorRes
    public static final int mtrl_chip_close_icon_tint=1034;
  }

  /**
   * Dimension entries run from 1465 to 1565 without a gap, 101 values in all. They follow the same
   * name-ordered numbering as the color class. The range starts well above the last color value
   * (1034), so a dimen constant never has the same int as a color constant. Inside this class
   * every value is unique.
   */
  public static final class dimen {
    @DimenRes
    public static final int mtrl_fab_elevation=1465;

    @DimenRes
    public static final int mtrl_fab_translation_z_hovered_focused=1466;

    @DimenRes
    public static final int mtrl_fab_translation_z_pressed=1467;

    @DimenRes
    public static final int mtrl_navigation_elevation=1468;

    @DimenRes
    public static final int mtrl_navigation_item_horizontal_padding=1469;

    @DimenRes
    public static final int mtrl_navigation_item_icon_padding=1470;

    @DimenRes
    public static final int mtrl_snackbar_background_corner_radius=1471;

    @DimenRes
    public static final int mtrl_snackbar_margin=1472;

    @DimenRes
    public static final int mtrl_textinput_box_bottom_offset=1473;

    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_medium=1474;

    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_small=1475;

    @DimenRes
    public static final int mtrl_textinput_box_label_cutout_padding=1476;

    @DimenRes
    public static final int mtrl_textinput_box_padding_end=1477;

    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_default=1478;

    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_focused=1479;

    @DimenRes
    public static final int mtrl_textinput_outline_box_expanded_padding=1480;

    @DimenRes
    public static final int mtrl_toolbar_default_height=1481;

    @DimenRes
    public static final int notification_action_icon_size=1482;

    @DimenRes
    public static final int notification_action_text_size=1483;

    @DimenRes
    public static final int notification_big_circle_margin=1484;

    @DimenRes
    public static final int notification_content_margin_start=1485;

    @DimenRes
    public static final int notification_large_icon_height=1486;

    @DimenRes
    public static final int notification_large_icon_width=1487;

    @DimenRes
    public static final int notification_main_column_padding_top=1488;

    @DimenRes
    public static final int notification_media_narrow_margin=1489;

    @DimenRes
    public static final int notification_right_icon_size=1490;

    @DimenRes
    public static final int notification_right_side_padding_top=1491;

    @DimenRes
    public static final int notification_small_icon_background_padding=1492;

    @DimenRes
    public static final int notification_small_icon_size_as_large=1493;

    @DimenRes
    public static final int notification_subtext_size=1494;

    @DimenRes
    public static final int notification_top_pad=1495;

    @DimenRes
    public static final int notification_top_pad_large_text=1496;

    /**
     * Numbering carries on across name prefixes without reserving space for any group. Here it
     * steps from the notification_ entries (ending at 1496) straight to pwd_text_size at 1497.
     * Adding an entry under any prefix therefore shifts the numbers of every later prefix as well.
     */
    @DimenRes
    public static final int pwd_text_size=1497;

    @DimenRes
    public static final int realplay_button_text_size=1498;

    @DimenRes
    public static final int realplay_channel_text_size=1499;

    @DimenRes
    public static final int realplay_ratio_text_size=1500;

    @DimenRes
    public static final int realplay_text_size=1501;

    @DimenRes
    public static final int realplay_tip_text_size=1502;

    @DimenRes
    public static final int remotelist_item_local_time_size=1503;

    @DimenRes
    public static final int remotelist_item_more_text_size=1504;

    @DimenRes
    public static final int remotelist_num_tip_size=1505;

    @DimenRes
    public static final int remotelist_time_text_size=1506;

    @DimenRes
    public static final int remoteplayback_button_text_size=1507;

    @DimenRes
    public static final int remoteplayback_channel_text_size=1508;

    @DimenRes
    public static final int remoteplayback_ratio_text_size=1509;

    @DimenRes
    public static final int remoteplayback_text_size=1510;

    @DimenRes
    public static final int remoteplayback_tip_text_size=1511;

    @DimenRes
    public static final int source_detection_text_size=1512;

    @DimenRes
    public static final int storage_layout_height=1513;

    @DimenRes
    public static final int storage_layout_padding=1514;

    @DimenRes
    public static final int sub_button_text_size=1515;

    @DimenRes
    public static final int sub_title_text_size=1516;

    @DimenRes
    public static final int subtitle_corner_radius=1517;

    @DimenRes
    public static final int subtitle_outline_width=1518;

    @DimenRes
    public static final int subtitle_shadow_offset=1519;

    @DimenRes
    public static final int subtitle_shadow_radius=1520;

    @DimenRes
    public static final int tab_button_text_size=1521;

    @DimenRes
    public static final int tab_text_size=1522;

    /**
     * tab_text_size_half is its own entry with its own number (1523). Nothing in this class
     * derives it from tab_text_size (1522), so changing one leaves the other unchanged.
     */
    @DimenRes
    public static final int tab_text_size_half=1523;

    @DimenRes
    public static final int text_margin=1524;

    @DimenRes
    public static final int thumbnail_text_size=1525;

    @DimenRes
    public static final int title_button_padding=1526;

    @DimenRes
    public static final int title_text_size=1527;

    @DimenRes
    public static final int title_text_small_size=1528;

    @DimenRes
    public static final int tooltip_corner_radius=1529;

    @DimenRes
    public static final int tooltip_horizontal_padding=1530;

    @DimenRes
    public static final int tooltip_margin=1531;

    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset=1532;

    @DimenRes
    public static final int tooltip_precise_anchor_threshold=1533;

    @DimenRes
    public static final int tooltip_vertical_padding=1534;

    @DimenRes
    public static final int tooltip_y_offset_non_touch=1535;

    @DimenRes
    public static final int tooltip_y_offset_touch=1536;

    @DimenRes
    public static final int top_left_btn_margin=1537;

    @DimenRes
    public static final int txt_size_content=1538;

    @DimenRes
    public static final int txt_size_notify=1539;

    @DimenRes
    public static final int txt_size_title=1540;

    /**
     * Field names are used exactly as written, including their spelling, because callers refer to
     * them by these identifiers. Renaming one means changing every reference and moving it to its
     * new sorted position, which also renumbers the entries it passes.
     */
    @DimenRes
    public static final int ucrop_default_crop_frame_stoke_width=1541;

    @DimenRes
    public static final int ucrop_default_crop_grid_stoke_width=1542;

    @DimenRes
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length=1543;

    @DimenRes
    public static final int ucrop_default_crop_rect_corner_touch_threshold=1544;

    @DimenRes
    public static final int ucrop_default_crop_rect_min_size=1545;

    @DimenRes
    public static final int ucrop_height_crop_aspect_ratio_text=1546;

    @DimenRes
    public static final int ucrop_height_divider_shadow=1547;

    @DimenRes
    public static final int ucrop_height_horizontal_wheel_progress_line=1548;

    @DimenRes
    public static final int ucrop_height_wrapper_controls=1549;

    @DimenRes
    public static final int ucrop_height_wrapper_states=1550;

    @DimenRes
    public static final int ucrop_margin_horizontal_wheel_progress_line=1551;

    @DimenRes
    public static final int ucrop_margit_top_widget_text=1552;

    @DimenRes
    public static final int ucrop_padding_crop_frame=1553;

    @DimenRes
    public static final int ucrop_progress_size=1554;

    @DimenRes
    public static final int ucrop_size_dot_scale_text_view=1555;

    @DimenRes
    public static final int ucrop_size_wrapper_rotate_button=1556;

    @DimenRes
    public static final int ucrop_text_size_widget_text=1557;

    @DimenRes
    public static final int ucrop_width_horizontal_wheel_progress_line=1558;

    @DimenRes
    public static final int umeng_socialize_pad_window_height=1559;

    @DimenRes
    public static final int umeng_socialize_pad_window_width=1560;

    @DimenRes
    public static final int updatebar_content_height=1561;

    @DimenRes
    public static final int updatebar_height=1562;

    @DimenRes
    public static final int updatebar_padding=1563;

    @DimenRes
    public static final int version_text_size=1564;

    /**
     * Last dimen entry. width_functional_widget holds 1565, the top of the dimen range.
     */
    @DimenRes
    public static final int width_functional_widget=1565;
  }
}
