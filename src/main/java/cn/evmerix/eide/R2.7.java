package cn.evmerix.eide;

/*
 * This file is one section of the larger R2 class. It holds the nested
 * resource-constant groups for colors, booleans and attributes. The rest of
 * the class lives in other sections.
 */
public final class R2 {

    /**
     * Color resource numbers, one per name, running from 1035 to 1203 with no gaps: 1203 - 1035 +
     * 1 = 169 entries. Each value is a literal in a static final int, so Java treats it as a
     * compile-time constant and copies it into every class that reads it. Changing a number here
     * reaches those classes only when they are recompiled as well.
     */
    public static final class color {
        /**
         * The ColorRes mark lets lint flag this value when it is passed where a different resource
         * kind is expected. The int itself carries no type. Numbering starts here and rises by one
         * per entry down the group.
         */
        @androidx.annotation.ColorRes
        public static final int mtrl_chip_ripple_color = 1035;

        @androidx.annotation.ColorRes
        public static final int mtrl_chip_text_color = 1036;

        @androidx.annotation.ColorRes
        public static final int mtrl_fab_ripple_color = 1037;

        @androidx.annotation.ColorRes
        public static final int mtrl_scrim_color = 1038;

        @androidx.annotation.ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 1039;

        /**
         * Names are numbered in character-code order, so a name comes before any longer name it
         * begins. For example, mtrl_tabs_icon_color_selector gets 1040 and
         * mtrl_tabs_icon_color_selector_colored gets 1041.
         */
        @androidx.annotation.ColorRes
        public static final int mtrl_tabs_icon_color_selector = 1040;

        @androidx.annotation.ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 1041;

        @androidx.annotation.ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 1042;

        @androidx.annotation.ColorRes
        public static final int mtrl_tabs_ripple_color = 1043;

        @androidx.annotation.ColorRes
        public static final int mtrl_text_btn_text_color_selector = 1044;

        @androidx.annotation.ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 1045;

        @androidx.annotation.ColorRes
        public static final int mtrl_textinput_disabled_color = 1046;

        @androidx.annotation.ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 1047;

        @androidx.annotation.ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 1048;

        /**
         * Callers refer to this constant by its exact spelling, so renaming it breaks every such
         * reference even though the number stays 1049.
         */
        @androidx.annotation.ColorRes
        public static final int my_list_deviver = 1049;

        @androidx.annotation.ColorRes
        public static final int night_button_bg = 1050;

        @androidx.annotation.ColorRes
        public static final int night_button_text_color = 1051;

        @androidx.annotation.ColorRes
        public static final int night_line_color = 1052;

        @androidx.annotation.ColorRes
        public static final int night_main_bg = 1053;

        @androidx.annotation.ColorRes
        public static final int night_text_color = 1054;

        @androidx.annotation.ColorRes
        public static final int normal_color = 1055;

        @androidx.annotation.ColorRes
        public static final int notification_action_color_filter = 1056;

        @androidx.annotation.ColorRes
        public static final int notification_icon_bg_color = 1057;

        @androidx.annotation.ColorRes
        public static final int notification_material_background_media_default_color = 1058;

        @androidx.annotation.ColorRes
        public static final int on_off_text_selector = 1059;

        @androidx.annotation.ColorRes
        public static final int opensdk_cameralist_bg = 1060;

        @androidx.annotation.ColorRes
        public static final int orange = 1061;

        @androidx.annotation.ColorRes
        public static final int orange_text = 1062;

        @androidx.annotation.ColorRes
        public static final int page_bg_color = 1063;

        @androidx.annotation.ColorRes
        public static final int page_change_gray = 1064;

        @androidx.annotation.ColorRes
        public static final int play_translucent_bg = 1065;

        @androidx.annotation.ColorRes
        public static final int possible_result_points = 1066;

        @androidx.annotation.ColorRes
        public static final int preview_quality_color = 1067;

        @androidx.annotation.ColorRes
        public static final int primary_dark_material_dark = 1068;

