/*
 * Holds the integer resource ids that the app's Java code refers to, grouped into nested classes
 * by resource kind: styleable, style, dimen, drawable, color, bool, attr, anim and array. Each
 * field is a static final int set from a literal, so it is a compile-time constant that can appear
 * in annotation arguments and switch case labels. javac copies such a value into every class that
 * reads it, so a changed number reaches callers only when they are recompiled. The androidx
 * resource-type annotations let lint flag an id of one kind passed where another kind is expected.
 * The groups share one number line: anim ends at 38, array takes 39 to 41, and attr starts at 42.
 */
package cn.evmerix.eide;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Final holder with no members of its own; callers qualify every value through a nested class, as
 * in R2.style.AppTheme or R2.dimen.margin_small, and the nested class name tells the reader which
 * resource kind the int belongs to.
 */
public final class R2 {

    /**
     * Styleable values run from 6335 at the first entry to 7177 at the last, above every value in
     * the other groups of this class (the style group tops out at 5942), so a styleable int never
     * equals an anim, array, attr, bool, color, dimen, drawable or style int here.
     */
    public static final class styleable {
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6335;
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 6336;
        /**
         * attr.aspect_ratio is 87 while this styleable entry is 6337, so a same-named entry in
         * another group is never a substitute for this one.
         */
        @StyleableRes
        public static final int CameraLivingView_aspect_ratio = 6337;
        /**
         * minHeight holds 6339 but is declared before minWidth at 6338, so declaration order here
         * does not match numeric order; code must not assume the field below holds the next higher
         * number.
         */
        @StyleableRes
        public static final int CardView_android_minHeight = 6339;
        @StyleableRes
        public static final int CardView_android_minWidth = 6338;
        /**
         * Numbering climbs again by one from 6340 through CardView_contentPaddingTop at 6350,
         * straight after the swapped minWidth and minHeight pair.
         */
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
        /**
         * The five Chip android_ entries are not in numeric order: checkable 6355, ellipsize 6352,
         * maxWidth 6353, text 6354, and textAppearance 6351. The lowest of them is the last one
         * declared.
         */
        @StyleableRes
        public static final int Chip_android_checkable = 6355;
        @StyleableRes
        public static final int Chip_android_ellipsize = 6352;
        @StyleableRes
        public static final int Chip_android_maxWidth = 6353;
        @StyleableRes
        public static final int Chip_android_text = 6354;
        /**
         * textAppearance holds 6351, one above CardView_contentPaddingTop at 6350, making it the
         * first Chip number even though it is declared fifth.
         */
        @StyleableRes
        public static final int Chip_android_textAppearance = 6351;
        /**
         * From checkedIcon at 6356 the Chip entries rise by one per line through
         * Chip_textStartPadding at 6384, with no more reordering.
         */
        @StyleableRes
        public static final int Chip_checkedIcon = 6356;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 6357;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 6358;
        /**
         * attr.chipBackgroundColor is 152, far from 6359 here; the two groups number same-named
         * entries independently.
         */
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
        /**
         * Chip_rippleColor (6381), FloatingActionButton_rippleColor (6659),
         * MaterialButton_rippleColor (6745) and attr.rippleColor (591) are four distinct ints, so
         * each prefix must be used with its own entry.
         */
        @StyleableRes
        public static final int Chip_rippleColor = 6381;
        /**
         * showMotionSpec at 6382 and hideMotionSpec at 6378 sit apart because the Chip suffixes
         * after the android_ block follow name order, not any pairing.
         */
        @StyleableRes
        public static final int Chip_showMotionSpec = 6382;
        @StyleableRes
        public static final int Chip_textEndPadding = 6383;
        @StyleableRes
        public static final int Chip_textStartPadding = 6384;
        /**
         * ChipGroup numbering starts at 6385, one above Chip_textStartPadding (6384), and runs
         * through singleSelection at 6390.
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip = 6385;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 6386;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 6387;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 6388;
        /**
         * ChipGroup_singleLine 6389 differs from attr.singleLine at 629.
         */
        @StyleableRes
        public static final int ChipGroup_singleLine = 6389;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 6390;
        /**
         * CircleImageView entries take 6391 to 6394, directly after ChipGroup_singleSelection at
         * 6390.
         */
        @StyleableRes
        public static final int CircleImageView_civ_border_color = 6391;
        /**
         * attr.civ_border_overlay is 179, so the styleable and attr forms of this name differ by
         * 6213.
         */
        @StyleableRes
        public static final int CircleImageView_civ_border_overlay = 6392;
        @StyleableRes
        public static final int CircleImageView_civ_border_width = 6393;
        @StyleableRes
        public static final int CircleImageView_civ_circle_background_color = 6394;
        /**
         * android_background holds 6396 but is declared before android_orientation at 6395, the
         * same swap pattern seen at CardView.
         */
        @StyleableRes
        public static final int CirclePageIndicator_android_background = 6396;
        @StyleableRes
        public static final int CirclePageIndicator_android_orientation = 6395;
        /**
         * The non-android CirclePageIndicator entries ascend from centered at 6397 through
         * strokeWidth at 6403.
         */
        @StyleableRes
        public static final int CirclePageIndicator_centered = 6397;
        @StyleableRes
        public static final int CirclePageIndicator_fillColor = 6398;
        @StyleableRes
        public static final int CirclePageIndicator_pageColor = 6399;
        /**
         * CirclePageIndicator_radius is 6400 while attr.radius is 572.
         */
        @StyleableRes
        public static final int CirclePageIndicator_radius = 6400;
        @StyleableRes
        public static final int CirclePageIndicator_snap = 6401;
        /**
         * CirclePageIndicator_strokeColor (6402) is distinct from MaterialButton_strokeColor
         * (6746), MaterialCardView_strokeColor (6748) and attr.strokeColor (649).
         */
        @StyleableRes
        public static final int CirclePageIndicator_strokeColor = 6402;
        @StyleableRes
        public static final int CirclePageIndicator_strokeWidth = 6403;
        /**
         * CircleProgressView entries take 6404 to 6409; attr.progress is 521 and
         * attr.progress_color is 527, so the underscore-named attr entries are their own numbers.
         */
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
        /**
         * CircleSeekBar takes 6410 to 6425, and attr holds the same sixteen wheel_ names at 785 to
         * 800. For the pairs shown the gap is 5625 (6410 minus 785, 6425 minus 800), but that gap
         * is a result of the current numbering and not a rule for computing one value from the
         * other.
         */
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
        /**
         * wheel_max_process here is 6415, and attr.wheel_max_process is 790; 6415 minus 790 is the
         * same 5625 gap.
         */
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
        /**
         * wheel_reached_width is 6421 against attr 796; again 6421 minus 796 equals 5625.
         */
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
        /**
         * CityPickerView takes 6426 to 6433; attr has the eight citypicker_ names at 170 to 177, a
         * gap of 6256 for these pairs.
         */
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
         * The two CollapsingToolbarLayout_Layout entries hold 6450 and 6451 but are declared above
         * the sixteen CollapsingToolbarLayout entries numbered 6434 to 6449, so a reader scanning
         * top-down sees the numbers jump forward and then back.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6450;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6451;
        /**
         * collapsedTitleGravity at 6434 starts the main CollapsingToolbarLayout run, one above
         * CityPickerView_citypicker_wheel_text_size at 6433.
         */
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
        /**
         * CollapsingToolbarLayout_title (6447), Toolbar_title (7122) and attr.title (732) are
         * three different ints for the same suffix.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 6447;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 6448;
        /**
         * toolbarId here is 6449, the top of the main run, while attr.toolbarId is 744.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 6449;
        /**
         * ColorPickerView takes 6452 to 6454, right after
         * CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier at 6451.
         */
        @StyleableRes
        public static final int ColorPickerView_enableAlpha = 6452;
        @StyleableRes
        public static final int ColorPickerView_enableBrightness = 6453;
        @StyleableRes
        public static final int ColorPickerView_onlyUpdateOnTouchEventUp = 6454;
        /**
         * The three ColorStateListItem entries run in reverse: alpha 6457, android_alpha 6456,
         * android_color 6455; attr.alpha is 81.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 6457;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 6456;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 6455;
        /**
         * CompoundButton takes 6458 to 6460; attr.buttonTint is 134 and attr.buttonTintMode is
         * 135.
         */
        @StyleableRes
        public static final int CompoundButton_android_button = 6458;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 6459;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 6460;
        /**
         * The five ConstraintLayout_Layout android_ entries are not sequential by line: maxHeight
         * 6463, maxWidth 6462, minHeight 6465, minWidth 6464, orientation 6461. Each height and
         * width pair is swapped, and orientation, declared last, holds the lowest number.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 6463;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 6462;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 6465;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 6464;
        /**
         * orientation at 6461 is one above CompoundButton_buttonTintMode (6460), so it opens the
         * ConstraintLayout_Layout numbers despite its place in the list.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 6461;
        /**
         * From barrierAllowsGoneWidgets at 6466 the ConstraintLayout_Layout entries climb by one
         * per line through layout_optimizationLevel at 6520.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6466;
        /**
         * ConstraintLayout_Layout_barrierDirection is 6467 and ConstraintSet_barrierDirection is
         * 6551, so the two groups of layout attributes cannot be swapped for each other.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 6467;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 6468;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 6469;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6470;
        /**
         * layout_constrainedHeight (6471) is listed before layout_constrainedWidth (6472); here
         * the two stay in ascending order, unlike the android_ pairs above.
         */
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
        /**
         * constraintGuide_percent is 6486 in this block but 6569 in the ConstraintSet block, a gap
         * of 83.
         */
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
        /**
         * layout_editor_absoluteX at 6512 and absoluteY at 6513 sit in name order here, while the
         * ConstraintSet copies of these names are moved out of sequence.
         */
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
        /**
         * layout_optimizationLevel at 6520 is the last ConstraintLayout_Layout number.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6520;
        /**
         * The two ConstraintLayout_placeholder entries take 6521 and 6522, after
         * layout_optimizationLevel at 6520.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 6521;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 6522;
        /**
         * The ConstraintSet android_ entries occupy 6523 to 6549 in a scattered order: alpha is
         * 6536, elevation 6549, id 6524, layout_height 6527. Look up each name directly and never
         * step from one line to the next by adding one.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 6536;
        /**
         * elevation at 6549 is the highest of the android_ block, even though it is declared
         * second.
         */
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 6549;
        /**
         * id at 6524 is one above the block's lowest value, which belongs to android_orientation
         * declared further down.
         */
        @StyleableRes
        public static final int ConstraintSet_android_id = 6524;
        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 6527;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 6531;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 6547;
        /**
         * layout_marginLeft 6528, marginTop 6529, marginRight 6530 and marginBottom 6531 are
         * consecutive, but they are declared in the order Bottom, End, Left, Right, Start, Top.
         */
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 6528;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 6530;
        /**
         * marginStart at 6546 and marginEnd at 6547 sit near the top of the block, apart from the
         * other margins.
         */
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 6546;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 6529;
        /**
         * layout_width is 6526 and layout_height 6527, while the height line is declared first.
         */
        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 6526;
        /**
         * maxHeight 6533, maxWidth 6532, minHeight 6535 and minWidth 6534 repeat the swapped-pair
         * pattern of the ConstraintLayout_Layout block.
         */
        @StyleableRes
        public static final int ConstraintSet_android_maxHeight = 6533;
        @StyleableRes
        public static final int ConstraintSet_android_maxWidth = 6532;
        @StyleableRes
        public static final int ConstraintSet_android_minHeight = 6535;
        @StyleableRes
        public static final int ConstraintSet_android_minWidth = 6534;
        /**
         * android_orientation holds 6523, the lowest ConstraintSet number and one above
         * ConstraintLayout_placeholder_emptyVisibility at 6522.
         */
        @StyleableRes
        public static final int ConstraintSet_android_orientation = 6523;
        /**
         * rotation 6543, rotationX 6544 and rotationY 6545 are consecutive. scaleX 6541 and scaleY
         * 6542 sit just below them, and transformPivotX and Y take 6537 and 6538.
         */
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
        /**
         * translationX 6539 and translationY 6540 are consecutive, but translationZ is at 6548,
         * next to elevation.
         */
        @StyleableRes
        public static final int ConstraintSet_android_translationX = 6539;
        @StyleableRes
        public static final int ConstraintSet_android_translationY = 6540;
        @StyleableRes
        public static final int ConstraintSet_android_translationZ = 6548;
        /**
         * android_visibility holds 6525, between id 6524 and layout_width 6526.
         */
        @StyleableRes
        public static final int ConstraintSet_android_visibility = 6525;
        /**
         * ConstraintSet_barrierAllowsGoneWidgets is 6550, one above android_elevation at 6549; its
         * ConstraintLayout_Layout counterpart is 6466, 84 lower.
         */
        @StyleableRes
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 6550;
        @StyleableRes
        public static final int ConstraintSet_barrierDirection = 6551;
        @StyleableRes
        public static final int ConstraintSet_chainUseRtl = 6552;
        /**
         * constraint_referenced_ids here is 6553, against 6470 in the ConstraintLayout_Layout
         * block.
         */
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
        /**
         * constraintGuide_begin at 6567 and constraintGuide_end at 6568 are followed in the
         * listing by four entries numbered well above or below them.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_begin = 6567;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_end = 6568;
        /**
         * layout_editor_absoluteX (6595) and absoluteY (6596) are declared between
         * constraintGuide_end (6568) and constraintGuide_percent (6569), far from their numeric
         * neighbours constraintWidth_percent (6594) and goneMarginBottom (6597).
         */
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteX = 6595;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteY = 6596;
        /**
         * layout_constraintTop_creator holds 6585, which is why Start_toStartOf at 6584 is
         * followed numerically by Top_toBottomOf at 6586 further down.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_creator = 6585;
        /**
         * layout_constraintLeft_creator holds 6577, filling the gap between Horizontal_weight
         * (6576) and Left_toLeftOf (6578).
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_creator = 6577;
        /**
         * constraintGuide_percent at 6569 resumes the count right after constraintGuide_end at
         * 6568.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_percent = 6569;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_default = 6570;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_max = 6571;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_min = 6572;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_percent = 6573;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 6574;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 6575;
        /**
         * Horizontal_weight is 6576 and the next line, Left_toLeftOf, is 6578; 6577 belongs to
         * Left_creator, declared above.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 6576;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 6578;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 6579;
        /**
         * Right_creator stays in place at 6580, unlike the Left and Top creators.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_creator = 6580;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 6581;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 6582;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 6583;
        /**
         * Start_toStartOf is 6584 and the next declared entry, Top_toBottomOf, is 6586; 6585 is
         * Top_creator, declared near the editor entries.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 6584;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 6586;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 6587;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_bias = 6588;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 6589;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_weight = 6590;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_default = 6591;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_max = 6592;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_min = 6593;
        /**
         * constraintWidth_percent at 6594 is followed in the listing by goneMarginBottom at 6597;
         * 6595 and 6596 are the editor_absolute entries moved higher up.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_percent = 6594;
        /**
         * The six ConstraintSet goneMargin entries take 6597 to 6602 in name order, the same
         * suffixes as ConstraintLayout_Layout's 6514 to 6519.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginBottom = 6597;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginEnd = 6598;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginLeft = 6599;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginRight = 6600;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginStart = 6601;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginTop = 6602;
        /**
         * ConvenientBanner_canLoop is 6603, while attr.canLoop is 136.
         */
        @StyleableRes
        public static final int ConvenientBanner_canLoop = 6603;
        /**
         * statusBarBackground holds 6605 but is declared before keylines at 6604;
         * attr.statusBarBackground is 647.
         */
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 6605;
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 6604;
        /**
         * The seven CoordinatorLayout_Layout entries hold 6606 to 6612 in the scattered order
         * 6609, 6607, 6608, 6612, 6606, 6611, 6610; android_layout_gravity (6606) is the lowest
         * and is declared fifth.
         */
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_behavior = 6609;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchor = 6607;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6608;
        /**
         * layout_keyline at 6612 is the highest CoordinatorLayout number, one below
         * CustomLabelView_labelContent at 6613.
         */
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_keyline = 6612;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 6606;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 6611;
        /**
         * layout_dodgeInsetEdges holds 6610 and layout_insetEdge 6611, although insetEdge is
         * declared first.
         */
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6610;
        /**
         * CustomLabelView takes 6613 to 6625 in declaration order.
         */
        @StyleableRes
        public static final int CustomLabelView_labelContent = 6613;
        @StyleableRes
        public static final int CustomLabelView_labelContentTextColor = 6614;
        @StyleableRes
        public static final int CustomLabelView_labelContentTextSize = 6615;
        @StyleableRes
        public static final int CustomLabelView_labelHint = 6616;
        @StyleableRes
        public static final int CustomLabelView_labelImageRes = 6617;
        @StyleableRes
        public static final int CustomLabelView_labelNavRes = 6618;
        /**
         * CustomLabelView_rightContent is 6619 while attr.rightContent is 579.
         */
        @StyleableRes
        public static final int CustomLabelView_rightContent = 6619;
        @StyleableRes
        public static final int CustomLabelView_rightContentHintColor = 6620;
        @StyleableRes
        public static final int CustomLabelView_rightContentHintText = 6621;
        @StyleableRes
        public static final int CustomLabelView_rightContentTextColor = 6622;
        @StyleableRes
        public static final int CustomLabelView_rightContentTextSize = 6623;
        /**
         * CustomLabelView_showBottomLine (6624), EditableOptionView_showBottomLine (6646) and
         * attr.showBottomLine (620) are separate ints, so each view reads its own index.
         */
        @StyleableRes
        public static final int CustomLabelView_showBottomLine = 6624;
        @StyleableRes
        public static final int CustomLabelView_showTopLine = 6625;
        /**
         * DesignTheme_bottomSheetDialogTheme (6626) and bottomSheetStyle (6627) have counterparts
         * at 6750 and 6751 under MaterialComponentsTheme and at 113 and 114 under attr.
         */
        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 6626;
        @StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 6627;
        /**
         * DrawerArrowToggle takes 6628 to 6635. attr uses unrelated numbers for the same suffixes,
         * for example arrowHeadLength 85 and thickness 721.
         */
        @StyleableRes
        public static final int DrawerArrowToggle_arrowHeadLength = 6628;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowShaftLength = 6629;
        @StyleableRes
        public static final int DrawerArrowToggle_barLength = 6630;
        /**
         * DrawerArrowToggle_color is 6631; no attr entry named color is declared in this class.
         */
        @StyleableRes
        public static final int DrawerArrowToggle_color = 6631;
        @StyleableRes
        public static final int DrawerArrowToggle_drawableSize = 6632;
        @StyleableRes
        public static final int DrawerArrowToggle_gapBetweenBars = 6633;
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars = 6634;
        @StyleableRes
        public static final int DrawerArrowToggle_thickness = 6635;
        /**
         * EditableOptionView takes 6636 to 6648 in declaration order.
         */
        @StyleableRes
        public static final int EditableOptionView_inputType = 6636;
        @StyleableRes
        public static final int EditableOptionView_leftText = 6637;
        @StyleableRes
        public static final int EditableOptionView_leftTextColor = 6638;
        @StyleableRes
        public static final int EditableOptionView_leftTextSize = 6639;
        /**
         * EditableOptionView_rightHint is 6640 and attr.rightHint is 584.
         */
        @StyleableRes
        public static final int EditableOptionView_rightHint = 6640;
        @StyleableRes
        public static final int EditableOptionView_rightHintColor = 6641;
        @StyleableRes
        public static final int EditableOptionView_rightImageRes = 6642;
        @StyleableRes
        public static final int EditableOptionView_rightText = 6643;
        @StyleableRes
        public static final int EditableOptionView_rightTextColor = 6644;
        @StyleableRes
        public static final int EditableOptionView_rightTextSize = 6645;
        @StyleableRes
        public static final int EditableOptionView_showBottomLine = 6646;
        @StyleableRes
        public static final int EditableOptionView_showRightImage = 6647;
        @StyleableRes
        public static final int EditableOptionView_showTopLine = 6648;
        /**
         * FloatingActionButton takes 6649 to 6661; backgroundTint here (6649) differs from
         * MaterialButton_backgroundTint (6736), ViewBackgroundHelper_backgroundTint (7150) and
         * attr.backgroundTint (98).
         */
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 6649;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 6650;
        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 6651;
        /**
         * FloatingActionButton_elevation holds 6652, while ConstraintSet_android_elevation is
         * 6549.
         */
        @StyleableRes
        public static final int FloatingActionButton_elevation = 6652;
        @StyleableRes
        public static final int FloatingActionButton_fabCustomSize = 6653;
        @StyleableRes
        public static final int FloatingActionButton_fabSize = 6654;
        @StyleableRes
        public static final int FloatingActionButton_hideMotionSpec = 6655;
        @StyleableRes
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 6656;
        @StyleableRes
        public static final int FloatingActionButton_maxImageSize = 6657;
        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 6658;
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 6659;
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 6660;
        /**
         * useCompatPadding at 6661 closes the FloatingActionButton run; attr.useCompatPadding is
         * 776.
         */
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 6661;
        /**
         * The Behavior_Layout entry takes 6662, following useCompatPadding, even though its name
         * nests deeper; attr.behavior_autoHide is 103.
         */
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6662;
        /**
         * FlowLayout_itemSpacing and lineSpacing take 6663 and 6664.
         */
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 6663;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 6664;
        /**
         * FontFamily takes 6665 to 6670 in declaration order.
         */
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 6665;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 6666;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 6667;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 6668;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 6669;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 6670;
        /**
         * The FontFamilyFont android_ entries are out of order: font 6671, fontStyle 6673,
         * fontVariationSettings 6675, fontWeight 6672, ttcIndex 6674.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 6671;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 6673;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 6675;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 6672;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 6674;
        /**
         * The unprefixed FontFamilyFont entries climb by one from font at 6676 to ttcIndex at
         * 6680; attr.ttcIndex is 758.
         */
        @StyleableRes
        public static final int FontFamilyFont_font = 6676;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 6677;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 6678;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 6679;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 6680;
        /**
         * ForegroundLinearLayout takes 6681 to 6683.
         */
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 6681;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 6682;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 6683;
        /**
         * GradientColor takes 6684 to 6695 in declaration order. That order is not alphabetical
         * (startColor, endColor, type, centerX and onward), so sorting these lines would separate
         * names from ascending numbers.
         */
        @StyleableRes
        public static final int GradientColor_android_startColor = 6684;
        @StyleableRes
        public static final int GradientColor_android_endColor = 6685;
        @StyleableRes
        public static final int GradientColor_android_type = 6686;
        @StyleableRes
        public static final int GradientColor_android_centerX = 6687;
        @StyleableRes
        public static final int GradientColor_android_centerY = 6688;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 6689;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 6690;
        @StyleableRes
        public static final int GradientColor_android_centerColor = 6691;
        @StyleableRes
        public static final int GradientColor_android_startX = 6692;
        @StyleableRes
        public static final int GradientColor_android_startY = 6693;
        @StyleableRes
        public static final int GradientColor_android_endX = 6694;
        @StyleableRes
        public static final int GradientColor_android_endY = 6695;
        /**
         * GradientColorItem_android_color is 6696 and offset 6697, right after
         * GradientColor_android_endY at 6695.
         */
        @StyleableRes
        public static final int GradientColorItem_android_color = 6696;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 6697;
        /**
         * GroupLayout takes 6698 to 6701.
         */
        @StyleableRes
        public static final int GroupLayout_dividerColor = 6698;
        @StyleableRes
        public static final int GroupLayout_dividerHeight = 6699;
        @StyleableRes
        public static final int GroupLayout_dividerPadding = 6700;
        @StyleableRes
        public static final int GroupLayout_itemSelector = 6701;
        /**
         * ImageViewFixedRatio_ratio is 6702, while attr.ratio is 576.
         */
        @StyleableRes
        public static final int ImageViewFixedRatio_ratio = 6702;
        /**
         * LinePageIndicator entries hold 6703 to 6709 in the order 6704, 6707, 6708, 6709, 6706,
         * 6703, 6705; android_background, declared sixth, is the lowest.
         */
        @StyleableRes
        public static final int LinePageIndicator_centered = 6704;
        /**
         * LinePageIndicator_selectedColor (6707), TitlePageIndicator_selectedColor (7099),
         * UnderlinePageIndicator_selectedColor (7142) and attr.selectedColor (618) are four
         * different ints.
         */
        @StyleableRes
        public static final int LinePageIndicator_selectedColor = 6707;
        @StyleableRes
        public static final int LinePageIndicator_strokeWidth = 6708;
        @StyleableRes
        public static final int LinePageIndicator_unselectedColor = 6709;
        @StyleableRes
        public static final int LinePageIndicator_lineWidth = 6706;
        /**
         * android_background holds 6703, one above GroupLayout_itemSelector at 6702.
         */
        @StyleableRes
        public static final int LinePageIndicator_android_background = 6703;
        /**
         * gapWidth at 6705 sits between centered (6704) and lineWidth (6706), though it is
         * declared last.
         */
        @StyleableRes
        public static final int LinePageIndicator_gapWidth = 6705;
        /**
         * LinearConstraintLayout_android_orientation is 6710. Other orientation entries are 6395,
         * 6461, 6523, 6712 and 7152, one per prefix.
         */
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 6710;
        /**
         * LinearLayoutCompat takes 6711 to 6719 in declaration order, which is not alphabetical.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 6711;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 6712;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 6713;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6714;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 6715;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 6716;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 6717;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 6718;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 6719;
        /**
         * LinearLayoutCompat_Layout takes 6720 to 6723 right after showDividers at 6719.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6720;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6721;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6722;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6723;
        /**
         * ListPopupWindow's two dropdown offsets take 6724 and 6725.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6724;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6725;
        /**
         * LoadingTextView takes 6726 to 6731. android_text here is 6726, Chip_android_text is
         * 6354, and the style group has its own LoadingTextView at a different number.
         */
        @StyleableRes
        public static final int LoadingTextView_android_text = 6726;
        @StyleableRes
        public static final int LoadingTextView_gravity = 6727;
        /**
         * LoadingTextView_textColor (6728), TitleBar_textColor (7086) and attr.textColor (711) are
         * distinct.
         */
        @StyleableRes
        public static final int LoadingTextView_textColor = 6728;
        @StyleableRes
        public static final int LoadingTextView_textPadding = 6729;
        @StyleableRes
        public static final int LoadingTextView_textSize = 6730;
        @StyleableRes
        public static final int LoadingTextView_textStyle = 6731;
        /**
         * MaterialButton takes 6732 to 6747. The four insets are declared Left, Right, Top, Bottom
         * and numbered 6732 to 6735 in that same order.
         */
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 6732;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 6733;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 6734;
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 6735;
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 6736;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 6737;
        /**
         * MaterialButton_cornerRadius is 6738 and Chip_chipCornerRadius is 6360, different names
         * and numbers.
         */
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 6738;
        @StyleableRes
        public static final int MaterialButton_icon = 6739;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 6740;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 6741;
        @StyleableRes
        public static final int MaterialButton_iconSize = 6742;
        @StyleableRes
        public static final int MaterialButton_iconTint = 6743;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 6744;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 6745;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 6746;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 6747;
        /**
         * MaterialCardView takes 6748 and 6749, just after MaterialButton_strokeWidth at 6747.
         */
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 6748;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 6749;
        /**
         * MaterialComponentsTheme takes 6750 to 6781 in declaration order.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 6750;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetStyle = 6751;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipGroupStyle = 6752;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 6753;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle = 6754;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent = 6755;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 6756;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary = 6757;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark = 6758;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary = 6759;
        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle = 6760;
        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 6761;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle = 6762;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle = 6763;
        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle = 6764;
        @StyleableRes
        public static final int MaterialComponentsTheme_scrimBackground = 6765;
        @StyleableRes
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 6766;
        @StyleableRes
        public static final int MaterialComponentsTheme_tabStyle = 6767;
        /**
         * The textAppearance entries here (6768 onward) differ from attr's textAppearanceBody1 at
         * 690 and onward, a gap of 6078 for the pairs shown.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 6768;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 6769;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceButton = 6770;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceCaption = 6771;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 6772;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 6773;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 6774;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 6775;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 6776;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 6777;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceOverline = 6778;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 6779;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 6780;
        @StyleableRes
        public static final int MaterialComponentsTheme_textInputStyle = 6781;
        /**
         * MaterialNumberPicker takes 6782 to 6790.
         */
        @StyleableRes
        public static final int MaterialNumberPicker_npBackgroundColor = 6782;
        @StyleableRes
        public static final int MaterialNumberPicker_npDefaultValue = 6783;
        @StyleableRes
        public static final int MaterialNumberPicker_npFocusValue = 6784;
        @StyleableRes
        public static final int MaterialNumberPicker_npMaxValue = 6785;
        @StyleableRes
        public static final int MaterialNumberPicker_npMinValue = 6786;
        @StyleableRes
        public static final int MaterialNumberPicker_npSeparatorColor = 6787;
        @StyleableRes
        public static final int MaterialNumberPicker_npTextColor = 6788;
        @StyleableRes
        public static final int MaterialNumberPicker_npTextSize = 6789;
        @StyleableRes
        public static final int MaterialNumberPicker_npWrapValue = 6790;
        /**
         * MenuGroup takes 6791 to 6796 in declaration order, which is not alphabetical.
         */
        @StyleableRes
        public static final int MenuGroup_android_enabled = 6791;
        @StyleableRes
        public static final int MenuGroup_android_id = 6792;
        @StyleableRes
        public static final int MenuGroup_android_visible = 6793;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 6794;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 6795;
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 6796;
        /**
         * MenuItem starts at 6797 with android_icon, one above MenuGroup_android_checkableBehavior
         * at 6796.
         */
        @StyleableRes
        public static final int MenuItem_android_icon = 6797;
        @StyleableRes
        public static final int MenuItem_android_enabled = 6798;
        @StyleableRes
        public static final int MenuItem_android_id = 6799;
        /**
         * android_checked is 6800; the next line, android_menuCategory, is 6802, so this run skips
         * 6801.
         */
        @StyleableRes
        public static final int MenuItem_android_checked = 6800;
        /**
         * From menuCategory at 6802 the MenuItem entries climb by one through alphabeticModifiers
         * at 6813.
         */
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 6802;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 6803;
        @StyleableRes
        public static final int MenuItem_android_title = 6804;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 6805;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 6806;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 6807;
        @StyleableRes
        public static final int MenuItem_android_checkable = 6808;
        @StyleableRes
        public static final int MenuItem_android_onClick = 6809;
        /**
         * MenuItem_actionLayout is 6810 and attr.actionLayout is 55.
         */
        @StyleableRes
        public static final int MenuItem_actionLayout = 6810;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 6811;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 6812;
        /**
         * alphabeticModifiers at 6813 is followed by TextInputLayout at 7066, so the styleable
         * numbers are not contiguous across prefixes.
         */
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 6813;
        /**
         * TextInputLayout takes 7066 to 7080 in declaration order.
         */
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 7066;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 7067;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 7068;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 7069;
        @StyleableRes
        public static final int TextInputLayout_helperText = 7070;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 7071;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 7072;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 7073;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 7074;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 7075;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 7076;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 7077;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 7078;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 7079;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 7080;
        /**
         * ThemeEnforcement takes 7081 to 7083.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 7081;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 7082;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 7083;
        /**
         * TitleBar takes 7084 to 7086. TitleBar_background is 7085, while attr.background is 95.
         */
        @StyleableRes
        public static final int TitleBar_backButton = 7084;
        @StyleableRes
        public static final int TitleBar_background = 7085;
        @StyleableRes
        public static final int TitleBar_textColor = 7086;
        /**
         * The three TitlePageIndicator android_ entries run backward: background 7089, textColor
         * 7088, textSize 7087.
         */
        @StyleableRes
        public static final int TitlePageIndicator_android_background = 7089;
        @StyleableRes
        public static final int TitlePageIndicator_android_textColor = 7088;
        @StyleableRes
        public static final int TitlePageIndicator_android_textSize = 7087;
        /**
         * From clipPadding at 7090 the entries climb by one through topPadding at 7101;
         * attr.clipPadding is 182 and attr.topPadding 753.
         */
        @StyleableRes
        public static final int TitlePageIndicator_clipPadding = 7090;
        @StyleableRes
        public static final int TitlePageIndicator_footerColor = 7091;
        @StyleableRes
        public static final int TitlePageIndicator_footerIndicatorHeight = 7092;
        @StyleableRes
        public static final int TitlePageIndicator_footerIndicatorStyle = 7093;
        @StyleableRes
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 7094;
        @StyleableRes
        public static final int TitlePageIndicator_footerLineHeight = 7095;
        @StyleableRes
        public static final int TitlePageIndicator_footerPadding = 7096;
        @StyleableRes
        public static final int TitlePageIndicator_linePosition = 7097;
        @StyleableRes
        public static final int TitlePageIndicator_selectedBold = 7098;
        @StyleableRes
        public static final int TitlePageIndicator_selectedColor = 7099;
        @StyleableRes
        public static final int TitlePageIndicator_titlePadding = 7100;
        @StyleableRes
        public static final int TitlePageIndicator_topPadding = 7101;
        /**
         * Toolbar takes 7102 to 7130 in declaration order.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 7102;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 7103;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 7104;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 7105;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 7106;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 7107;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 7108;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 7109;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 7110;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 7111;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 7112;
        /**
         * Toolbar_logo is 7113 and logoDescription 7114.
         */
        @StyleableRes
        public static final int Toolbar_logo = 7113;
        @StyleableRes
        public static final int Toolbar_logoDescription = 7114;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 7115;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 7116;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 7117;
        @StyleableRes
        public static final int Toolbar_popupTheme = 7118;
        @StyleableRes
        public static final int Toolbar_subtitle = 7119;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 7120;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 7121;
        /**
         * Toolbar_title (7122) and Toolbar_titleTextColor (7130) both differ from attr.title (732)
         * and attr.titleTextColor (742).
         */
        @StyleableRes
        public static final int Toolbar_title = 7122;
        @StyleableRes
        public static final int Toolbar_titleMargin = 7123;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 7124;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 7125;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 7126;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 7127;
        @StyleableRes
        public static final int Toolbar_titleMargins = 7128;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 7129;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 7130;
        /**
         * TopBar takes 7131 to 7137.
         */
        @StyleableRes
        public static final int TopBar_hideLeft = 7131;
        @StyleableRes
        public static final int TopBar_hideRight = 7132;
        @StyleableRes
        public static final int TopBar_leftIcon = 7133;
        @StyleableRes
        public static final int TopBar_rightIcon = 7134;
        @StyleableRes
        public static final int TopBar_topBarLeft = 7135;
        @StyleableRes
        public static final int TopBar_topBarRight = 7136;
        @StyleableRes
        public static final int TopBar_topBarTitle = 7137;
        /**
         * UnderlinePageIndicator takes 7138 to 7142.
         */
        @StyleableRes
        public static final int UnderlinePageIndicator_android_background = 7138;
        @StyleableRes
        public static final int UnderlinePageIndicator_fadeDelay = 7139;
        @StyleableRes
        public static final int UnderlinePageIndicator_fadeLength = 7140;
        @StyleableRes
        public static final int UnderlinePageIndicator_fades = 7141;
        @StyleableRes
        public static final int UnderlinePageIndicator_selectedColor = 7142;
        /**
         * VerticalSeekBar_seekBarRotation is 7143, while attr.seekBarRotation is 613.
         */
        @StyleableRes
        public static final int VerticalSeekBar_seekBarRotation = 7143;
        /**
         * View takes 7144 to 7148; View_theme (7148) is not attr.theme (720).
         */
        @StyleableRes
        public static final int View_android_theme = 7144;
        @StyleableRes
        public static final int View_android_focusable = 7145;
        @StyleableRes
        public static final int View_paddingEnd = 7146;
        @StyleableRes
        public static final int View_paddingStart = 7147;
        @StyleableRes
        public static final int View_theme = 7148;
        /**
         * ViewBackgroundHelper takes 7149 to 7151.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 7149;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 7150;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 7151;
        /**
         * ViewPager2_android_orientation is 7152, distinct from every other orientation entry in
         * this group.
         */
        @StyleableRes
        public static final int ViewPager2_android_orientation = 7152;
        /**
         * ViewPagerIndicator takes 7153 to 7158. attr holds the same six vpi names at 779 to 784,
         * a gap of 6374 for each pair shown.
         */
        @StyleableRes
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 7153;
        @StyleableRes
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 7154;
        @StyleableRes
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 7155;
        @StyleableRes
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 7156;
        @StyleableRes
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 7157;
        @StyleableRes
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 7158;
        /**
         * ViewStubCompat takes 7159 to 7161.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 7159;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 7160;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 7161;
        /**
         * The ucrop_AspectRatioTextView entries take 7162 to 7164; attr's ucrop_artv names are 759
         * to 761, 6403 lower.
         */
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 7162;
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 7163;
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 7164;
        /**
         * The ucrop_UCropView entries take 7165 to 7177, where 7177 is the highest number in this
         * class. attr's matching ucrop_ names run 762 to 774, the same 6403 gap, which again is
         * not a rule to compute with.
         */
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 7165;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 7166;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 7167;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_dimmed_color = 7168;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_frame_color = 7169;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 7170;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_color = 7171;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_column_count = 7172;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_row_count = 7173;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 7174;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_show_frame = 7175;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_show_grid = 7176;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 7177;
    }

