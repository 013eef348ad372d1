package cn.evmerix.eide;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Every field here is a static final int with a literal value, so it is a compile-time constant.
 * The compiler copies the number into each class that reads it, rather than looking it up at run
 * time. If a value changes, every class that uses it must be recompiled, or it keeps the old
 * number. Because they are constants, these fields can be used where Java needs a constant
 * expression, such as annotation arguments and switch case labels. No field in the class holds
 * mutable state.
 */
public final class R2 {
	/**
	 * Dimension references, named in alphabetical order, with numbers going up by one from 1204 to
	 * 1464. That makes 1464 - 1204 + 1 = 261 entries. Each number appears only once. Two entries
	 * with the same number would make a switch over them fail to compile with a duplicate case
	 * label. They would also make two names stand for the same reference.
	 */
	public static final class dimen {
		@DimenRes
		public static final int abc_action_bar_content_inset_material = 1204;
		@DimenRes
		public static final int abc_action_bar_content_inset_with_nav = 1205;
		@DimenRes
		public static final int abc_action_bar_default_height_material = 1206;
		@DimenRes
		public static final int abc_action_bar_default_padding_end_material = 1207;
		@DimenRes
		public static final int abc_action_bar_default_padding_start_material = 1208;
		@DimenRes
		public static final int abc_action_bar_elevation_material = 1209;
		@DimenRes
		public static final int abc_action_bar_icon_vertical_padding_material = 1210;
		@DimenRes
		public static final int abc_action_bar_overflow_padding_end_material = 1211;
		@DimenRes
		public static final int abc_action_bar_overflow_padding_start_material = 1212;
		@DimenRes
		public static final int abc_action_bar_stacked_max_height = 1213;
		@DimenRes
		public static final int abc_action_bar_stacked_tab_max_width = 1214;
		@DimenRes
		public static final int abc_action_bar_subtitle_bottom_margin_material = 1215;
		@DimenRes
		public static final int abc_action_bar_subtitle_top_margin_material = 1216;
		@DimenRes
		public static final int abc_action_button_min_height_material = 1217;
		@DimenRes
		public static final int abc_action_button_min_width_material = 1218;
		@DimenRes
		public static final int abc_action_button_min_width_overflow_material = 1219;
		@DimenRes
		public static final int abc_alert_dialog_button_bar_height = 1220;
		@DimenRes
		public static final int abc_alert_dialog_button_dimen = 1221;
		@DimenRes
		public static final int abc_button_inset_horizontal_material = 1222;
		@DimenRes
		public static final int abc_button_inset_vertical_material = 1223;
		@DimenRes
		public static final int abc_button_padding_horizontal_material = 1224;
		@DimenRes
		public static final int abc_button_padding_vertical_material = 1225;
		@DimenRes
		public static final int abc_cascading_menus_min_smallest_width = 1226;
		@DimenRes
		public static final int abc_config_prefDialogWidth = 1227;
		@DimenRes
		public static final int abc_control_corner_material = 1228;
		@DimenRes
		public static final int abc_control_inset_material = 1229;
		@DimenRes
		public static final int abc_control_padding_material = 1230;
		@DimenRes
		public static final int abc_dialog_corner_radius_material = 1231;
		@DimenRes
		public static final int abc_dialog_fixed_height_major = 1232;
		@DimenRes
		public static final int abc_dialog_fixed_height_minor = 1233;
		@DimenRes
		public static final int abc_dialog_fixed_width_major = 1234;
		@DimenRes
		public static final int abc_dialog_fixed_width_minor = 1235;
		@DimenRes
		public static final int abc_dialog_list_padding_bottom_no_buttons = 1236;
		@DimenRes
		public static final int abc_dialog_list_padding_top_no_title = 1237;
		@DimenRes
		public static final int abc_dialog_min_width_major = 1238;
		@DimenRes
		public static final int abc_dialog_min_width_minor = 1239;
		@DimenRes
		public static final int abc_dialog_padding_material = 1240;
		@DimenRes
		public static final int abc_dialog_padding_top_material = 1241;
		@DimenRes
		public static final int abc_dialog_title_divider_material = 1242;
		@DimenRes
		public static final int abc_disabled_alpha_material_dark = 1243;
		@DimenRes
		public static final int abc_disabled_alpha_material_light = 1244;
		@DimenRes
		public static final int abc_dropdownitem_icon_width = 1245;
		@DimenRes
		public static final int abc_dropdownitem_text_padding_left = 1246;
		@DimenRes
		public static final int abc_dropdownitem_text_padding_right = 1247;
		@DimenRes
		public static final int abc_edit_text_inset_bottom_material = 1248;
		@DimenRes
		public static final int abc_edit_text_inset_horizontal_material = 1249;
		@DimenRes
		public static final int abc_edit_text_inset_top_material = 1250;
		@DimenRes
		public static final int abc_floating_window_z = 1251;
		@DimenRes
		public static final int abc_list_item_padding_horizontal_material = 1252;
		@DimenRes
		public static final int abc_panel_menu_list_width = 1253;
		@DimenRes
		public static final int abc_progress_bar_height_material = 1254;
		@DimenRes
		public static final int abc_search_view_preferred_height = 1255;
		@DimenRes
		public static final int abc_search_view_preferred_width = 1256;
		@DimenRes
		public static final int abc_seekbar_track_background_height_material = 1257;
		@DimenRes
		public static final int abc_seekbar_track_progress_height_material = 1258;
		@DimenRes
		public static final int abc_select_dialog_padding_start_material = 1259;
		@DimenRes
		public static final int abc_switch_padding = 1260;
		@DimenRes
		public static final int abc_text_size_body_1_material = 1261;
		@DimenRes
		public static final int abc_text_size_body_2_material = 1262;
		@DimenRes
		public static final int abc_text_size_button_material = 1263;
		@DimenRes
		public static final int abc_text_size_caption_material = 1264;
		@DimenRes
		public static final int abc_text_size_display_1_material = 1265;
		@DimenRes
		public static final int abc_text_size_display_2_material = 1266;
		@DimenRes
		public static final int abc_text_size_display_3_material = 1267;
		@DimenRes
		public static final int abc_text_size_display_4_material = 1268;
		@DimenRes
		public static final int abc_text_size_headline_material = 1269;
		@DimenRes
		public static final int abc_text_size_large_material = 1270;
		@DimenRes
		public static final int abc_text_size_medium_material = 1271;
		@DimenRes
		public static final int abc_text_size_menu_header_material = 1272;
		@DimenRes
		public static final int abc_text_size_menu_material = 1273;
		@DimenRes
		public static final int abc_text_size_small_material = 1274;
		@DimenRes
		public static final int abc_text_size_subhead_material = 1275;
		@DimenRes
		public static final int abc_text_size_subtitle_material_toolbar = 1276;
		@DimenRes
		public static final int abc_text_size_title_material = 1277;
		@DimenRes
		public static final int abc_text_size_title_material_toolbar = 1278;
		@DimenRes
		public static final int activity_horizontal_margin = 1279;
		@DimenRes
		public static final int activity_vertical_margin = 1280;
		@DimenRes
		public static final int alphabet_size = 1281;
		@DimenRes
		public static final int assistant_text_size = 1282;
		@DimenRes
		public static final int base_head_size = 1283;
		@DimenRes
		public static final int botton_text_size = 1284;
		@DimenRes
		public static final int boxing_activity_horizontal_margin = 1285;
		@DimenRes
		public static final int boxing_activity_vertical_margin = 1286;
		@DimenRes
		public static final int boxing_corner_radius = 1287;
		@DimenRes
		public static final int boxing_item_half_spacing = 1288;
		@DimenRes
		public static final int boxing_item_spacing = 1289;
		@DimenRes
		public static final int boxing_media_margin = 1290;
		@DimenRes
		public static final int boxing_text_size_large = 1291;
		@DimenRes
		public static final int boxing_text_size_medium = 1292;
		@DimenRes
		public static final int boxing_text_size_small = 1293;
		@DimenRes
		public static final int boxing_text_size_xlarge = 1294;
		@DimenRes
		public static final int button_text_size = 1295;
		@DimenRes
		public static final int button_text_small_size = 1296;
		@DimenRes
		public static final int cardview_compat_inset_shadow = 1297;
		@DimenRes
		public static final int cardview_default_elevation = 1298;
		@DimenRes
		public static final int cardview_default_radius = 1299;
		@DimenRes
		public static final int compat_button_inset_horizontal_material = 1300;
		@DimenRes
		public static final int compat_button_inset_vertical_material = 1301;
		@DimenRes
		public static final int compat_button_padding_horizontal_material = 1302;
		@DimenRes
		public static final int compat_button_padding_vertical_material = 1303;
		@DimenRes
		public static final int compat_control_corner_material = 1304;
		@DimenRes
		public static final int compat_notification_large_icon_max_height = 1305;
		@DimenRes
		public static final int compat_notification_large_icon_max_width = 1306;
		@DimenRes
		public static final int content_text_size = 1307;
		@DimenRes
		public static final int context_text_size = 1308;
		@DimenRes
		public static final int def_shadow_offset = 1309;
		@DimenRes
		public static final int def_shadow_radius = 1310;
		@DimenRes
		public static final int def_wheel_width = 1311;
		@DimenRes
		public static final int default_circle_indicator_radius = 1312;
		@DimenRes
		public static final int default_circle_indicator_stroke_width = 1313;
		@DimenRes
		public static final int default_line_indicator_gap_width = 1314;
		@DimenRes
		public static final int default_line_indicator_line_width = 1315;
		@DimenRes
		public static final int default_line_indicator_stroke_width = 1316;
		@DimenRes
		public static final int default_title_indicator_clip_padding = 1317;
		@DimenRes
		public static final int default_title_indicator_footer_indicator_height = 1318;
		@DimenRes
		public static final int default_title_indicator_footer_indicator_underline_padding = 1319;
		@DimenRes
		public static final int default_title_indicator_footer_line_height = 1320;
		@DimenRes
		public static final int default_title_indicator_footer_padding = 1321;
		@DimenRes
		public static final int default_title_indicator_text_size = 1322;
		@DimenRes
		public static final int default_title_indicator_title_padding = 1323;
		@DimenRes
		public static final int default_title_indicator_top_padding = 1324;
		@DimenRes
		public static final int defence_mode_layout_height = 1325;
		@DimenRes
		public static final int design_appbar_elevation = 1326;
		@DimenRes
		public static final int design_bottom_navigation_active_item_max_width = 1327;
		@DimenRes
		public static final int design_bottom_navigation_active_item_min_width = 1328;
		@DimenRes
		public static final int design_bottom_navigation_active_text_size = 1329;
		@DimenRes
		public static final int design_bottom_navigation_elevation = 1330;
		@DimenRes
		public static final int design_bottom_navigation_height = 1331;
		@DimenRes
		public static final int design_bottom_navigation_icon_size = 1332;
		@DimenRes
		public static final int design_bottom_navigation_item_max_width = 1333;
		@DimenRes
		public static final int design_bottom_navigation_item_min_width = 1334;
		@DimenRes
		public static final int design_bottom_navigation_margin = 1335;
		@DimenRes
		public static final int design_bottom_navigation_shadow_height = 1336;
		@DimenRes
		public static final int design_bottom_navigation_text_size = 1337;
		@DimenRes
		public static final int design_bottom_sheet_modal_elevation = 1338;
		@DimenRes
		public static final int design_bottom_sheet_peek_height_min = 1339;
		@DimenRes
		public static final int design_fab_border_width = 1340;
		@DimenRes
		public static final int design_fab_elevation = 1341;
		@DimenRes
		public static final int design_fab_image_size = 1342;
		@DimenRes
		public static final int design_fab_size_mini = 1343;
		@DimenRes
		public static final int design_fab_size_normal = 1344;
		@DimenRes
		public static final int design_fab_translation_z_hovered_focused = 1345;
		@DimenRes
		public static final int design_fab_translation_z_pressed = 1346;
		@DimenRes
		public static final int design_navigation_elevation = 1347;
		@DimenRes
		public static final int design_navigation_icon_padding = 1348;
		@DimenRes
		public static final int design_navigation_icon_size = 1349;
		@DimenRes
		public static final int design_navigation_item_horizontal_padding = 1350;
		@DimenRes
		public static final int design_navigation_item_icon_padding = 1351;
		@DimenRes
		public static final int design_navigation_max_width = 1352;
		@DimenRes
		public static final int design_navigation_padding_bottom = 1353;
		@DimenRes
		public static final int design_navigation_separator_vertical_padding = 1354;
		@DimenRes
		public static final int design_snackbar_action_inline_max_width = 1355;
		@DimenRes
		public static final int design_snackbar_background_corner_radius = 1356;
		@DimenRes
		public static final int design_snackbar_elevation = 1357;
		@DimenRes
		public static final int design_snackbar_extra_spacing_horizontal = 1358;
		@DimenRes
		public static final int design_snackbar_max_width = 1359;
		@DimenRes
		public static final int design_snackbar_min_width = 1360;
		@DimenRes
		public static final int design_snackbar_padding_horizontal = 1361;
		@DimenRes
		public static final int design_snackbar_padding_vertical = 1362;
		@DimenRes
		public static final int design_snackbar_padding_vertical_2lines = 1363;
		@DimenRes
		public static final int design_snackbar_text_size = 1364;
		@DimenRes
		public static final int design_tab_max_width = 1365;
		@DimenRes
		public static final int design_tab_scrollable_min_width = 1366;
		@DimenRes
		public static final int design_tab_text_size = 1367;
		@DimenRes
		public static final int design_tab_text_size_2line = 1368;
		@DimenRes
		public static final int design_textinput_caption_translate_y = 1369;
		@DimenRes
		public static final int detector_state_layout_height = 1370;
		@DimenRes
		public static final int device_set_arrow_padding = 1371;
		@DimenRes
		public static final int device_set_layout_height = 1372;
		@DimenRes
		public static final int device_set_layout_padding = 1373;
		@DimenRes
		public static final int device_set_padding = 1374;
		@DimenRes
		public static final int device_set_small_text_size = 1375;
		@DimenRes
		public static final int device_set_sub_text_size = 1376;
		@DimenRes
		public static final int device_set_text_padding = 1377;
		@DimenRes
		public static final int device_set_text_size = 1378;
		@DimenRes
		public static final int device_upgrade_padding = 1379;
		@DimenRes
		public static final int disabled_alpha_material_dark = 1380;
		@DimenRes
		public static final int disabled_alpha_material_light = 1381;
		@DimenRes
		public static final int divider_line = 1382;
		/**
		 * f1 to f7 take consecutive numbers, 1383 to 1389, in the same order as the rest of the
		 * class.
		 */
		@DimenRes
		public static final int f1 = 1383;
		@DimenRes
		public static final int f2 = 1384;
		@DimenRes
		public static final int f3 = 1385;
		@DimenRes
		public static final int f4 = 1386;
		@DimenRes
		public static final int f5 = 1387;
		@DimenRes
		public static final int f6 = 1388;
		@DimenRes
		public static final int f7 = 1389;
		@DimenRes
		public static final int fastscroll_default_thickness = 1390;
		@DimenRes
		public static final int fastscroll_margin = 1391;
		@DimenRes
		public static final int fastscroll_minimum_range = 1392;
		@DimenRes
		public static final int font_huge = 1393;
		@DimenRes
		public static final int font_large = 1394;
		@DimenRes
		public static final int font_medium = 1395;
		@DimenRes
		public static final int font_micro = 1396;
		@DimenRes
		public static final int font_small = 1397;
		@DimenRes
		public static final int font_super_huge = 1398;
		@DimenRes
		public static final int font_tiny = 1399;
		/**
		 * The value 1400 is a reference number that follows the alphabetical order of the entries.
		 * It is not a measurement, and it does not come from the field's name.
		 */
		@DimenRes
		public static final int fourteen = 1400;
		@DimenRes
		public static final int fun_height_size = 1401;
		@DimenRes
		public static final int guide_large_text_size = 1402;
		@DimenRes
		public static final int guide_text_size = 1403;
		@DimenRes
		public static final int highlight_alpha_material_colored = 1404;
		@DimenRes
		public static final int highlight_alpha_material_dark = 1405;
		@DimenRes
		public static final int highlight_alpha_material_light = 1406;
		@DimenRes
		public static final int hint_alpha_material_dark = 1407;
		@DimenRes
		public static final int hint_alpha_material_light = 1408;
		@DimenRes
		public static final int hint_pressed_alpha_material_dark = 1409;
		@DimenRes
		public static final int hint_pressed_alpha_material_light = 1410;
		@DimenRes
		public static final int item_touch_helper_max_drag_scroll_per_frame = 1411;
		@DimenRes
		public static final int item_touch_helper_swipe_escape_max_velocity = 1412;
		@DimenRes
		public static final int item_touch_helper_swipe_escape_velocity = 1413;
		@DimenRes
		public static final int large_text_size = 1414;
		@DimenRes
		public static final int layout_margin_bottom = 1415;
		@DimenRes
		public static final int layout_margin_left = 1416;
		@DimenRes
		public static final int layout_margin_right = 1417;
		@DimenRes
		public static final int layout_margin_top = 1418;
		@DimenRes
		public static final int leavemessage_text_size = 1419;
		@DimenRes
		public static final int loading_text_size = 1420;
		@DimenRes
		public static final int login_text_size = 1421;
		@DimenRes
		public static final int logo_version_distance_left = 1422;
		@DimenRes
		public static final int logo_version_distance_top = 1423;
		@DimenRes
		public static final int maintab_message_count_text_size = 1424;
		@DimenRes
		public static final int margin_big = 1425;
		@DimenRes
		public static final int margin_huge = 1426;
		@DimenRes
		public static final int margin_large = 1427;
		@DimenRes
		public static final int margin_line_widget = 1428;
		@DimenRes
		public static final int margin_medium = 1429;
		@DimenRes
		public static final int margin_middle = 1430;
		@DimenRes
		public static final int margin_small = 1431;
		@DimenRes
		public static final int margin_tiny = 1432;
		@DimenRes
		public static final int more_layout_height = 1433;
		@DimenRes
		public static final int mtrl_bottomappbar_fabOffsetEndMode = 1434;
		@DimenRes
		public static final int mtrl_bottomappbar_fab_cradle_margin = 1435;
		@DimenRes
		public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 1436;
		@DimenRes
		public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 1437;
		@DimenRes
		public static final int mtrl_bottomappbar_height = 1438;
		@DimenRes
		public static final int mtrl_btn_corner_radius = 1439;
		@DimenRes
		public static final int mtrl_btn_dialog_btn_min_width = 1440;
		@DimenRes
		public static final int mtrl_btn_disabled_elevation = 1441;
		@DimenRes
		public static final int mtrl_btn_disabled_z = 1442;
		@DimenRes
		public static final int mtrl_btn_elevation = 1443;
		@DimenRes
		public static final int mtrl_btn_focused_z = 1444;
		@DimenRes
		public static final int mtrl_btn_hovered_z = 1445;
		@DimenRes
		public static final int mtrl_btn_icon_btn_padding_left = 1446;
		@DimenRes
		public static final int mtrl_btn_icon_padding = 1447;
		@DimenRes
		public static final int mtrl_btn_inset = 1448;
		@DimenRes
		public static final int mtrl_btn_letter_spacing = 1449;
		@DimenRes
		public static final int mtrl_btn_padding_bottom = 1450;
		@DimenRes
		public static final int mtrl_btn_padding_left = 1451;
		@DimenRes
		public static final int mtrl_btn_padding_right = 1452;
		@DimenRes
		public static final int mtrl_btn_padding_top = 1453;
		@DimenRes
		public static final int mtrl_btn_pressed_z = 1454;
		@DimenRes
		public static final int mtrl_btn_stroke_size = 1455;
		@DimenRes
		public static final int mtrl_btn_text_btn_icon_padding = 1456;
		@DimenRes
		public static final int mtrl_btn_text_btn_padding_left = 1457;
		@DimenRes
		public static final int mtrl_btn_text_btn_padding_right = 1458;
		@DimenRes
		public static final int mtrl_btn_text_size = 1459;
		@DimenRes
		public static final int mtrl_btn_z = 1460;
		@DimenRes
		public static final int mtrl_card_elevation = 1461;
		@DimenRes
		public static final int mtrl_card_spacing = 1462;
		@DimenRes
		public static final int mtrl_chip_pressed_translation_z = 1463;
		@DimenRes
		public static final int mtrl_chip_text_size = 1464;
	}