        @androidx.annotation.ColorRes
        public static final int primary_dark_material_light = 1069;

        @androidx.annotation.ColorRes
        public static final int primary_material_dark = 1070;

        @androidx.annotation.ColorRes
        public static final int primary_material_light = 1071;

        @androidx.annotation.ColorRes
        public static final int primary_text_default_material_dark = 1072;

        @androidx.annotation.ColorRes
        public static final int primary_text_default_material_light = 1073;

        @androidx.annotation.ColorRes
        public static final int primary_text_disabled_material_dark = 1074;

        @androidx.annotation.ColorRes
        public static final int primary_text_disabled_material_light = 1075;

        @androidx.annotation.ColorRes
        public static final int progress_back = 1076;

        @androidx.annotation.ColorRes
        public static final int progress_gray = 1077;

        @androidx.annotation.ColorRes
        public static final int progress_gray_dark = 1078;

        @androidx.annotation.ColorRes
        public static final int progress_select = 1079;

        @androidx.annotation.ColorRes
        public static final int province_line_border = 1080;

        @androidx.annotation.ColorRes
        public static final int pureblack = 1081;

        @androidx.annotation.ColorRes
        public static final int quality_color_selector = 1082;

        @androidx.annotation.ColorRes
        public static final int quality_focused_color = 1083;

        @androidx.annotation.ColorRes
        public static final int r1_item_bg = 1084;

        @androidx.annotation.ColorRes
        public static final int read_button_text_selector = 1085;

        @androidx.annotation.ColorRes
        public static final int realplay_loading_text = 1086;

        @androidx.annotation.ColorRes
        public static final int record_alarm = 1087;

        @androidx.annotation.ColorRes
        public static final int record_normal = 1088;

        @androidx.annotation.ColorRes
        public static final int record_osd = 1089;

        @androidx.annotation.ColorRes
        public static final int record_point = 1090;

        @androidx.annotation.ColorRes
        public static final int record_time = 1091;

        @androidx.annotation.ColorRes
        public static final int red = 1092;

        @androidx.annotation.ColorRes
        public static final int reg_deal_text_bule = 1093;

        @androidx.annotation.ColorRes
        public static final int remotefile_line_color = 1094;

        @androidx.annotation.ColorRes
        public static final int remotefile_timebar_alarm_color = 1095;

        @androidx.annotation.ColorRes
        public static final int remotefile_timebar_color = 1096;

        @androidx.annotation.ColorRes
        public static final int remotelist_item_duration_text_color = 1097;

        @androidx.annotation.ColorRes
        public static final int remotelist_item_select = 1098;

        @androidx.annotation.ColorRes
        public static final int result_view = 1099;

        @androidx.annotation.ColorRes
        public static final int ripple_material_dark = 1100;

        @androidx.annotation.ColorRes
        public static final int ripple_material_light = 1101;

        @androidx.annotation.ColorRes
        public static final int scan_yellow = 1102;

        @androidx.annotation.ColorRes
        public static final int secondary_text_default_material_dark = 1103;

        @androidx.annotation.ColorRes
        public static final int secondary_text_default_material_light = 1104;

        @androidx.annotation.ColorRes
        public static final int secondary_text_disabled_material_dark = 1105;

        @androidx.annotation.ColorRes
        public static final int secondary_text_disabled_material_light = 1106;

        @androidx.annotation.ColorRes
        public static final int selector_text_color_tab = 1107;

        @androidx.annotation.ColorRes
        public static final int setting_hint_text = 1108;

        @androidx.annotation.ColorRes
        public static final int shadow = 1109;

        @androidx.annotation.ColorRes
        public static final int share_bule = 1110;

        @androidx.annotation.ColorRes
        public static final int share_green = 1111;

        @androidx.annotation.ColorRes
        public static final int share_red = 1112;

        @androidx.annotation.ColorRes
        public static final int share_tip_red = 1113;

        @androidx.annotation.ColorRes
        public static final int sort_catagory = 1114;

        @androidx.annotation.ColorRes
        public static final int source_detection_btn_color = 1115;