    /**
     * Style values start at 5549 and end at 5942. Declarations use decimal literals up to
     * Base_V21_ThemeOverlay_AppCompat_Dialog and hexadecimal from Base_V21_Theme_AppCompat_Dialog
     * on; the literal form does not change the int.
     */
    public static final class style {
        /**
         * AlertDialog_AppCompat at 5549 opens the style numbers. The decimal entries then climb by
         * one through Base_V21_Theme_AppCompat at 5664.
         */
        @StyleRes
        public static final int AlertDialog_AppCompat = 5549;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 5550;
        @StyleRes
        public static final int AlertDialogCustom = 5551;
        @StyleRes
        public static final int AnimBottom = 5552;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 5553;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 5554;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 5555;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 5556;
        /**
         * AppBaseTheme is 5557 and AppTheme 5558; both lie in the decimal-literal part of the
         * group.
         */
        @StyleRes
        public static final int AppBaseTheme = 5557;
        @StyleRes
        public static final int AppTheme = 5558;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 5559;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 5560;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 5561;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 5562;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 5563;
        /**
         * Base_CardView is 5564, while the CardView style declared later is 0x1678, which is 5752.
         */
        @StyleRes
        public static final int Base_CardView = 5564;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 5565;
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5566;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 5567;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 5568;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 5569;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 5570;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 5571;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 5572;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 5573;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 5574;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 5575;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 5576;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 5577;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 5578;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5579;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5580;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5581;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 5582;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5583;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 5584;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5585;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5586;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5587;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 5588;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5589;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 5590;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5591;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 5592;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5593;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 5594;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5595;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5596;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5597;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5598;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5599;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5600;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5601;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5602;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5603;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5604;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5605;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5606;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5607;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5608;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5609;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5610;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5611;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5612;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5613;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5614;
        @StyleRes
        public static final int Base_Theme_AppCompat = 5615;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 5616;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 5617;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5618;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5619;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5620;
        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5621;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 5622;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5623;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 5624;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5625;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5626;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5627;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5628;
        /**
         * The Base_Theme_MaterialComponents family runs from 5629 to 5645.
         */
        @StyleRes
        public static final int Base_Theme_MaterialComponents = 5629;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge = 5630;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu = 5631;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog = 5632;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5633;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5634;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5635;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5636;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 5637;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 5638;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5639;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5640;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 5641;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 5642;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 5643;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 5644;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5645;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 5646;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5647;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5648;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5649;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5650;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5651;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 5652;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5653;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5654;
        /**
         * The Base_V14 entries take 5655 to 5663.
         */
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents = 5655;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 5656;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 5657;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light = 5658;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 5659;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5660;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 5661;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 5662;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 5663;
        /**
         * Base_V21_Theme_AppCompat is 5664. The next line jumps to 5668, and the three hex entries
         * after it fill 5665 to 5667.
         */
        @StyleRes
        public static final int Base_V21_Theme_AppCompat = 5664;
        /**
         * This decimal 5668 is out of place numerically: it is higher than the three hex entries
         * that follow (5665, 5666, 5667) and one below Base_V22_Theme_AppCompat at 0x1625, which
         * is 5669.
         */
        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 5668;
        /**
         * 0x1621 is 1×4096 + 6×256 + 2×16 + 1 = 5665, one above Base_V21_Theme_AppCompat at 5664.
         * The hex entries from here on can be read as 5632 (0x1600) plus the last two hex digits.
         */
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog=0x1621;
        /**
         * 0x1622 is 5632 + 34 = 5666.
         */
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light=0x1622;
        /**
         * 0x1623 is 5667, the last value below Base_V21_ThemeOverlay_AppCompat_Dialog's 5668.
         */
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog=0x1623;
        /**
         * 0x1625 is 5669. 0x1624 would be 5668, which is already taken by the decimal
         * Base_V21_ThemeOverlay_AppCompat_Dialog.
         */
        @StyleRes
        public static final int Base_V22_Theme_AppCompat=0x1625;
        /**
         * 0x1626 is 5670.
         */
        @StyleRes
        public static final int Base_V22_Theme_AppCompat_Light=0x1626;
        /**
         * 0x1627 is 5671.
         */
        @StyleRes
        public static final int Base_V23_Theme_AppCompat=0x1627;
        /**
         * 0x1628 is 5672.
         */
        @StyleRes
        public static final int Base_V23_Theme_AppCompat_Light=0x1628;
        /**
         * 0x1629 is 5673.
         */
        @StyleRes
        public static final int Base_V26_Theme_AppCompat=0x1629;
        /**
         * 0x162A is 5632 + 42 = 5674; hex digit A stands for ten.
         */
        @StyleRes
        public static final int Base_V26_Theme_AppCompat_Light=0x162A;
        /**
         * 0x162B is 5675.
         */
        @StyleRes
        public static final int Base_V26_Widget_AppCompat_Toolbar=0x162B;
        /**
         * 0x162C is 5676.
         */
        @StyleRes
        public static final int Base_V28_Theme_AppCompat=0x162C;
        /**
         * 0x162D is 5677.
         */
        @StyleRes
        public static final int Base_V28_Theme_AppCompat_Light=0x162D;
        /**
         * 0x162E is 5678.
         */
        @StyleRes
        public static final int Base_V7_Theme_AppCompat=0x162E;
        /**
         * 0x162F is 5679.
         */
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog=0x162F;
        /**
         * 0x1630 is 5632 + 48 = 5680.
         */
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light=0x1630;
        /**
         * 0x1631 is 5681.
         */
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog=0x1631;
        /**
         * 0x1632 is 5682.
         */
        @StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0x1632;
        /**
         * 0x1633 is 5683.
         */
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0x1633;
        /**
         * 0x1634 is 5684.
         */
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText=0x1634;
        /**
         * 0x1635 is 5685.
         */
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_Toolbar=0x1635;
        /**
         * 0x1636 is 5686.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar=0x1636;
        /**
         * 0x1637 is 5687.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid=0x1637;
        /**
         * 0x1638 is 5688.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar=0x1638;
        /**
         * 0x1639 is 5689.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText=0x1639;
        /**
         * 0x163A is 5690.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView=0x163A;
        /**
         * 0x163B is 5691.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton=0x163B;
        /**
         * 0x163C is 5692.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode=0x163C;
        /**
         * 0x163D is 5693.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow=0x163D;
        /**
         * 0x163E is 5694.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionMode=0x163E;
        /**
         * 0x163F is 5695.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ActivityChooserView=0x163F;
        /**
         * 0x1640 is 5632 + 64 = 5696.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_AutoCompleteTextView=0x1640;
        /**
         * 0x1641 is 5697. The next line, Base_Widget_AppCompat_ButtonBar, jumps to 0x1647 (5703),
         * and the Button_ variants declared after it fill 5698 to 5702.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Button=0x1641;
        /**
         * 0x1647 is 5703, placed above the Button_ variants 0x1642 to 0x1646 (5698 to 5702) that
         * follow it in the listing.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar=0x1647;
        /**
         * 0x1648 is 5704.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=0x1648;
        /**
         * 0x1642 is 5698, lower than the two ButtonBar lines just above.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless=0x1642;
        /**
         * 0x1643 is 5699.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored=0x1643;
        /**
         * 0x1644 is 5700.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=0x1644;
        /**
         * 0x1645 is 5701.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Colored=0x1645;
        /**
         * 0x1646 is 5702, the last of the Button_ variants; numbering then resumes after
         * ButtonBar_AlertDialog's 5704.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Small=0x1646;
        /**
         * 0x1649 is 5705, one above Base_Widget_AppCompat_ButtonBar_AlertDialog.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=0x1649;
        /**
         * 0x164A is 5706.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=0x164A;
        /**
         * 0x164B is 5707.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_Switch=0x164B;
        /**
         * 0x164C is 5708.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle=0x164C;
        /**
         * 0x164D is 5709.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=0x164D;
        /**
         * 0x164E is 5710.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner=0x164E;
        /**
         * 0x164F is 5711.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_EditText=0x164F;
        /**
         * 0x1650 is 5632 + 80 = 5712.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ImageButton=0x1650;
        /**
         * 0x1651 is 5713.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar=0x1651;
        /**
         * 0x1652 is 5714.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=0x1652;
        /**
         * 0x1653 is 5715.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=0x1653;
        /**
         * 0x1654 is 5716.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=0x1654;
        /**
         * 0x1655 is 5717.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x1655;
        /**
         * 0x1656 is 5718.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=0x1656;
        /**
         * 0x1657 is 5719.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu=0x1657;
        /**
         * 0x1658 is 5720.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=0x1658;
        /**
         * 0x1659 is 5721.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ListMenuView=0x1659;
        /**
         * 0x165A is 5722.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ListPopupWindow=0x165A;
        /**
         * 0x165B is 5723.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView=0x165B;
        /**
         * 0x165C is 5724.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_DropDown=0x165C;
        /**
         * 0x165D is 5725.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_Menu=0x165D;
        /**
         * 0x165E is 5726.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu=0x165E;
        /**
         * 0x165F is 5727.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow=0x165F;
        /**
         * 0x1660 is 5632 + 96 = 5728.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupWindow=0x1660;
        /**
         * 0x1661 is 5729.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar=0x1661;
        /**
         * 0x1662 is 5730.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=0x1662;
        /**
         * 0x1663 is 5731.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar=0x1663;
        /**
         * 0x1664 is 5732.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Indicator=0x1664;
        /**
         * 0x1665 is 5733.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Small=0x1665;
        /**
         * 0x1666 is 5734.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView=0x1666;
        /**
         * 0x1667 is 5735.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar=0x1667;
        /**
         * 0x1668 is 5736.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar=0x1668;
        /**
         * 0x1669 is 5737.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar_Discrete=0x1669;
        /**
         * 0x166A is 5738.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner=0x166A;
        /**
         * 0x166B is 5739.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined=0x166B;
        /**
         * 0x166C is 5740.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x166C;
        /**
         * 0x166D is 5741.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar=0x166D;
        /**
         * 0x166E is 5742.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x166E;
        /**
         * 0x166F is 5743.
         */
        @StyleRes
        public static final int Base_Widget_Design_TabLayout=0x166F;
        /**
         * 0x1670 is 5632 + 112 = 5744.
         */
        @StyleRes
        public static final int Base_Widget_MaterialComponents_Chip=0x1670;
        /**
         * 0x1671 is 5745.
         */
        @StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputEditText=0x1671;
        /**
         * 0x1672 is 5746.
         */
        @StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputLayout=0x1672;
        /**
         * 0x1673 is 5747; the Boxing entries take 5747 to 5751.
         */
        @StyleRes
        public static final int Boxing_AppTheme=0x1673;
        /**
         * 0x1674 is 5748.
         */
        @StyleRes
        public static final int Boxing_AppTheme_NoActionBar=0x1674;
        /**
         * 0x1675 is 5749.
         */
        @StyleRes
        public static final int Boxing_PopupAnimation=0x1675;
        /**
         * 0x1676 is 5750.
         */
        @StyleRes
        public static final int Boxing_TextAppearance_App_Medium=0x1676;
        /**
         * 0x1677 is 5751.
         */
        @StyleRes
        public static final int Boxing_ToolbarTheme=0x1677;
        @StyleRes
        public static final int CardView=0x1678;
        /**
         * 0x1679 is 5753.
         */
        @StyleRes
        public static final int CardView_Dark=0x1679;
        /**
         * 0x167A is 5754.
         */
        @StyleRes
        public static final int CardView_Light=0x167A;
        /**
         * 0x167B is 5755.
         */
        @StyleRes
        public static final int CommonGroupLayout=0x167B;
        /**
         * 0x167C is 5756.
         */
        @StyleRes
        public static final int CommonListView=0x167C;
        /**
         * 0x167D is 5757.
         */
        @StyleRes
        public static final int CustomBottomSheetDialogTheme=0x167D;
        /**
         * 0x167E is 5758.
         */
        @StyleRes
        public static final int CustomBottomSheetStyle=0x167E;
        /**
         * 0x167F is 5759.
         */
        @StyleRes
        public static final int FullAppTheme=0x167F;
        /**
         * 0x1680 is 5632 + 128 = 5760. The styleable LoadingTextView_ entries are 6726 to 6731, a
         * separate kind.
         */
        @StyleRes
        public static final int LoadingTextView=0x1680;
        /**
         * 0x1681 is 5761.
         */
        @StyleRes
        public static final int LoadingTextView_Percent=0x1681;
        /**
         * 0x1682 is 5762.
         */
        @StyleRes
        public static final int Platform_AppCompat=0x1682;
        /**
         * 0x1683 is 5763.
         */
        @StyleRes
        public static final int Platform_AppCompat_Light=0x1683;
        /**
         * 0x1684 is 5764.
         */
        @StyleRes
        public static final int Platform_MaterialComponents=0x1684;
        /**
         * 0x1685 is 5765.
         */
        @StyleRes
        public static final int Platform_MaterialComponents_Dialog=0x1685;
        /**
         * 0x1686 is 5766.
         */
        @StyleRes
        public static final int Platform_MaterialComponents_Light=0x1686;
        /**
         * 0x1687 is 5767.
         */
        @StyleRes
        public static final int Platform_MaterialComponents_Light_Dialog=0x1687;
        /**
         * 0x1688 is 5768.
         */
        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat=0x1688;
        /**
         * 0x1689 is 5769.
         */
        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Dark=0x1689;
        /**
         * 0x168A is 5770.
         */
        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Light=0x168A;
        /**
         * 0x168B is 5771.
         */
        @StyleRes
        public static final int Platform_V21_AppCompat=0x168B;
        /**
         * 0x168C is 5772.
         */
        @StyleRes
        public static final int Platform_V21_AppCompat_Light=0x168C;
        /**
         * 0x168D is 5773.
         */
        @StyleRes
        public static final int Platform_V25_AppCompat=0x168D;
        /**
         * 0x168E is 5774.
         */
        @StyleRes
        public static final int Platform_V25_AppCompat_Light=0x168E;
        /**
         * 0x168F is 5775.
         */
        @StyleRes
        public static final int Platform_Widget_AppCompat_Spinner=0x168F;
        /**
         * 0x1690 is 5632 + 144 = 5776.
         */
        @StyleRes
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x1690;
        /**
         * 0x1691 is 5777.
         */
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x1691;
        /**
         * 0x1692 is 5778.
         */
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x1692;
        /**
         * 0x1693 is 5779.
         */
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x1693;
        /**
         * 0x1694 is 5780.
         */
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x1694;
        /**
         * 0x1695 is 5781.
         */
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x1695;
        /**
         * 0x1696 is 5782.
         */
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x1696;
        /**
         * 0x1697 is 5783.
         */
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x1697;
        /**
         * 0x1698 is 5784.
         */
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x1698;
        /**
         * 0x1699 is 5785.
         */
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x1699;
        /**
         * 0x169A is 5786.
         */
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x169A;
        /**
         * 0x169B is 5787.
         */
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x169B;
        /**
         * 0x169C is 5788.
         */
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x169C;
        /**
         * 0x169D is 5789.
         */
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x169D;
        /**
         * 0x169E is 5790.
         */
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x169E;
        /**
         * 0x169F is 5791.
         */
        @StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x169F;
        /**
         * 0x16A0 is 5632 + 160 = 5792.
         */
        @StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x16A0;
        /**
         * 0x16A1 is 5793; attr.seekArcStyle is 612, a different kind.
         */
        @StyleRes
        public static final int SeekArc=0x16A1;
        /**
         * 0x16A2 is 5794.
         */
        @StyleRes
        public static final int SeekArcLight=0x16A2;
        /**
         * 0x16A3 is 5795.
         */
        @StyleRes
        public static final int SplashTheme=0x16A3;
        /**
         * 0x16A4 is 5796, the first of the TextAppearance_ entries.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat=0x16A4;
        /**
         * 0x16A5 is 5797.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Body1=0x16A5;
        /**
         * 0x16A6 is 5798.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Body2=0x16A6;
        /**
         * 0x16A7 is 5799.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Button=0x16A7;
        /**
         * 0x16A8 is 5800.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Caption=0x16A8;
        /**
         * 0x16A9 is 5801.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Display1=0x16A9;
        /**
         * 0x16AA is 5802.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Display2=0x16AA;
        /**
         * 0x16AB is 5803.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Display3=0x16AB;
        /**
         * 0x16AC is 5804.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Display4=0x16AC;
        /**
         * 0x16AD is 5805.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Headline=0x16AD;
        /**
         * 0x16AE is 5806.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Inverse=0x16AE;
        /**
         * 0x16AF is 5807.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Large=0x16AF;
        /**
         * 0x16B0 is 5632 + 176 = 5808.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Large_Inverse=0x16B0;
        /**
         * 0x16B1 is 5809.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x16B1;
        /**
         * 0x16B2 is 5810.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x16B2;
        /**
         * 0x16B3 is 5811.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x16B3;
        /**
         * 0x16B4 is 5812.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x16B4;
        /**
         * 0x16B5 is 5813.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Medium=0x16B5;
        /**
         * 0x16B6 is 5814.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Medium_Inverse=0x16B6;
        /**
         * 0x16B7 is 5815.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Menu=0x16B7;
        /**
         * 0x16B8 is 5816.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x16B8;
        /**
         * 0x16B9 is 5817.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Title=0x16B9;
        /**
         * 0x16BA is 5818.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Small=0x16BA;
        /**
         * 0x16BB is 5819.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Small_Inverse=0x16BB;
        /**
         * 0x16BC is 5820.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Subhead=0x16BC;
        /**
         * 0x16BD is 5821.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Subhead_Inverse=0x16BD;
        /**
         * 0x16BE is 5822.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Title=0x16BE;
        /**
         * 0x16BF is 5823.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Title_Inverse=0x16BF;
        /**
         * 0x16C0 is 5632 + 192 = 5824.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Tooltip=0x16C0;
        /**
         * 0x16C1 is 5825.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x16C1;
        /**
         * 0x16C2 is 5826.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x16C2;
        /**
         * 0x16C3 is 5827.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x16C3;
        /**
         * 0x16C4 is 5828.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x16C4;
        /**
         * 0x16C5 is 5829.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x16C5;
        /**
         * 0x16C6 is 5830.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x16C6;
        /**
         * 0x16C7 is 5831.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x16C7;
        /**
         * 0x16C8 is 5832.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x16C8;
        /**
         * 0x16C9 is 5833.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x16C9;
        /**
         * 0x16CA is 5834.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button=0x16CA;
        /**
         * 0x16CB is 5835.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x16CB;
        /**
         * 0x16CC is 5836.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x16CC;
        /**
         * 0x16CD is 5837.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x16CD;
        /**
         * 0x16CE is 5838.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x16CE;
        /**
         * 0x16CF is 5839.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x16CF;
        /**
         * 0x16D0 is 5632 + 208 = 5840.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x16D0;
        /**
         * 0x16D1 is 5841.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x16D1;
        /**
         * 0x16D2 is 5842.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Switch=0x16D2;
        /**
         * 0x16D3 is 5843.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x16D3;
        /**
         * 0x16D4 is 5844, the first TextAppearance_Compat_Notification entry.
         */
        @StyleRes
        public static final int TextAppearance_Compat_Notification=0x16D4;
        /**
         * 0x16D5 is 5845.
         */
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Info=0x16D5;
        /**
         * 0x16D6 is 5846.
         */
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Info_Media=0x16D6;
        /**
         * 0x16D7 is 5847.
         */
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Line2=0x16D7;
        /**
         * 0x16D8 is 5848.
         */
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Line2_Media=0x16D8;
        /**
         * 0x16D9 is 5849.
         */
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Media=0x16D9;
        /**
         * 0x16DA is 5850.
         */
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Time=0x16DA;
        /**
         * 0x16DB is 5851.
         */
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Time_Media=0x16DB;
        /**
         * 0x16DC is 5852.
         */
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Title=0x16DC;
        /**
         * 0x16DD is 5853.
         */
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Title_Media=0x16DD;
        /**
         * 0x16DE is 5854.
         */
        @StyleRes
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x16DE;
        /**
         * 0x16DF is 5855.
         */
        @StyleRes
        public static final int TextAppearance_Design_Counter=0x16DF;
        /**
         * 0x16E0 is 5632 + 224 = 5856.
         */
        @StyleRes
        public static final int TextAppearance_Design_Counter_Overflow=0x16E0;
        /**
         * 0x16E1 is 5857.
         */
        @StyleRes
        public static final int TextAppearance_Design_Error=0x16E1;
        /**
         * 0x16E2 is 5858.
         */
        @StyleRes
        public static final int TextAppearance_Design_HelperText=0x16E2;
        /**
         * 0x16E3 is 5859.
         */
        @StyleRes
        public static final int TextAppearance_Design_Hint=0x16E3;
        /**
         * 0x16E4 is 5860.
         */
        @StyleRes
        public static final int TextAppearance_Design_Snackbar_Message=0x16E4;
        /**
         * 0x16E5 is 5861.
         */
        @StyleRes
        public static final int TextAppearance_Design_Tab=0x16E5;
        /**
         * 0x16E6 is 5862.
         */
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Body1=0x16E6;
        /**
         * 0x16E7 is 5863.
         */
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Body2=0x16E7;
        /**
         * 0x16E8 is 5864.
         */
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Button=0x16E8;
        /**
         * 0x16E9 is 5865.
         */
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Caption=0x16E9;
        /**
         * 0x16EA is 5866.
         */
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Chip=0x16EA;
        /**
         * 0x16EB is 5867.
         */
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline1=0x16EB;
        /**
         * 0x16EC is 5868.
         */
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline2=0x16EC;
        /**
         * 0x16ED is 5869.
         */
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline3=0x16ED;
        /**
         * 0x16EE is 5870.
         */
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline4=0x16EE;
        /**
         * 0x16EF is 5871.
         */
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline5=0x16EF;
        /**
         * 0x16F0 is 5632 + 240 = 5872.
         */
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline6=0x16F0;
        /**
         * 0x16F1 is 5873.
         */
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Overline=0x16F1;
        /**
         * 0x16F2 is 5874.
         */
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Subtitle1=0x16F2;
        /**
         * 0x16F3 is 5875.
         */
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Subtitle2=0x16F3;
        /**
         * 0x16F4 is 5876.
         */
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Tab=0x16F4;
        /**
         * 0x16F5 is 5877.
         */
        @StyleRes
        public static final int TextAppearance_TabPageIndicator=0x16F5;
        /**
         * 0x16F6 is 5878.
         */
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x16F6;
        /**
         * 0x16F7 is 5879.
         */
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x16F7;
        /**
         * 0x16F8 is 5880. The next entry is 0x172B, which is 5931, so the style numbers are not
         * contiguous here.
         */
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x16F8;
        /**
         * 0x172B is 0x1700 (5888) + 43 = 5931, where the ThemeOverlay entries begin.
         */
        @StyleRes
        public static final int ThemeOverlay_AppCompat=0x172B;
        /**
         * 0x172C is 5932.
         */
        @StyleRes
        public static final int ThemeOverlay_AppCompat_ActionBar=0x172C;
        /**
         * 0x172D is 5933.
         */
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dark=0x172D;
        /**
         * 0x172E is 5934.
         */
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x172E;
        /**
         * 0x172F is 5935.
         */
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog=0x172F;
        /**
         * 0x1730 is 5888 + 48 = 5936.
         */
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x1730;
        /**
         * 0x1731 is 5937.
         */
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Light=0x1731;
        /**
         * 0x1732 is 5938.
         */
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents=0x1732;
        /**
         * 0x1733 is 5939.
         */
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar=0x1733;
        /**
         * 0x1734 is 5940.
         */
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark=0x1734;
        /**
         * 0x1735 is 5941.
         */
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x1735;
        /**
         * 0x1736 is 5942, the highest style value, still below the first styleable value of 6335.
         */
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog=0x1736;
    }