	/**
	 * Drawable references, named in alphabetical order, with numbers going up by one from 2934 to
	 * 2965. That makes 2965 - 2934 + 1 = 32 entries. This range does not overlap the dimen range
	 * (1204 to 1464), so no number here also names a dimen. Keep the two ranges apart when adding
	 * entries. A shared number would let a dimen name be passed where a drawable is meant without
	 * the value giving it away.
	 */
	public static final class drawable {
		@DrawableRes
		public static final int xuanzhong_icon = 2934;
		@DrawableRes
		public static final int xue_icon = 2935;
		@DrawableRes
		public static final int xunhuanzhouqi_icon = 2936;
		@DrawableRes
		public static final int yingyueoff_icon = 2937;
		@DrawableRes
		public static final int yinyueon_icon = 2938;
		@DrawableRes
		public static final int youxiji_icon = 2939;
		@DrawableRes
		public static final int yscamera = 2940;
		@DrawableRes
		public static final int yscamera_white = 2941;
		@DrawableRes
		public static final int yuan = 2942;
		@DrawableRes
		public static final int yuan2 = 2943;
		@DrawableRes
		public static final int yuntai_normal = 2944;
		@DrawableRes
		public static final int yuntai_pressed = 2945;
		@DrawableRes
		public static final int yunxingon_icon = 2946;
		@DrawableRes
		public static final int yushi_icon = 2947;
		@DrawableRes
		public static final int yuxingoff_icon = 2948;
		@DrawableRes
		public static final int yxs_head = 2949;
		@DrawableRes
		public static final int z1_bg = 2950;
		@DrawableRes
		public static final int zanting_icon = 2951;
		@DrawableRes
		public static final int zengjia_icon = 2952;
		@DrawableRes
		public static final int zhankai_icon = 2953;
		@DrawableRes
		public static final int zhileng_chk = 2954;
		@DrawableRes
		public static final int zhileng_icon = 2955;
		@DrawableRes
		public static final int zhilengon_icon = 2956;
		@DrawableRes
		public static final int zhire_chk = 2957;
		@DrawableRes
		public static final int zhire_icon = 2958;
		@DrawableRes
		public static final int zhireon_icon = 2959;
		@DrawableRes
		public static final int zhuangtaitiaojian_icon = 2960;
		@DrawableRes
		public static final int zidong_chk = 2961;
		@DrawableRes
		public static final int zidong_icon = 2962;
		@DrawableRes
		public static final int zidonghua_icon = 2963;
		@DrawableRes
		public static final int zidongon_icon = 2964;
		/**
		 * The last drawable entry takes 2965. Any new drawable whose name sorts after it would
		 * take the next number, 2966.
		 */
		@DrawableRes
		public static final int zidongzhixing_icon = 2965;
	}
}