        @androidx.annotation.ColorRes
        public static final int split_line_bootom_color = 1116;

        @androidx.annotation.ColorRes
        public static final int split_line_color = 1117;

        @androidx.annotation.ColorRes
        public static final int state_abnormal_text = 1118;

        @androidx.annotation.ColorRes
        public static final int state_normal_text = 1119;

        @androidx.annotation.ColorRes
        public static final int state_off_text = 1120;

        @androidx.annotation.ColorRes
        public static final int study_time_tab = 1121;

        @androidx.annotation.ColorRes
        public static final int switch_thumb_disabled_material_dark = 1122;

        @androidx.annotation.ColorRes
        public static final int switch_thumb_disabled_material_light = 1123;

        @androidx.annotation.ColorRes
        public static final int switch_thumb_material_dark = 1124;

        @androidx.annotation.ColorRes
        public static final int switch_thumb_material_light = 1125;

        @androidx.annotation.ColorRes
        public static final int switch_thumb_normal_material_dark = 1126;

        @androidx.annotation.ColorRes
        public static final int switch_thumb_normal_material_light = 1127;

        @androidx.annotation.ColorRes
        public static final int tab_color = 1128;

        @androidx.annotation.ColorRes
        public static final int tab_sel_color = 1129;

        @androidx.annotation.ColorRes
        public static final int table_value = 1130;

        @androidx.annotation.ColorRes
        public static final int tabs_click = 1131;

        @androidx.annotation.ColorRes
        public static final int text_black = 1132;

        @androidx.annotation.ColorRes
        public static final int text_color = 1133;

        /**
         * The underscore sorts before every lower-case letter. That is why text_color_02 (1134)
         * comes before textview_txtcolor_selector (1135), and trans_bg_color (1145) comes before
         * transblack (1146).
         */
        @androidx.annotation.ColorRes
        public static final int text_color_02 = 1134;

        @androidx.annotation.ColorRes
        public static final int textview_txtcolor_selector = 1135;

        @androidx.annotation.ColorRes
        public static final int tip_bg = 1136;

        @androidx.annotation.ColorRes
        public static final int tip_color = 1137;

        @androidx.annotation.ColorRes
        public static final int title_down_text_selector = 1138;

        @androidx.annotation.ColorRes
        public static final int title_line = 1139;

        @androidx.annotation.ColorRes
        public static final int title_text = 1140;

        @androidx.annotation.ColorRes
        public static final int toggle_switch_color = 1141;

        @androidx.annotation.ColorRes
        public static final int tooltip_background_dark = 1142;

        @androidx.annotation.ColorRes
        public static final int tooltip_background_light = 1143;

        @androidx.annotation.ColorRes
        public static final int topbar_title_color = 1144;

        @androidx.annotation.ColorRes
        public static final int trans_bg_color = 1145;

        @androidx.annotation.ColorRes
        public static final int transblack = 1146;

        @androidx.annotation.ColorRes
        public static final int translucent_black = 1147;

        /**
         * Inserting a new name between two entries shifts every later number by one. Adding a name
         * just before transparent would move transparent from 1148 to 1149 and yellow_text from
         * 1203 to 1204. Every class that inlined the old values then has to be rebuilt too, or it
         * keeps the stale numbers.
         */
        @androidx.annotation.ColorRes
        public static final int transparent = 1148;

        @androidx.annotation.ColorRes
        public static final int transparent_bg = 1149;

        @androidx.annotation.ColorRes
        public static final int tv_my_blue = 1150;

        @androidx.annotation.ColorRes
        public static final int ucrop_color_crop_background = 1151;

        @androidx.annotation.ColorRes
        public static final int ucrop_color_default_crop_frame = 1152;

        @androidx.annotation.ColorRes
        public static final int ucrop_color_default_crop_grid = 1153;

        @androidx.annotation.ColorRes
        public static final int ucrop_color_default_dimmed = 1154;

        @androidx.annotation.ColorRes
        public static final int ucrop_color_default_logo = 1155;