    /**
     * Dimension ids run from 1204 at the first entry to 1565 at the last, starting one above the
     * color group's final 1203 and staying below the drawable group's 2934.
     */
    public static final class dimen {
        /**
         * abc_action_bar_content_inset_material at 1204 is the first dimen number; the entries
         * that follow rise in declaration order.
         */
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
        /**
         * activity_horizontal_margin at 1279 follows abc_text_size_title_material_toolbar at 1278,
         * continuing the single count.
         */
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
        /**
         * The boxing_ dimen entries take 1285 to 1294; the boxing_ color entries are 876 to 889, a
         * different kind.
         */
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
        /**
         * The design_ dimen entries run from 1326 to 1369.
         */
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
        /**
         * disabled_alpha_material_dark at 1380 is separate from abc_disabled_alpha_material_dark
         * at 1243 despite the shared suffix.
         */
        @DimenRes
        public static final int disabled_alpha_material_dark = 1380;
        @DimenRes
        public static final int disabled_alpha_material_light = 1381;
        @DimenRes
        public static final int divider_line = 1382;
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
        /**
         * The mtrl_ dimen entries run from 1434 to 1481.
         */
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
        /**
         * From this entry on the declarations are written as name=value with a blank line between
         * entries. Java spacing has no effect on the constant, so both styles compile to the same
         * int.
         */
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

