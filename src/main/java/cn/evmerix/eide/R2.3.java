package cn.evmerix.eide;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Resource ID constants, grouped by resource type.
 */
public final class R2 {

    /**
     * Every field is a static final int initialised with a literal, which makes it a constant
     * variable. javac copies the value into each class that reads it, so changing a number here
     * does not reach already compiled callers until they are rebuilt too. The same property lets
     * these names serve as switch case labels and annotation arguments. Values in this group span
     * 5549 to 5668, 117 entries, and none falls in the styleable range below. An int taken from
     * one group therefore never equals one taken from the other.
     */
    public static final class style {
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
        @StyleRes
        public static final int Base_V21_Theme_AppCompat = 5664;
        /**
         * The numbers jump from 5664 to 5668, so 5665 through 5667 are not assigned in this group.
         * Nothing may assume that style values are consecutive, or that one name's value is the
         * previous name's value plus one.
         */
        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 5668;
    }

    /**
     * Values run 7066 through 7177 with no gaps, 112 entries with one value per name, and they
     * never overlap the style group above. Each name joins a group name and an attribute name with
     * an underscore, as in Toolbar_titleMarginTop. Like the style fields, these are constant
     * variables, so they are copied into callers at compile time.
     */
    public static final class styleable {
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
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 7081;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 7082;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 7083;
        @StyleableRes
        public static final int TitleBar_backButton = 7084;
        @StyleableRes
        public static final int TitleBar_background = 7085;
        @StyleableRes
        public static final int TitleBar_textColor = 7086;
        /**
         * The three android-prefixed TitlePageIndicator entries run downward in number while the
         * file lists them in the other direction: background is 7089, textColor 7088 and textSize
         * 7087. Source order is not numeric order here, so anything that needs these in sequence
         * must sort by value, not by position in the file.
         */
        @StyleableRes
        public static final int TitlePageIndicator_android_background = 7089;
        @StyleableRes
        public static final int TitlePageIndicator_android_textColor = 7088;
        @StyleableRes
        public static final int TitlePageIndicator_android_textSize = 7087;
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
        @StyleableRes
        public static final int VerticalSeekBar_seekBarRotation = 7143;
        /**
         * View_android_theme (7144) sits before View_android_focusable (7145), so these are not in
         * name order, and the numbers follow the lines as written. The neighbouring values leave
         * no gap, so a new entry placed here by name would need a value picked from outside the
         * run.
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
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 7149;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 7150;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 7151;
        @StyleableRes
        public static final int ViewPager2_android_orientation = 7152;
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
         * Same pattern as the View entries: id, layout and inflatedId get 7159, 7160 and 7161 in
         * line order, not name order.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 7159;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 7160;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 7161;
        /**
         * These names keep their lowercase prefix exactly as declared. Callers bind to fields by
         * name, so renaming any field in this class breaks every reference to it at compile time.
         */
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 7162;
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 7163;
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 7164;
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
}