        @androidx.annotation.ColorRes
        public static final int ucrop_color_progress_wheel_line = 1156;

        @androidx.annotation.ColorRes
        public static final int ucrop_color_statusbar = 1157;

        @androidx.annotation.ColorRes
        public static final int ucrop_color_toolbar = 1158;

        @androidx.annotation.ColorRes
        public static final int ucrop_color_toolbar_widget = 1159;

        @androidx.annotation.ColorRes
        public static final int ucrop_color_widget = 1160;

        @androidx.annotation.ColorRes
        public static final int ucrop_color_widget_active = 1161;

        @androidx.annotation.ColorRes
        public static final int ucrop_color_widget_background = 1162;

        @androidx.annotation.ColorRes
        public static final int ucrop_color_widget_text = 1163;

        @androidx.annotation.ColorRes
        public static final int ucrop_scale_text_view_selector = 1164;

        @androidx.annotation.ColorRes
        public static final int umeng_socialize_color_group = 1165;

        @androidx.annotation.ColorRes
        public static final int umeng_socialize_comments_bg = 1166;

        @androidx.annotation.ColorRes
        public static final int umeng_socialize_divider = 1167;

        @androidx.annotation.ColorRes
        public static final int umeng_socialize_edit_bg = 1168;

        @androidx.annotation.ColorRes
        public static final int umeng_socialize_grid_divider_line = 1169;

        @androidx.annotation.ColorRes
        public static final int umeng_socialize_list_item_bgcolor = 1170;

        @androidx.annotation.ColorRes
        public static final int umeng_socialize_list_item_textcolor = 1171;

        @androidx.annotation.ColorRes
        public static final int umeng_socialize_shareactivity = 1172;

        @androidx.annotation.ColorRes
        public static final int umeng_socialize_shareactivitydefault = 1173;

        @androidx.annotation.ColorRes
        public static final int umeng_socialize_text_friends_list = 1174;

        @androidx.annotation.ColorRes
        public static final int umeng_socialize_text_share_content = 1175;

        @androidx.annotation.ColorRes
        public static final int umeng_socialize_text_time = 1176;

        @androidx.annotation.ColorRes
        public static final int umeng_socialize_text_title = 1177;

        @androidx.annotation.ColorRes
        public static final int umeng_socialize_text_ucenter = 1178;

        @androidx.annotation.ColorRes
        public static final int umeng_socialize_ucenter_bg = 1179;

        @androidx.annotation.ColorRes
        public static final int umeng_socialize_web_bg = 1180;

        @androidx.annotation.ColorRes
        public static final int unopen = 1181;

        @androidx.annotation.ColorRes
        public static final int upgrade_gray = 1182;

        @androidx.annotation.ColorRes
        public static final int upgrade_green = 1183;

        @androidx.annotation.ColorRes
        public static final int upgrade_orange = 1184;

        @androidx.annotation.ColorRes
        public static final int upgrade_red = 1185;

        @androidx.annotation.ColorRes
        public static final int upload_sel_count = 1186;

        @androidx.annotation.ColorRes
        public static final int version_gray = 1187;

        @androidx.annotation.ColorRes
        public static final int viewfinder_frame = 1188;

        @androidx.annotation.ColorRes
        public static final int viewfinder_laser = 1189;

        @androidx.annotation.ColorRes
        public static final int viewfinder_mask = 1190;

        @androidx.annotation.ColorRes
        public static final int vpi__background_holo_dark = 1191;

        @androidx.annotation.ColorRes
        public static final int vpi__background_holo_light = 1192;

        @androidx.annotation.ColorRes
        public static final int vpi__bright_foreground_disabled_holo_dark = 1193;

        @androidx.annotation.ColorRes
        public static final int vpi__bright_foreground_disabled_holo_light = 1194;

        @androidx.annotation.ColorRes
        public static final int vpi__bright_foreground_holo_dark = 1195;

        @androidx.annotation.ColorRes
        public static final int vpi__bright_foreground_holo_light = 1196;