        /**
         * The notification_ dimen entries take 1482 to 1496.
         */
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
         * The ucrop_ dimen entries take 1541 to 1558.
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
         * width_functional_widget at 1565 is the last dimen number.
         */
        @DimenRes
        public static final int width_functional_widget=1565;
    }

    /**
     * Drawable ids run from 2934 to 2965 in declaration order, well above the dimen group's top
     * value of 1565 and below the style group's 5549.
     */
    public static final class drawable {
        /**
         * xuanzhong_icon at 2934 is the lowest drawable number here.
         */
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
         * zidongzhixing_icon at 2965 is the highest drawable number here.
         */
        @DrawableRes
        public static final int zidongzhixing_icon = 2965;
    }

    /**
     * Color ids run from 820 at a1_blue_color to 1203 at yellow_text, one above bool's 819 and one
     * below dimen's 1204.
     */
    public static final class color {
        /**
         * a1_blue_color at 820 follows the bool group's mtrl_btn_textappearance_all_caps at 819.
         */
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

        /**
         * boxing_black at 876 opens the boxing_ color entries, which end at boxing_white2 (889).
         */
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

        /**
         * cardview_dark_background (913) through cardview_shadow_start_color (916) are color ids;
         * the styleable CardView_cardBackgroundColor is 6340, a separate kind.
         */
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

