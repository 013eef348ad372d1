package cn.evmerix.eide;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Holds int keys grouped by resource kind in nested classes. Every field is static final with a
 * literal initializer, so each is a compile-time constant. That lets it appear in switch case
 * labels and annotation arguments, and it means javac copies the number into every class that
 * reads it. A changed value here therefore reaches callers only once they are recompiled.
 */
public final class R2 {

    /**
     * Animation keys, numbered 1 through 38 in ASCII order of name. Numbering carries straight on
     * into array at 39, so no two constants in this file share a value, even across kinds. A new
     * entry must take a number that no nested class already uses.
     */
    public static final class anim {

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
        /**
         * The last two anim entries sort under "ucrop" after "top_", which is why they hold 37 and
         * 38. Any anim name sorting after ucrop_loader_circle_scale would take 39 and collide with
         * positions unless array is shifted too.
         */
        @AnimRes
        public static final int ucrop_loader_circle_path = 37;
        @AnimRes
        public static final int ucrop_loader_circle_scale = 38;
    }

    /**
     * Array keys 39 to 41 continue directly after the last anim value, ucrop_loader_circle_scale =
     * 38.
     */
    public static final class array {

        @ArrayRes
        public static final int positions = 39;
        /**
         * positions and positions2 differ only by value, 39 versus 40. Code that switches on these
         * keys tells them apart by that number alone.
         */
        @ArrayRes
        public static final int positions2 = 40;
        @ArrayRes
        public static final int speeds = 41;
    }

    /**
     * Attribute keys run from 520 through 810, which is 291 entries, strictly increasing in ASCII
     * order of name. Inserting a name in its sorted place means shifting every later value by one.
     * For example, a name sorted between ratio (576) and recyclerViewStyle (577) would take 577
     * and push windowNoTitle from 810 to 811.
     */
    public static final class attr {

        /**
         * pressedTranslationZ holds the lowest attr value. A name sorting before it would take 520
         * and move every attr below up by one.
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
         * progress_background_color follows progressWidth because '_' sorts after every uppercase
         * letter in ASCII. For the same reason, names with an underscore after "progress" land
         * after all the camelCase "progress" names.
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
        @AttrRes
        public static final int qrcv_animTime = 535;
        @AttrRes
        public static final int qrcv_barCodeTipText = 536;
        /**
         * qrcv_barcodeRectHeight (537) comes after qrcv_barCodeTipText (536) because uppercase 'C'
         * sorts before lowercase 'c'. The order is by character code, not case-insensitive.
         */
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
        @AttrRes
        public static final int rippleColor = 591;
        /**
         * The riv_ names sort after rippleColor ("rip" before "riv") and before rotation ("ri"
         * before "ro"). This is why they occupy the unbroken run 592 to 603.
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
        @AttrRes
        public static final int selectedColor = 618;
        @AttrRes
        public static final int showAsAction = 619;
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
         * textAllCaps follows tabUnboundedRipple because "te" sorts after "ta". All tab* keys, 663
         * to 688, therefore sit in one contiguous block.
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
        /**
         * ttcIndex sorts after trackTintMode because 't' sorts after 'r' in the second position.
         * It sits just before the ucrop_ block that starts at 759.
         */
        @AttrRes
        public static final int ttcIndex = 758;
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
        /**
         * unselectedColor follows the ucrop_ block because "un" sorts after "uc". The ucrop_ attr
         * keys stay contiguous from 759 to 774.
         */
        @AttrRes
        public static final int unselectedColor = 775;
        @AttrRes
        public static final int useCompatPadding = 776;
        @AttrRes
        public static final int viewInflaterClass = 777;
        @AttrRes
        public static final int voiceIcon = 778;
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
         * windowNoTitle holds the highest value shown, 810. A name sorting after it can take 811
         * without renumbering anything else.
         */
        @AttrRes
        public static final int windowNoTitle = 810;
    }
}