        @androidx.annotation.ColorRes
        public static final int vpi__bright_foreground_inverse_holo_dark = 1197;

        @androidx.annotation.ColorRes
        public static final int vpi__bright_foreground_inverse_holo_light = 1198;

        @androidx.annotation.ColorRes
        public static final int vpi__dark_theme = 1199;

        @androidx.annotation.ColorRes
        public static final int vpi__light_theme = 1200;

        @androidx.annotation.ColorRes
        public static final int white = 1201;

        @androidx.annotation.ColorRes
        public static final int yahei = 1202;

        /**
         * This is the last color entry. A name sorting after yellow_text would take 1204.
         */
        @androidx.annotation.ColorRes
        public static final int yellow_text = 1203;
    }

    /**
     * Boolean resource numbers, 811 to 819, nine entries, kept in the same name order as the color
     * group and inlined into callers the same way. This range lies between the attr range (42 to
     * 182) and the color range (1035 to 1203), so no number here is shared with the other groups
     * in this class. Because these are constant expressions, they can serve as switch case labels.
     * Two equal values used as labels in one switch would fail to compile, so each number must
     * stay distinct.
     */
    public static final class bool {
        /**
         * BoolRes lets lint reject this value where a color or attr resource is required, for
         * example when it is passed to a parameter marked ColorRes.
         */
        @androidx.annotation.BoolRes
        public static final int abc_action_bar_embed_tabs = 811;

        @androidx.annotation.BoolRes
        public static final int abc_allow_stacked_button_bar = 812;

        @androidx.annotation.BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 813;

        @androidx.annotation.BoolRes
        public static final int default_circle_indicator_centered = 814;

        @androidx.annotation.BoolRes
        public static final int default_circle_indicator_snap = 815;

        @androidx.annotation.BoolRes
        public static final int default_line_indicator_centered = 816;

        @androidx.annotation.BoolRes
        public static final int default_title_indicator_selected_bold = 817;

        @androidx.annotation.BoolRes
        public static final int default_underline_indicator_fades = 818;

        @androidx.annotation.BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 819;
    }

    /**
     * Attribute resource numbers, 42 to 182: 182 - 42 + 1 = 141 entries, one per name, with no
     * gaps. Some names end in Color or Style, such as arcColor (83) and chipStyle (169), but these
     * are still attr numbers. The AttrRes mark, not the name, sets the kind lint checks them
     * against.
     */
    public static final class attr {
        @androidx.annotation.AttrRes
        public static final int actionBarDivider = 42;

        @androidx.annotation.AttrRes
        public static final int actionBarItemBackground = 43;

        @androidx.annotation.AttrRes
        public static final int actionBarPopupTheme = 44;

        @androidx.annotation.AttrRes
        public static final int actionBarSize = 45;

        @androidx.annotation.AttrRes
        public static final int actionBarSplitStyle = 46;

        @androidx.annotation.AttrRes
        public static final int actionBarStyle = 47;

        @androidx.annotation.AttrRes
        public static final int actionBarTabBarStyle = 48;

        @androidx.annotation.AttrRes
        public static final int actionBarTabStyle = 49;

        @androidx.annotation.AttrRes
        public static final int actionBarTabTextStyle = 50;

        @androidx.annotation.AttrRes
        public static final int actionBarTheme = 51;

        @androidx.annotation.AttrRes
        public static final int actionBarWidgetTheme = 52;

        @androidx.annotation.AttrRes
        public static final int actionButtonStyle = 53;

        @androidx.annotation.AttrRes
        public static final int actionDropDownStyle = 54;

        @androidx.annotation.AttrRes
        public static final int actionLayout = 55;

        @androidx.annotation.AttrRes
        public static final int actionMenuTextAppearance = 56;

        @androidx.annotation.AttrRes
        public static final int actionMenuTextColor = 57;

        @androidx.annotation.AttrRes
        public static final int actionModeBackground = 58;

        @androidx.annotation.AttrRes
        public static final int actionModeCloseButtonStyle = 59;