        /**
         * The default_ indicator colors take 940 to 948; the matching bool defaults, such as
         * default_circle_indicator_centered, are 814 to 818.
         */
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

        /**
         * The mtrl_ color entries run from 1023 to 1048.
         */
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
         * mtrl_chip_close_icon_tint at 1034 is the last color entry using the imported short
         * annotation.
         */
        @ColorRes
        public static final int mtrl_chip_close_icon_tint=1034;
        /**
         * From here on the color annotation is written fully qualified. It names the same androidx
         * ColorRes type as the imported short form, so checks and values are unchanged.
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

        @androidx.annotation.ColorRes
        public static final int transparent = 1148;

        @androidx.annotation.ColorRes
        public static final int transparent_bg = 1149;

        @androidx.annotation.ColorRes
        public static final int tv_my_blue = 1150;

        /**
         * The ucrop_ color entries take 1151 to 1164.
         */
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

        /**
         * The umeng_socialize_ color entries take 1165 to 1180.
         */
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

        /**
         * The vpi__ color entries take 1191 to 1200.
         */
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
         * yellow_text at 1203 is the last color number; dimen resumes at 1204.
         */
        @androidx.annotation.ColorRes
        public static final int yellow_text = 1203;
    }

    /**
     * Bool ids take 811 to 819, between attr's 810 and color's 820. BoolRes is missing from the
     * import list, so every annotation in this group is written fully qualified; adding the import
     * would allow the short form without changing anything else.
     */
    public static final class bool {
        /**
         * abc_action_bar_embed_tabs at 811 is one above attr.windowNoTitle at 810.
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

        /**
         * mtrl_btn_textappearance_all_caps at 819 is the last bool number, one below color's first
         * value of 820.
         */
        @androidx.annotation.BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 819;
    }

