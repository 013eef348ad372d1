package cn.evmerix.eide;
import androidx.annotation.StyleableRes;

/**
 * Holds resource identifiers as static final int fields, so each value is a compile-time constant
 * that javac copies into every class that reads it. Code built against one set of values keeps
 * those numbers until it is recompiled. Being constants also lets these fields appear where Java
 * requires constant expressions, such as annotation arguments and switch case labels.
 */
public final class R2 {
    /**
     * Fields are declared in name order, not value order, so a field's position or neighbours do
     * not tell its value. Values in this class run from 6335 to 6568 with no gaps and no two
     * fields sharing a number. Code that switches on two fields with equal values would fail to
     * compile with duplicate case labels.
     */
    public static final class styleable {
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6335;
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 6336;
        @StyleableRes
        public static final int CameraLivingView_aspect_ratio = 6337;
        @StyleableRes
        public static final int CardView_android_minHeight = 6339;
        /**
         * Declared after minHeight yet one lower, 6338 against 6339. In every group here the
         * android_-prefixed entries take the lowest values, and the group's own attributes follow,
         * here from 6340.
         */
        @StyleableRes
        public static final int CardView_android_minWidth = 6338;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 6340;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 6341;
        @StyleableRes
        public static final int CardView_cardElevation = 6342;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 6343;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 6344;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 6345;
        @StyleableRes
        public static final int CardView_contentPadding = 6346;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 6347;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 6348;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 6349;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 6350;
        @StyleableRes
        public static final int Chip_android_checkable = 6355;
        @StyleableRes
        public static final int Chip_android_ellipsize = 6352;
        @StyleableRes
        public static final int Chip_android_maxWidth = 6353;
        @StyleableRes
        public static final int Chip_android_text = 6354;
        /**
         * textAppearance is 6351, the lowest Chip value, although the other android_ entries sort
         * before it by name. Inside the android_ block the numbers do not follow name order
         * either, for example checkable is 6355.
         */
        @StyleableRes
        public static final int Chip_android_textAppearance = 6351;
        @StyleableRes
        public static final int Chip_checkedIcon = 6356;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 6357;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 6358;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 6359;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 6360;
        @StyleableRes
        public static final int Chip_chipEndPadding = 6361;
        @StyleableRes
        public static final int Chip_chipIcon = 6362;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 6363;
        @StyleableRes
        public static final int Chip_chipIconSize = 6364;
        @StyleableRes
        public static final int Chip_chipIconTint = 6365;
        @StyleableRes
        public static final int Chip_chipIconVisible = 6366;
        @StyleableRes
        public static final int Chip_chipMinHeight = 6367;
        @StyleableRes
        public static final int Chip_chipStartPadding = 6368;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 6369;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 6370;
        @StyleableRes
        public static final int Chip_closeIcon = 6371;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 6372;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 6373;
        @StyleableRes
        public static final int Chip_closeIconSize = 6374;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 6375;
        @StyleableRes
        public static final int Chip_closeIconTint = 6376;
        @StyleableRes
        public static final int Chip_closeIconVisible = 6377;
        @StyleableRes
        public static final int Chip_hideMotionSpec = 6378;
        @StyleableRes
        public static final int Chip_iconEndPadding = 6379;
        @StyleableRes
        public static final int Chip_iconStartPadding = 6380;
        @StyleableRes
        public static final int Chip_rippleColor = 6381;
        @StyleableRes
        public static final int Chip_showMotionSpec = 6382;
        @StyleableRes
        public static final int Chip_textEndPadding = 6383;
        @StyleableRes
        public static final int Chip_textStartPadding = 6384;
        @StyleableRes
        public static final int ChipGroup_checkedChip = 6385;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 6386;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 6387;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 6388;
        @StyleableRes
        public static final int ChipGroup_singleLine = 6389;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 6390;
        @StyleableRes
        public static final int CircleImageView_civ_border_color = 6391;
        @StyleableRes
        public static final int CircleImageView_civ_border_overlay = 6392;
        @StyleableRes
        public static final int CircleImageView_civ_border_width = 6393;
        @StyleableRes
        public static final int CircleImageView_civ_circle_background_color = 6394;
        @StyleableRes
        public static final int CirclePageIndicator_android_background = 6396;
        /**
         * orientation is 6395, below background at 6396, even though it is declared second. Both
         * stay below centered at 6397.
         */
        @StyleableRes
        public static final int CirclePageIndicator_android_orientation = 6395;
        @StyleableRes
        public static final int CirclePageIndicator_centered = 6397;
        @StyleableRes
        public static final int CirclePageIndicator_fillColor = 6398;
        @StyleableRes
        public static final int CirclePageIndicator_pageColor = 6399;
        @StyleableRes
        public static final int CirclePageIndicator_radius = 6400;
        @StyleableRes
        public static final int CirclePageIndicator_snap = 6401;
        @StyleableRes
        public static final int CirclePageIndicator_strokeColor = 6402;
        @StyleableRes
        public static final int CirclePageIndicator_strokeWidth = 6403;
        @StyleableRes
        public static final int CircleProgressView_progress = 6404;
        @StyleableRes
        public static final int CircleProgressView_progress_background_color = 6405;
        @StyleableRes
        public static final int CircleProgressView_progress_color = 6406;
        @StyleableRes
        public static final int CircleProgressView_progress_radius = 6407;
        @StyleableRes
        public static final int CircleProgressView_progress_start_angle = 6408;
        @StyleableRes
        public static final int CircleProgressView_progress_stroke_width = 6409;
        @StyleableRes
        public static final int CircleSeekBar_wheel_can_touch = 6410;
        @StyleableRes
        public static final int CircleSeekBar_wheel_cur_process = 6411;
        @StyleableRes
        public static final int CircleSeekBar_wheel_has_cache = 6412;
        @StyleableRes
        public static final int CircleSeekBar_wheel_has_pointer_shadow = 6413;
        @StyleableRes
        public static final int CircleSeekBar_wheel_has_wheel_shadow = 6414;
        @StyleableRes
        public static final int CircleSeekBar_wheel_max_process = 6415;
        @StyleableRes
        public static final int CircleSeekBar_wheel_pointer_color = 6416;
        @StyleableRes
        public static final int CircleSeekBar_wheel_pointer_radius = 6417;
        @StyleableRes
        public static final int CircleSeekBar_wheel_pointer_shadow_radius = 6418;
        @StyleableRes
        public static final int CircleSeekBar_wheel_reached_color = 6419;
        @StyleableRes
        public static final int CircleSeekBar_wheel_reached_has_corner_round = 6420;
        @StyleableRes
        public static final int CircleSeekBar_wheel_reached_width = 6421;
        @StyleableRes
        public static final int CircleSeekBar_wheel_scroll_only_one_circle = 6422;
        @StyleableRes
        public static final int CircleSeekBar_wheel_shadow_radius = 6423;
        @StyleableRes
        public static final int CircleSeekBar_wheel_unreached_color = 6424;
        @StyleableRes
        public static final int CircleSeekBar_wheel_unreached_width = 6425;
        @StyleableRes
        public static final int CityPickerView_citypicker_text_cancel_color = 6426;
        @StyleableRes
        public static final int CityPickerView_citypicker_text_confirm_color = 6427;
        @StyleableRes
        public static final int CityPickerView_citypicker_title_action_size = 6428;
        @StyleableRes
        public static final int CityPickerView_citypicker_title_background = 6429;
        @StyleableRes
        public static final int CityPickerView_citypicker_title_text_size = 6430;
        @StyleableRes
        public static final int CityPickerView_citypicker_wheel_color = 6431;
        @StyleableRes
        public static final int CityPickerView_citypicker_wheel_text_color = 6432;
        @StyleableRes
        public static final int CityPickerView_citypicker_wheel_text_size = 6433;
        /**
         * This nested Layout group is declared first by name, but its two values, 6450 and 6451,
         * come after the whole CollapsingToolbarLayout group, which spans 6434 to 6449.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6450;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6451;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6434;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6435;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 6436;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 6437;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 6438;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6439;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6440;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6441;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6442;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6443;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6444;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6445;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 6446;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 6447;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 6448;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 6449;
        @StyleableRes
        public static final int ColorPickerView_enableAlpha = 6452;
        @StyleableRes
        public static final int ColorPickerView_enableBrightness = 6453;
        @StyleableRes
        public static final int ColorPickerView_onlyUpdateOnTouchEventUp = 6454;
        /**
         * alpha is 6457, above android_alpha at 6456 and android_color at 6455. alpha and
         * android_alpha differ only by the android_ prefix and are separate fields with separate
         * values.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 6457;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 6456;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 6455;
        @StyleableRes
        public static final int CompoundButton_android_button = 6458;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 6459;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 6460;
        /**
         * The android_ entries of this group occupy 6461 to 6465, with orientation lowest at 6461.
         * The layout_ and other entries continue from 6466 to 6520.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 6463;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 6462;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 6465;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 6464;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 6461;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6466;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 6467;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 6468;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 6469;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6470;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6471;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6472;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6473;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6474;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6475;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6476;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6477;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 6478;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6479;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6480;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6481;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6482;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6483;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6484;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6485;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6486;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6487;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6488;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6489;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6490;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6491;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6492;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6493;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6494;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6495;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6496;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6497;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6498;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6499;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6500;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6501;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6502;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6503;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6504;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6505;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6506;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6507;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6508;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6509;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6510;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6511;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6512;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6513;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6514;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6515;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6516;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6517;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6518;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6519;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6520;
        /**
         * The placeholder entries take the next values after the Layout group ends at 6520: 6521
         * and 6522.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 6521;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 6522;
        /**
         * The android_ entries here span 6523 to 6549, and the rest begin at 6550. The order
         * inside the android_ range is unrelated to names, for example id is 6524 and elevation is
         * 6549.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 6536;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 6549;
        @StyleableRes
        public static final int ConstraintSet_android_id = 6524;
        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 6527;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 6531;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 6547;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 6528;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 6530;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 6546;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 6529;
        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 6526;
        @StyleableRes
        public static final int ConstraintSet_android_maxHeight = 6533;
        @StyleableRes
        public static final int ConstraintSet_android_maxWidth = 6532;
        @StyleableRes
        public static final int ConstraintSet_android_minHeight = 6535;
        @StyleableRes
        public static final int ConstraintSet_android_minWidth = 6534;
        @StyleableRes
        public static final int ConstraintSet_android_orientation = 6523;
        @StyleableRes
        public static final int ConstraintSet_android_rotation = 6543;
        @StyleableRes
        public static final int ConstraintSet_android_rotationX = 6544;
        @StyleableRes
        public static final int ConstraintSet_android_rotationY = 6545;
        @StyleableRes
        public static final int ConstraintSet_android_scaleX = 6541;
        @StyleableRes
        public static final int ConstraintSet_android_scaleY = 6542;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotX = 6537;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotY = 6538;
        @StyleableRes
        public static final int ConstraintSet_android_translationX = 6539;
        @StyleableRes
        public static final int ConstraintSet_android_translationY = 6540;
        @StyleableRes
        public static final int ConstraintSet_android_translationZ = 6548;
        @StyleableRes
        public static final int ConstraintSet_android_visibility = 6525;
        @StyleableRes
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 6550;
        @StyleableRes
        public static final int ConstraintSet_barrierDirection = 6551;
        @StyleableRes
        public static final int ConstraintSet_chainUseRtl = 6552;
        @StyleableRes
        public static final int ConstraintSet_constraint_referenced_ids = 6553;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedHeight = 6554;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedWidth = 6555;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_creator = 6556;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 6557;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_creator = 6558;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 6559;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 6560;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircle = 6561;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleAngle = 6562;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleRadius = 6563;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintDimensionRatio = 6564;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 6565;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 6566;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_begin = 6567;
        /**
         * This is the highest value in the class, 6568.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_end = 6568;
    }
}