        @androidx.annotation.AttrRes
        public static final int actionModeCloseDrawable = 60;

        @androidx.annotation.AttrRes
        public static final int actionModeCopyDrawable = 61;

        @androidx.annotation.AttrRes
        public static final int actionModeCutDrawable = 62;

        @androidx.annotation.AttrRes
        public static final int actionModeFindDrawable = 63;

        @androidx.annotation.AttrRes
        public static final int actionModePasteDrawable = 64;

        @androidx.annotation.AttrRes
        public static final int actionModePopupWindowStyle = 65;

        @androidx.annotation.AttrRes
        public static final int actionModeSelectAllDrawable = 66;

        @androidx.annotation.AttrRes
        public static final int actionModeShareDrawable = 67;

        @androidx.annotation.AttrRes
        public static final int actionModeSplitBackground = 68;

        @androidx.annotation.AttrRes
        public static final int actionModeStyle = 69;

        @androidx.annotation.AttrRes
        public static final int actionModeWebSearchDrawable = 70;

        @androidx.annotation.AttrRes
        public static final int actionOverflowButtonStyle = 71;

        @androidx.annotation.AttrRes
        public static final int actionOverflowMenuStyle = 72;

        @androidx.annotation.AttrRes
        public static final int actionProviderClass = 73;

        @androidx.annotation.AttrRes
        public static final int actionViewClass = 74;

        @androidx.annotation.AttrRes
        public static final int activityChooserViewStyle = 75;

        @androidx.annotation.AttrRes
        public static final int alertDialogButtonGroupStyle = 76;

        @androidx.annotation.AttrRes
        public static final int alertDialogCenterButtons = 77;

        @androidx.annotation.AttrRes
        public static final int alertDialogStyle = 78;

        @androidx.annotation.AttrRes
        public static final int alertDialogTheme = 79;

        @androidx.annotation.AttrRes
        public static final int allowStacking = 80;

        @androidx.annotation.AttrRes
        public static final int alpha = 81;

        @androidx.annotation.AttrRes
        public static final int alphabeticModifiers = 82;

        @androidx.annotation.AttrRes
        public static final int arcColor = 83;

        @androidx.annotation.AttrRes
        public static final int arcWidth = 84;

        @androidx.annotation.AttrRes
        public static final int arrowHeadLength = 85;

        @androidx.annotation.AttrRes
        public static final int arrowShaftLength = 86;

        @androidx.annotation.AttrRes
        public static final int aspect_ratio = 87;

        @androidx.annotation.AttrRes
        public static final int autoCompleteTextViewStyle = 88;

        @androidx.annotation.AttrRes
        public static final int autoSizeMaxTextSize = 89;

        @androidx.annotation.AttrRes
        public static final int autoSizeMinTextSize = 90;

        @androidx.annotation.AttrRes
        public static final int autoSizePresetSizes = 91;

        @androidx.annotation.AttrRes
        public static final int autoSizeStepGranularity = 92;

        @androidx.annotation.AttrRes
        public static final int autoSizeTextType = 93;

        @androidx.annotation.AttrRes
        public static final int backButton = 94;

        /**
         * A name sorts before every longer name it begins. So background is 95, followed by
         * backgroundSplit 96, backgroundStacked 97, backgroundTint 98 and backgroundTintMode 99.
         */
        @androidx.annotation.AttrRes
        public static final int background = 95;

        @androidx.annotation.AttrRes
        public static final int backgroundSplit = 96;

        @androidx.annotation.AttrRes
        public static final int backgroundStacked = 97;

        @androidx.annotation.AttrRes
        public static final int backgroundTint = 98;

        @androidx.annotation.AttrRes
        public static final int backgroundTintMode = 99;

        /**
         * Ordering goes by character code and is case-sensitive. A capital L sorts before a
         * lower-case r, so barLength (100) precedes barrierAllowsGoneWidgets (101). Likewise,
         * borderWidth (109) precedes borderlessButtonStyle (110).
         */
        @androidx.annotation.AttrRes
        public static final int barLength = 100;