    /**
     * Attr ids run from 42 to 182 and then from 520 to 810. Entries up to clipPadding use the
     * fully qualified annotation and those from pressedTranslationZ use the imported AttrRes; both
     * are the same type.
     */
    public static final class attr {
        /**
         * actionBarDivider at 42 continues the shared count from the array group's speeds at 41.
         */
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

        /**
         * attr.allowStacking is 80; the styleable ButtonBarLayout_allowStacking is 6336.
         */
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

        /**
         * attr.aspect_ratio is 87, while the styleable CameraLivingView_aspect_ratio is 6337.
         */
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

        @androidx.annotation.AttrRes
        public static final int barLength = 100;

        @androidx.annotation.AttrRes
        public static final int barrierAllowsGoneWidgets = 101;

        @androidx.annotation.AttrRes
        public static final int barrierDirection = 102;

        /**
         * The behavior_ entries take 103 to 108. The styleable
         * BottomSheetBehavior_Layout_behavior_skipCollapsed is 6335, 6227 above
         * attr.behavior_skipCollapsed.
         */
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

        /**
         * The card entries take 137 to 143, against the styleable CardView_card values from 6340
         * to 6345.
         */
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

        @androidx.annotation.AttrRes
        public static final int centered = 144;

        @androidx.annotation.AttrRes
        public static final int chainUseRtl = 145;

        @androidx.annotation.AttrRes
        public static final int checkboxStyle = 146;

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

        /**
         * The chip entries run from 152 to 169 with chipGroupStyle (155), chipStandaloneStyle
         * (165) and chipStyle (169) mixed in alphabetically, unlike the styleable Chip_ block.
         */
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
         * The citypicker_ entries take 170 to 177 and keep a constant 6256 gap to
         * CityPickerView_citypicker_ for the pairs shown.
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

        /**
         * The civ_ entries take 178 to 181; the styleable CircleImageView_civ_ entries are 6391 to
         * 6394.
         */
        @androidx.annotation.AttrRes
        public static final int civ_border_color = 178;

        @androidx.annotation.AttrRes
        public static final int civ_border_overlay = 179;

        @androidx.annotation.AttrRes
        public static final int civ_border_width = 180;

        @androidx.annotation.AttrRes
        public static final int civ_circle_background_color = 181;

        /**
         * clipPadding at 182 is the last value before the count resumes at 520. The styleable
         * TitlePageIndicator_clipPadding is 7090.
         */
        @androidx.annotation.AttrRes
        public static final int clipPadding = 182;


        /**
         * Numbering jumps from clipPadding's 182 to 520 here, and the annotation switches to the
         * imported short AttrRes form.
         */
        @AttrRes
        public static final int pressedTranslationZ = 520;
        @AttrRes
        public static final int progress = 521;
        @AttrRes
        public static final int progressBarPadding = 522;
        @AttrRes
        public static final int progressBarStyle = 523;
        @AttrRes
        public static final int progressColor = 524;
        @AttrRes
        public static final int progressWidth = 525;
        /**
         * progress_background_color (526) through progress_stroke_width (530) use underscores,
         * while progressColor (524) and progressWidth (525) are separate entries with their own
         * ids.
         */
        @AttrRes
        public static final int progress_background_color = 526;
        @AttrRes
        public static final int progress_color = 527;
        @AttrRes
        public static final int progress_radius = 528;
        @AttrRes
        public static final int progress_start_angle = 529;
        @AttrRes
        public static final int progress_stroke_width = 530;
        @AttrRes
        public static final int ptrListViewExtrasEnabled = 531;
        @AttrRes
        public static final int ptrOverScroll = 532;
        @AttrRes
        public static final int ptrRefreshableViewBackground = 533;
        @AttrRes
        public static final int ptrScrollingWhileRefreshingEnabled = 534;
        /**
         * The qrcv_ entries take 535 to 568 in name order.
         */
        @AttrRes
        public static final int qrcv_animTime = 535;
        @AttrRes
        public static final int qrcv_barCodeTipText = 536;
        @AttrRes
        public static final int qrcv_barcodeRectHeight = 537;
        @AttrRes
        public static final int qrcv_borderColor = 538;
        @AttrRes
        public static final int qrcv_borderSize = 539;
        @AttrRes
        public static final int qrcv_cornerColor = 540;
        @AttrRes
        public static final int qrcv_cornerDisplayType = 541;
        @AttrRes
        public static final int qrcv_cornerLength = 542;
        @AttrRes
        public static final int qrcv_cornerSize = 543;
        @AttrRes
        public static final int qrcv_customGridScanLineDrawable = 544;
        @AttrRes
        public static final int qrcv_customScanLineDrawable = 545;
        @AttrRes
        public static final int qrcv_isAutoZoom = 546;
        @AttrRes
        public static final int qrcv_isBarcode = 547;
        @AttrRes
        public static final int qrcv_isOnlyDecodeScanBoxArea = 548;
        @AttrRes
        public static final int qrcv_isScanLineReverse = 549;
        @AttrRes
        public static final int qrcv_isShowDefaultGridScanLineDrawable = 550;
        @AttrRes
        public static final int qrcv_isShowDefaultScanLineDrawable = 551;
        @AttrRes
        public static final int qrcv_isShowLocationPoint = 552;
        @AttrRes
        public static final int qrcv_isShowTipBackground = 553;
        @AttrRes
        public static final int qrcv_isShowTipTextAsSingleLine = 554;
        @AttrRes
        public static final int qrcv_isTipTextBelowRect = 555;
        @AttrRes
        public static final int qrcv_maskColor = 556;
        @AttrRes
        public static final int qrcv_qrCodeTipText = 557;
        @AttrRes
        public static final int qrcv_rectWidth = 558;
        @AttrRes
        public static final int qrcv_scanLineColor = 559;
        @AttrRes
        public static final int qrcv_scanLineMargin = 560;
        @AttrRes
        public static final int qrcv_scanLineSize = 561;
        @AttrRes
        public static final int qrcv_tipBackgroundColor = 562;
        @AttrRes
        public static final int qrcv_tipTextColor = 563;
        @AttrRes
        public static final int qrcv_tipTextMargin = 564;
        @AttrRes
        public static final int qrcv_tipTextSize = 565;
        @AttrRes
        public static final int qrcv_toolbarHeight = 566;
        @AttrRes
        public static final int qrcv_topOffset = 567;
        @AttrRes
        public static final int qrcv_verticalBias = 568;
        @AttrRes
        public static final int queryBackground = 569;
        @AttrRes
        public static final int queryHint = 570;
        @AttrRes
        public static final int radioButtonStyle = 571;
        @AttrRes
        public static final int radius = 572;
        @AttrRes
        public static final int ratingBarStyle = 573;
        @AttrRes
        public static final int ratingBarStyleIndicator = 574;
        @AttrRes
        public static final int ratingBarStyleSmall = 575;
        @AttrRes
        public static final int ratio = 576;
        @AttrRes
        public static final int recyclerViewStyle = 577;
        @AttrRes
        public static final int reverseLayout = 578;
        @AttrRes
        public static final int rightContent = 579;
        @AttrRes
        public static final int rightContentHintColor = 580;
        @AttrRes
        public static final int rightContentHintText = 581;
        @AttrRes
        public static final int rightContentTextColor = 582;
        @AttrRes
        public static final int rightContentTextSize = 583;
        @AttrRes
        public static final int rightHint = 584;
        @AttrRes
        public static final int rightHintColor = 585;
        @AttrRes
        public static final int rightIcon = 586;
        @AttrRes
        public static final int rightImageRes = 587;
        @AttrRes
        public static final int rightText = 588;
        @AttrRes
        public static final int rightTextColor = 589;
        @AttrRes
        public static final int rightTextSize = 590;
        /**
         * attr.rippleColor is 591, distinct from each styleable rippleColor entry (6381, 6659,
         * 6745).
         */
        @AttrRes
        public static final int rippleColor = 591;
        /**
         * The riv_ entries take 592 to 603.
         */
        @AttrRes
        public static final int riv_border_color = 592;
        @AttrRes
        public static final int riv_border_width = 593;
        @AttrRes
        public static final int riv_corner_radius = 594;
        @AttrRes
        public static final int riv_corner_radius_bottom_left = 595;
        @AttrRes
        public static final int riv_corner_radius_bottom_right = 596;
        @AttrRes
        public static final int riv_corner_radius_top_left = 597;
        @AttrRes
        public static final int riv_corner_radius_top_right = 598;
        @AttrRes
        public static final int riv_mutate_background = 599;
        @AttrRes
        public static final int riv_oval = 600;
        @AttrRes
        public static final int riv_tile_mode = 601;
        @AttrRes
        public static final int riv_tile_mode_x = 602;
        @AttrRes
        public static final int riv_tile_mode_y = 603;
        @AttrRes
        public static final int rotation = 604;
        @AttrRes
        public static final int roundEdges = 605;
        @AttrRes
        public static final int scrimAnimationDuration = 606;
        @AttrRes
        public static final int scrimBackground = 607;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 608;
        @AttrRes
        public static final int searchHintIcon = 609;
        @AttrRes
        public static final int searchIcon = 610;
        @AttrRes
        public static final int searchViewStyle = 611;
        @AttrRes
        public static final int seekArcStyle = 612;
        @AttrRes
        public static final int seekBarRotation = 613;
        @AttrRes
        public static final int seekBarStyle = 614;
        @AttrRes
        public static final int selectableItemBackground = 615;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 616;
        @AttrRes
        public static final int selectedBold = 617;
        /**
         * attr.selectedColor is 618, shared by name with three styleable entries that each hold
         * their own larger number.
         */
        @AttrRes
        public static final int selectedColor = 618;
        @AttrRes
        public static final int showAsAction = 619;
        /**
         * showBottomLine at 620 and showTopLine at 627 are the attr counterparts of the styleable
         * CustomLabelView and EditableOptionView lines.
         */
        @AttrRes
        public static final int showBottomLine = 620;
        @AttrRes
        public static final int showButtonImage = 621;
        @AttrRes
        public static final int showDividers = 622;
        @AttrRes
        public static final int showMotionSpec = 623;
        @AttrRes
        public static final int showRightImage = 624;
        @AttrRes
        public static final int showText = 625;
        @AttrRes
        public static final int showTitle = 626;
        @AttrRes
        public static final int showTopLine = 627;
        @AttrRes
        public static final int singleChoiceItemLayout = 628;
        @AttrRes
        public static final int singleLine = 629;
        @AttrRes
        public static final int singleSelection = 630;
        @AttrRes
        public static final int snackbarButtonStyle = 631;
        @AttrRes
        public static final int snackbarStyle = 632;
        @AttrRes
        public static final int snap = 633;
        @AttrRes
        public static final int spanCount = 634;
        @AttrRes
        public static final int spinBars = 635;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 636;
        @AttrRes
        public static final int spinnerStyle = 637;
        @AttrRes
        public static final int splitTrack = 638;
        @AttrRes
        public static final int srcCompat = 639;
        @AttrRes
        public static final int stackFromEnd = 640;
        @AttrRes
        public static final int startAngle = 641;
        @AttrRes
        public static final int state_above_anchor = 642;
        @AttrRes
        public static final int state_collapsed = 643;
        @AttrRes
        public static final int state_collapsible = 644;
        @AttrRes
        public static final int state_liftable = 645;
        @AttrRes
        public static final int state_lifted = 646;
        @AttrRes
        public static final int statusBarBackground = 647;
        @AttrRes
        public static final int statusBarScrim = 648;
        /**
         * strokeColor at 649 and strokeWidth at 650 are the attr ids; each view prefix in the
         * styleable group has its own pair.
         */
        @AttrRes
        public static final int strokeColor = 649;
        @AttrRes
        public static final int strokeWidth = 650;
        @AttrRes
        public static final int subMenuArrow = 651;
        @AttrRes
        public static final int submitBackground = 652;
        @AttrRes
        public static final int subtitle = 653;
        @AttrRes
        public static final int subtitleTextAppearance = 654;
        @AttrRes
        public static final int subtitleTextColor = 655;
        @AttrRes
        public static final int subtitleTextStyle = 656;
        @AttrRes
        public static final int suggestionRowLayout = 657;
        @AttrRes
        public static final int sweepAngle = 658;
        @AttrRes
        public static final int switchMinWidth = 659;
        @AttrRes
        public static final int switchPadding = 660;
        @AttrRes
        public static final int switchStyle = 661;
        @AttrRes
        public static final int switchTextAppearance = 662;
        /**
         * The tab entries take 663 to 688 in name order.
         */
        @AttrRes
        public static final int tabBackground = 663;
        @AttrRes
        public static final int tabContentStart = 664;
        @AttrRes
        public static final int tabGravity = 665;
        @AttrRes
        public static final int tabIconTint = 666;
        @AttrRes
        public static final int tabIconTintMode = 667;
        @AttrRes
        public static final int tabIndicator = 668;
        @AttrRes
        public static final int tabIndicatorAnimationDuration = 669;
        @AttrRes
        public static final int tabIndicatorColor = 670;
        @AttrRes
        public static final int tabIndicatorFullWidth = 671;
        @AttrRes
        public static final int tabIndicatorGravity = 672;
        @AttrRes
        public static final int tabIndicatorHeight = 673;
        @AttrRes
        public static final int tabInlineLabel = 674;
        @AttrRes
        public static final int tabMaxWidth = 675;
        @AttrRes
        public static final int tabMinWidth = 676;
        @AttrRes
        public static final int tabMode = 677;
        @AttrRes
        public static final int tabPadding = 678;
        @AttrRes
        public static final int tabPaddingBottom = 679;
        @AttrRes
        public static final int tabPaddingEnd = 680;
        @AttrRes
        public static final int tabPaddingStart = 681;
        @AttrRes
        public static final int tabPaddingTop = 682;
        @AttrRes
        public static final int tabRippleColor = 683;
        @AttrRes
        public static final int tabSelectedTextColor = 684;
        @AttrRes
        public static final int tabStyle = 685;
        @AttrRes
        public static final int tabTextAppearance = 686;
        @AttrRes
        public static final int tabTextColor = 687;
        @AttrRes
        public static final int tabUnboundedRipple = 688;
        /**
         * The text entries run from textAllCaps at 689 to textStyle at 719.
         */
        @AttrRes
        public static final int textAllCaps = 689;
        @AttrRes
        public static final int textAppearanceBody1 = 690;
        @AttrRes
        public static final int textAppearanceBody2 = 691;
        @AttrRes
        public static final int textAppearanceButton = 692;
        @AttrRes
        public static final int textAppearanceCaption = 693;
        @AttrRes
        public static final int textAppearanceHeadline1 = 694;
        @AttrRes
        public static final int textAppearanceHeadline2 = 695;
        @AttrRes
        public static final int textAppearanceHeadline3 = 696;
        @AttrRes
        public static final int textAppearanceHeadline4 = 697;
        @AttrRes
        public static final int textAppearanceHeadline5 = 698;
        @AttrRes
        public static final int textAppearanceHeadline6 = 699;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 700;
        @AttrRes
        public static final int textAppearanceListItem = 701;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 702;
        @AttrRes
        public static final int textAppearanceListItemSmall = 703;
        @AttrRes
        public static final int textAppearanceOverline = 704;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 705;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 706;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 707;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 708;
        @AttrRes
        public static final int textAppearanceSubtitle1 = 709;
        @AttrRes
        public static final int textAppearanceSubtitle2 = 710;
        @AttrRes
        public static final int textColor = 711;
        @AttrRes
        public static final int textColorAlertDialogListItem = 712;
        @AttrRes
        public static final int textColorSearchUrl = 713;
        @AttrRes
        public static final int textEndPadding = 714;
        @AttrRes
        public static final int textInputStyle = 715;
        @AttrRes
        public static final int textPadding = 716;
        @AttrRes
        public static final int textSize = 717;
        @AttrRes
        public static final int textStartPadding = 718;
        @AttrRes
        public static final int textStyle = 719;
        /**
         * attr.theme is 720 and the styleable View_theme is 7148.
         */
        @AttrRes
        public static final int theme = 720;
        @AttrRes
        public static final int thickness = 721;
        @AttrRes
        public static final int thumb = 722;
        @AttrRes
        public static final int thumbOffset = 723;
        @AttrRes
        public static final int thumbTextPadding = 724;
        @AttrRes
        public static final int thumbTint = 725;
        @AttrRes
        public static final int thumbTintMode = 726;
        @AttrRes
        public static final int tickMark = 727;
        @AttrRes
        public static final int tickMarkTint = 728;
        @AttrRes
        public static final int tickMarkTintMode = 729;
        @AttrRes
        public static final int tint = 730;
        @AttrRes
        public static final int tintMode = 731;
        /**
         * attr.title at 732 differs from CollapsingToolbarLayout_title (6447) and Toolbar_title
         * (7122).
         */
        @AttrRes
        public static final int title = 732;
        @AttrRes
        public static final int titleEnabled = 733;
        @AttrRes
        public static final int titleMargin = 734;
        @AttrRes
        public static final int titleMarginBottom = 735;
        @AttrRes
        public static final int titleMarginEnd = 736;
        @AttrRes
        public static final int titleMarginStart = 737;
        @AttrRes
        public static final int titleMarginTop = 738;
        @AttrRes
        public static final int titleMargins = 739;
        @AttrRes
        public static final int titlePadding = 740;
        @AttrRes
        public static final int titleTextAppearance = 741;
        @AttrRes
        public static final int titleTextColor = 742;
        @AttrRes
        public static final int titleTextStyle = 743;
        @AttrRes
        public static final int toolbarId = 744;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 745;
        @AttrRes
        public static final int toolbarStyle = 746;
        @AttrRes
        public static final int tooltipForegroundColor = 747;
        @AttrRes
        public static final int tooltipFrameBackground = 748;
        @AttrRes
        public static final int tooltipText = 749;
        @AttrRes
        public static final int topBarLeft = 750;
        @AttrRes
        public static final int topBarRight = 751;
        @AttrRes
        public static final int topBarTitle = 752;
        @AttrRes
        public static final int topPadding = 753;
        @AttrRes
        public static final int touchInside = 754;
        @AttrRes
        public static final int track = 755;
        @AttrRes
        public static final int trackTint = 756;
        @AttrRes
        public static final int trackTintMode = 757;
        @AttrRes
        public static final int ttcIndex = 758;
        /**
         * The ucrop_ entries take 759 to 774 and keep a 6403 gap to their styleable ucrop_
         * counterparts for the pairs shown.
         */
        @AttrRes
        public static final int ucrop_artv_ratio_title = 759;
        @AttrRes
        public static final int ucrop_artv_ratio_x = 760;
        @AttrRes
        public static final int ucrop_artv_ratio_y = 761;
        @AttrRes
        public static final int ucrop_aspect_ratio_x = 762;
        @AttrRes
        public static final int ucrop_aspect_ratio_y = 763;
        @AttrRes
        public static final int ucrop_circle_dimmed_layer = 764;
        @AttrRes
        public static final int ucrop_dimmed_color = 765;
        @AttrRes
        public static final int ucrop_frame_color = 766;
        @AttrRes
        public static final int ucrop_frame_stroke_size = 767;
        @AttrRes
        public static final int ucrop_grid_color = 768;
        @AttrRes
        public static final int ucrop_grid_column_count = 769;
        @AttrRes
        public static final int ucrop_grid_row_count = 770;
        @AttrRes
        public static final int ucrop_grid_stroke_size = 771;
        @AttrRes
        public static final int ucrop_show_frame = 772;
        @AttrRes
        public static final int ucrop_show_grid = 773;
        @AttrRes
        public static final int ucrop_show_oval_crop_frame = 774;
        @AttrRes
        public static final int unselectedColor = 775;
        @AttrRes
        public static final int useCompatPadding = 776;
        @AttrRes
        public static final int viewInflaterClass = 777;
        @AttrRes
        public static final int voiceIcon = 778;
        /**
         * The vpi entries take 779 to 784, 6374 below the ViewPagerIndicator_ styleable entries.
         */
        @AttrRes
        public static final int vpiCirclePageIndicatorStyle = 779;
        @AttrRes
        public static final int vpiIconPageIndicatorStyle = 780;
        @AttrRes
        public static final int vpiLinePageIndicatorStyle = 781;
        @AttrRes
        public static final int vpiTabPageIndicatorStyle = 782;
        @AttrRes
        public static final int vpiTitlePageIndicatorStyle = 783;
        @AttrRes
        public static final int vpiUnderlinePageIndicatorStyle = 784;
        /**
         * The wheel_ entries take 785 to 800, 5625 below the CircleSeekBar_wheel_ styleable
         * entries for the pairs shown.
         */
        @AttrRes
        public static final int wheel_can_touch = 785;
        @AttrRes
        public static final int wheel_cur_process = 786;
        @AttrRes
        public static final int wheel_has_cache = 787;
        @AttrRes
        public static final int wheel_has_pointer_shadow = 788;
        @AttrRes
        public static final int wheel_has_wheel_shadow = 789;
        @AttrRes
        public static final int wheel_max_process = 790;
        @AttrRes
        public static final int wheel_pointer_color = 791;
        @AttrRes
        public static final int wheel_pointer_radius = 792;
        @AttrRes
        public static final int wheel_pointer_shadow_radius = 793;
        @AttrRes
        public static final int wheel_reached_color = 794;
        @AttrRes
        public static final int wheel_reached_has_corner_round = 795;
        @AttrRes
        public static final int wheel_reached_width = 796;
        @AttrRes
        public static final int wheel_scroll_only_one_circle = 797;
        @AttrRes
        public static final int wheel_shadow_radius = 798;
        @AttrRes
        public static final int wheel_unreached_color = 799;
        @AttrRes
        public static final int wheel_unreached_width = 800;
        @AttrRes
        public static final int windowActionBar = 801;
        @AttrRes
        public static final int windowActionBarOverlay = 802;
        @AttrRes
        public static final int windowActionModeOverlay = 803;
        @AttrRes
        public static final int windowFixedHeightMajor = 804;
        @AttrRes
        public static final int windowFixedHeightMinor = 805;
        @AttrRes
        public static final int windowFixedWidthMajor = 806;
        @AttrRes
        public static final int windowFixedWidthMinor = 807;
        @AttrRes
        public static final int windowMinWidthMajor = 808;
        @AttrRes
        public static final int windowMinWidthMinor = 809;
        /**
         * windowNoTitle at 810 is the highest attr number; bool continues at 811.
         */
        @AttrRes
        public static final int windowNoTitle = 810;
    }