        @androidx.annotation.AttrRes
        public static final int barrierAllowsGoneWidgets = 101;

        @androidx.annotation.AttrRes
        public static final int barrierDirection = 102;

        @androidx.annotation.AttrRes
        public static final int behavior_autoHide = 103;

        @androidx.annotation.AttrRes
        public static final int behavior_fitToContents = 104;

        @androidx.annotation.AttrRes
        public static final int behavior_hideable = 105;

        @androidx.annotation.AttrRes
        public static final int behavior_overlapTop = 106;

        @androidx.annotation.AttrRes
        public static final int behavior_peekHeight = 107;

        @androidx.annotation.AttrRes
        public static final int behavior_skipCollapsed = 108;

        @androidx.annotation.AttrRes
        public static final int borderWidth = 109;

        @androidx.annotation.AttrRes
        public static final int borderlessButtonStyle = 110;

        @androidx.annotation.AttrRes
        public static final int bottomAppBarStyle = 111;

        @androidx.annotation.AttrRes
        public static final int bottomNavigationStyle = 112;

        @androidx.annotation.AttrRes
        public static final int bottomSheetDialogTheme = 113;

        @androidx.annotation.AttrRes
        public static final int bottomSheetStyle = 114;

        @androidx.annotation.AttrRes
        public static final int boxBackgroundColor = 115;

        @androidx.annotation.AttrRes
        public static final int boxBackgroundMode = 116;

        @androidx.annotation.AttrRes
        public static final int boxCollapsedPaddingTop = 117;

        @androidx.annotation.AttrRes
        public static final int boxCornerRadiusBottomEnd = 118;

        @androidx.annotation.AttrRes
        public static final int boxCornerRadiusBottomStart = 119;

        @androidx.annotation.AttrRes
        public static final int boxCornerRadiusTopEnd = 120;

        @androidx.annotation.AttrRes
        public static final int boxCornerRadiusTopStart = 121;

        @androidx.annotation.AttrRes
        public static final int boxStrokeColor = 122;

        @androidx.annotation.AttrRes
        public static final int boxStrokeWidth = 123;

        @androidx.annotation.AttrRes
        public static final int buttonBarButtonStyle = 124;

        @androidx.annotation.AttrRes
        public static final int buttonBarNegativeButtonStyle = 125;

        @androidx.annotation.AttrRes
        public static final int buttonBarNeutralButtonStyle = 126;

        @androidx.annotation.AttrRes
        public static final int buttonBarPositiveButtonStyle = 127;

        @androidx.annotation.AttrRes
        public static final int buttonBarStyle = 128;

        @androidx.annotation.AttrRes
        public static final int buttonGravity = 129;

        @androidx.annotation.AttrRes
        public static final int buttonIconDimen = 130;

        @androidx.annotation.AttrRes
        public static final int buttonPanelSideLayout = 131;

        @androidx.annotation.AttrRes
        public static final int buttonStyle = 132;

        @androidx.annotation.AttrRes
        public static final int buttonStyleSmall = 133;

        @androidx.annotation.AttrRes
        public static final int buttonTint = 134;

        @androidx.annotation.AttrRes
        public static final int buttonTintMode = 135;

        @androidx.annotation.AttrRes
        public static final int canLoop = 136;

        @androidx.annotation.AttrRes
        public static final int cardBackgroundColor = 137;

        @androidx.annotation.AttrRes
        public static final int cardCornerRadius = 138;

        @androidx.annotation.AttrRes
        public static final int cardElevation = 139;

        @androidx.annotation.AttrRes
        public static final int cardMaxElevation = 140;

        @androidx.annotation.AttrRes
        public static final int cardPreventCornerOverlap = 141;

        @androidx.annotation.AttrRes
        public static final int cardUseCompatPadding = 142;

        @androidx.annotation.AttrRes
        public static final int cardViewStyle = 143;