    /**
     * Animation ids hold the lowest numbers in this class, 1 to 38, rising by one in declaration
     * order.
     */
    public static final class anim {

        /**
         * abc_fade_in at 1 is the lowest value in the whole class.
         */
        @AnimRes
        public static final int abc_fade_in = 1;
        @AnimRes
        public static final int abc_fade_out = 2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @AnimRes
        public static final int abc_popup_enter = 4;
        @AnimRes
        public static final int abc_popup_exit = 5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @AnimRes
        public static final int abc_slide_in_bottom = 7;
        @AnimRes
        public static final int abc_slide_in_top = 8;
        @AnimRes
        public static final int abc_slide_out_bottom = 9;
        @AnimRes
        public static final int abc_slide_out_top = 10;
        @AnimRes
        public static final int abc_tooltip_enter = 11;
        @AnimRes
        public static final int abc_tooltip_exit = 12;
        /**
         * boxing_fade_in at 13 and boxing_fade_out at 14 sit in the anim group, apart from the
         * boxing_ color and dimen ids.
         */
        @AnimRes
        public static final int boxing_fade_in = 13;
        @AnimRes
        public static final int boxing_fade_out = 14;
        @AnimRes
        public static final int button_shake = 15;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 16;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 17;
        @AnimRes
        public static final int design_snackbar_in = 18;
        @AnimRes
        public static final int design_snackbar_out = 19;
        @AnimRes
        public static final int device_search_bg = 20;
        @AnimRes
        public static final int dialog_enter = 21;
        @AnimRes
        public static final int dialog_exit = 22;
        @AnimRes
        public static final int downback_anitem_selector = 23;
        @AnimRes
        public static final int fade_down = 24;
        @AnimRes
        public static final int fade_up = 25;
        @AnimRes
        public static final int pattern_lock_node_anim_larger = 26;
        @AnimRes
        public static final int play_full_multiple_anim_bg = 27;
        @AnimRes
        public static final int push_bottom_in = 28;
        @AnimRes
        public static final int push_bottom_out = 29;
        @AnimRes
        public static final int rotate_anim = 30;
        @AnimRes
        public static final int rotate_clockwise = 31;
        @AnimRes
        public static final int splash = 32;
        @AnimRes
        public static final int splash_in = 33;
        @AnimRes
        public static final int stand = 34;
        @AnimRes
        public static final int top_defaults_view_color_picker_popup_hide = 35;
        @AnimRes
        public static final int top_defaults_view_color_picker_popup_show = 36;
        @AnimRes
        public static final int ucrop_loader_circle_path = 37;
        /**
         * ucrop_loader_circle_scale at 38 is the last anim number; the array group continues at
         * 39.
         */
        @AnimRes
        public static final int ucrop_loader_circle_scale = 38;
    }

    /**
     * The three array ids take 39 to 41, between anim's 38 and attr's 42.
     */
    public static final class array {

        @ArrayRes
        public static final int positions = 39;
        @ArrayRes
        public static final int positions2 = 40;
        /**
         * speeds at 41 is the last array number; attr continues at 42 with actionBarDivider.
         */
        @ArrayRes
        public static final int speeds = 41;
    }
}