        /**
         * centered (144) sits between card and chain names only because of sort order. Its number
         * says nothing about which view reads it.
         */
        @androidx.annotation.AttrRes
        public static final int centered = 144;

        @androidx.annotation.AttrRes
        public static final int chainUseRtl = 145;

        @androidx.annotation.AttrRes
        public static final int checkboxStyle = 146;

        /**
         * checkboxStyle (146) precedes checkedChip (147) because b sorts before e at the sixth
         * character. Sorting case-blind or by word would put them, and every later number, in a
         * different order.
         */
        @androidx.annotation.AttrRes
        public static final int checkedChip = 147;

        @androidx.annotation.AttrRes
        public static final int checkedIcon = 148;

        @androidx.annotation.AttrRes
        public static final int checkedIconEnabled = 149;

        @androidx.annotation.AttrRes
        public static final int checkedIconVisible = 150;

        @androidx.annotation.AttrRes
        public static final int checkedTextViewStyle = 151;

        @androidx.annotation.AttrRes
        public static final int chipBackgroundColor = 152;

        @androidx.annotation.AttrRes
        public static final int chipCornerRadius = 153;

        @androidx.annotation.AttrRes
        public static final int chipEndPadding = 154;

        @androidx.annotation.AttrRes
        public static final int chipGroupStyle = 155;

        @androidx.annotation.AttrRes
        public static final int chipIcon = 156;

        @androidx.annotation.AttrRes
        public static final int chipIconEnabled = 157;

        @androidx.annotation.AttrRes
        public static final int chipIconSize = 158;

        @androidx.annotation.AttrRes
        public static final int chipIconTint = 159;

        @androidx.annotation.AttrRes
        public static final int chipIconVisible = 160;

        @androidx.annotation.AttrRes
        public static final int chipMinHeight = 161;

        @androidx.annotation.AttrRes
        public static final int chipSpacing = 162;

        @androidx.annotation.AttrRes
        public static final int chipSpacingHorizontal = 163;

        @androidx.annotation.AttrRes
        public static final int chipSpacingVertical = 164;

        @androidx.annotation.AttrRes
        public static final int chipStandaloneStyle = 165;

        @androidx.annotation.AttrRes
        public static final int chipStartPadding = 166;

        @androidx.annotation.AttrRes
        public static final int chipStrokeColor = 167;

        @androidx.annotation.AttrRes
        public static final int chipStrokeWidth = 168;

        @androidx.annotation.AttrRes
        public static final int chipStyle = 169;

        /**
         * Prefixed names such as citypicker_ and civ_ are sorted together with the unprefixed ones
         * rather than grouped apart. citypicker_text_cancel_color (170) follows chipStyle (169),
         * and civ_border_color (178) follows the last citypicker_ entry.
         */
        @androidx.annotation.AttrRes
        public static final int citypicker_text_cancel_color = 170;

        @androidx.annotation.AttrRes
        public static final int citypicker_text_confirm_color = 171;

        @androidx.annotation.AttrRes
        public static final int citypicker_title_action_size = 172;

        @androidx.annotation.AttrRes
        public static final int citypicker_title_background = 173;

        @androidx.annotation.AttrRes
        public static final int citypicker_title_text_size = 174;

        @androidx.annotation.AttrRes
        public static final int citypicker_wheel_color = 175;

        @androidx.annotation.AttrRes
        public static final int citypicker_wheel_text_color = 176;

        @androidx.annotation.AttrRes
        public static final int citypicker_wheel_text_size = 177;

        @androidx.annotation.AttrRes
        public static final int civ_border_color = 178;

        @androidx.annotation.AttrRes
        public static final int civ_border_overlay = 179;

        @androidx.annotation.AttrRes
        public static final int civ_border_width = 180;

        @androidx.annotation.AttrRes
        public static final int civ_circle_background_color = 181;

        /**
         * This is the last attr entry. A name sorting after clipPadding would take 183, directly
         * above this range. Its value must not reach 811, where the bool group begins.
         */
        @androidx.annotation.AttrRes
        public static final int clipPadding = 182;

    }
}
