package cn.evmerix.eide;

import androidx.annotation.StyleableRes;

/**
 * Holds only int constants. Each is static final with a literal initializer, so it is a
 * compile-time constant that javac copies into every class that reads it. Classes compiled against
 * a changed value keep the old number until they are rebuilt.
 */
public final class R2 {
	/**
	 * Because these fields are final constants, they can be used as annotation arguments and
	 * switch case labels. A non-final int field could not. No two fields here share a value, and
	 * the shown set spans 6569 to 6813, so a new entry must not reuse any of these numbers.
	 */
	public static final class styleable {
		@StyleableRes
		public static final int ConstraintSet_layout_editor_absoluteX = 6595;
		@StyleableRes
		public static final int ConstraintSet_layout_editor_absoluteY = 6596;
		@StyleableRes
		public static final int ConstraintSet_layout_constraintTop_creator = 6585;
		@StyleableRes
		public static final int ConstraintSet_layout_constraintLeft_creator = 6577;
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
		@StyleableRes
		public static final int ConstraintSet_layout_constraintHorizontal_weight = 6576;
		@StyleableRes
		public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 6578;
		@StyleableRes
		public static final int ConstraintSet_layout_constraintLeft_toRightOf = 6579;
		@StyleableRes
		public static final int ConstraintSet_layout_constraintRight_creator = 6580;
		@StyleableRes
		public static final int ConstraintSet_layout_constraintRight_toLeftOf = 6581;
		@StyleableRes
		public static final int ConstraintSet_layout_constraintRight_toRightOf = 6582;
		@StyleableRes
		public static final int ConstraintSet_layout_constraintStart_toEndOf = 6583;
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
		@StyleableRes
		public static final int ConstraintSet_layout_constraintWidth_percent = 6594;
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
		 * This is the only ConvenientBanner field, at 6603. It sits between the ConstraintSet and
		 * CoordinatorLayout runs.
		 */
		@StyleableRes
		public static final int ConvenientBanner_canLoop = 6603;
		@StyleableRes
		public static final int CoordinatorLayout_statusBarBackground = 6605;
		/**
		 * The CoordinatorLayout run is declared out of order: statusBarBackground (6605) comes
		 * before keylines (6604).
		 */
		@StyleableRes
		public static final int CoordinatorLayout_keylines = 6604;
		/**
		 * The CoordinatorLayout_Layout values run from 6606 to 6612 but are declared in a
		 * different order. android_layout_gravity is the smallest, at 6606.
		 */
		@StyleableRes
		public static final int CoordinatorLayout_Layout_layout_behavior = 6609;
		@StyleableRes
		public static final int CoordinatorLayout_Layout_layout_anchor = 6607;
		@StyleableRes
		public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6608;
		@StyleableRes
		public static final int CoordinatorLayout_Layout_layout_keyline = 6612;
		@StyleableRes
		public static final int CoordinatorLayout_Layout_android_layout_gravity = 6606;
		@StyleableRes
		public static final int CoordinatorLayout_Layout_layout_insetEdge = 6611;
		@StyleableRes
		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6610;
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
		 * CustomLabelView_showBottomLine (6624) and EditableOptionView_showBottomLine (6646) are
		 * separate constants. The same holds for the two showTopLine fields.
		 */
		@StyleableRes
		public static final int CustomLabelView_showBottomLine = 6624;
		@StyleableRes
		public static final int CustomLabelView_showTopLine = 6625;
		/**
		 * DesignTheme and MaterialComponentsTheme both have bottomSheetDialogTheme and
		 * bottomSheetStyle, but with different values (6626 and 6627 here, 6750 and 6751 there).
		 */
		@StyleableRes
		public static final int DesignTheme_bottomSheetDialogTheme = 6626;
		@StyleableRes
		public static final int DesignTheme_bottomSheetStyle = 6627;
		@StyleableRes
		public static final int DrawerArrowToggle_arrowHeadLength = 6628;
		@StyleableRes
		public static final int DrawerArrowToggle_arrowShaftLength = 6629;
		@StyleableRes
		public static final int DrawerArrowToggle_barLength = 6630;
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
		@StyleableRes
		public static final int EditableOptionView_inputType = 6636;
		@StyleableRes
		public static final int EditableOptionView_leftText = 6637;
		@StyleableRes
		public static final int EditableOptionView_leftTextColor = 6638;
		@StyleableRes
		public static final int EditableOptionView_leftTextSize = 6639;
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
		 * The same attribute suffix gets a different constant under each prefix.
		 * FloatingActionButton_backgroundTint is 6649, but MaterialButton_backgroundTint is 6736.
		 * Use the constant whose prefix matches the styleable being read.
		 */
		@StyleableRes
		public static final int FloatingActionButton_backgroundTint = 6649;
		@StyleableRes
		public static final int FloatingActionButton_backgroundTintMode = 6650;
		@StyleableRes
		public static final int FloatingActionButton_borderWidth = 6651;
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
		@StyleableRes
		public static final int FloatingActionButton_useCompatPadding = 6661;
		/**
		 * The whole name before the last underscore-separated attribute acts as the prefix here.
		 * This field belongs to its own group, distinct from the other FloatingActionButton
		 * fields.
		 */
		@StyleableRes
		public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6662;
		@StyleableRes
		public static final int FlowLayout_itemSpacing = 6663;
		@StyleableRes
		public static final int FlowLayout_lineSpacing = 6664;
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
		@StyleableRes
		public static final int FontFamilyFont_android_font = 6671;
		/**
		 * The android_ entries of FontFamilyFont cover 6671 to 6675 out of order. For example,
		 * android_fontWeight (6672) is declared after android_fontStyle (6673).
		 */
		@StyleableRes
		public static final int FontFamilyFont_android_fontStyle = 6673;
		@StyleableRes
		public static final int FontFamilyFont_android_fontVariationSettings = 6675;
		@StyleableRes
		public static final int FontFamilyFont_android_fontWeight = 6672;
		@StyleableRes
		public static final int FontFamilyFont_android_ttcIndex = 6674;
		/**
		 * The attributes without the android_ part have their own values, separate from the
		 * android_ ones. For example, font is 6676 while android_font is 6671, so code reading
		 * both must use both constants.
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
		@StyleableRes
		public static final int ForegroundLinearLayout_android_foreground = 6681;
		@StyleableRes
		public static final int ForegroundLinearLayout_android_foregroundGravity = 6682;
		@StyleableRes
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 6683;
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
		@StyleableRes
		public static final int GradientColorItem_android_color = 6696;
		@StyleableRes
		public static final int GradientColorItem_android_offset = 6697;
		@StyleableRes
		public static final int GroupLayout_dividerColor = 6698;
		@StyleableRes
		public static final int GroupLayout_dividerHeight = 6699;
		@StyleableRes
		public static final int GroupLayout_dividerPadding = 6700;
		@StyleableRes
		public static final int GroupLayout_itemSelector = 6701;
		/**
		 * This is the only ImageViewFixedRatio field, at 6702.
		 */
		@StyleableRes
		public static final int ImageViewFixedRatio_ratio = 6702;
		/**
		 * The LinePageIndicator fields cover 6703 to 6709 but are declared out of order.
		 * android_background has the lowest value even though it is declared near the end.
		 */
		@StyleableRes
		public static final int LinePageIndicator_centered = 6704;
		@StyleableRes
		public static final int LinePageIndicator_selectedColor = 6707;
		@StyleableRes
		public static final int LinePageIndicator_strokeWidth = 6708;
		@StyleableRes
		public static final int LinePageIndicator_unselectedColor = 6709;
		@StyleableRes
		public static final int LinePageIndicator_lineWidth = 6706;
		@StyleableRes
		public static final int LinePageIndicator_android_background = 6703;
		@StyleableRes
		public static final int LinePageIndicator_gapWidth = 6705;
		/**
		 * LinearConstraintLayout_android_orientation (6710) is a different constant from
		 * LinearLayoutCompat_android_orientation (6712).
		 */
		@StyleableRes
		public static final int LinearConstraintLayout_android_orientation = 6710;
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
		 * The LinearLayoutCompat_Layout fields (6720 to 6723) are separate from the
		 * LinearLayoutCompat fields (6711 to 6719). The android_layout_gravity name also appears
		 * under CoordinatorLayout_Layout with 6606.
		 */
		@StyleableRes
		public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6720;
		@StyleableRes
		public static final int LinearLayoutCompat_Layout_android_layout_width = 6721;
		@StyleableRes
		public static final int LinearLayoutCompat_Layout_android_layout_height = 6722;
		@StyleableRes
		public static final int LinearLayoutCompat_Layout_android_layout_weight = 6723;
		@StyleableRes
		public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6724;
		@StyleableRes
		public static final int ListPopupWindow_android_dropDownVerticalOffset = 6725;
		@StyleableRes
		public static final int LoadingTextView_android_text = 6726;
		@StyleableRes
		public static final int LoadingTextView_gravity = 6727;
		@StyleableRes
		public static final int LoadingTextView_textColor = 6728;
		@StyleableRes
		public static final int LoadingTextView_textPadding = 6729;
		@StyleableRes
		public static final int LoadingTextView_textSize = 6730;
		@StyleableRes
		public static final int LoadingTextView_textStyle = 6731;
		@StyleableRes
		public static final int MaterialButton_android_insetLeft = 6732;
		@StyleableRes
		public static final int MaterialButton_android_insetRight = 6733;
		@StyleableRes
		public static final int MaterialButton_android_insetTop = 6734;
		@StyleableRes
		public static final int MaterialButton_android_insetBottom = 6735;
		/**
		 * This one differs from FloatingActionButton_backgroundTint (6649), even though the suffix
		 * is the same.
		 */
		@StyleableRes
		public static final int MaterialButton_backgroundTint = 6736;
		@StyleableRes
		public static final int MaterialButton_backgroundTintMode = 6737;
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
		/**
		 * This one differs from FloatingActionButton_rippleColor (6659), even though the suffix is
		 * the same.
		 */
		@StyleableRes
		public static final int MaterialButton_rippleColor = 6745;
		@StyleableRes
		public static final int MaterialButton_strokeColor = 6746;
		/**
		 * The shared suffix again maps to distinct numbers: MaterialButton_strokeWidth is 6747 and
		 * MaterialCardView_strokeWidth is 6749.
		 */
		@StyleableRes
		public static final int MaterialButton_strokeWidth = 6747;
		@StyleableRes
		public static final int MaterialCardView_strokeColor = 6748;
		@StyleableRes
		public static final int MaterialCardView_strokeWidth = 6749;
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
		 * The MenuGroup fields (6791 to 6796) and the MenuItem fields repeat android_enabled,
		 * android_id, android_menuCategory and android_orderInCategory under different numbers.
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
		@StyleableRes
		public static final int MenuItem_android_icon = 6797;
		@StyleableRes
		public static final int MenuItem_android_enabled = 6798;
		@StyleableRes
		public static final int MenuItem_android_id = 6799;
		@StyleableRes
		public static final int MenuItem_android_checked = 6800;
		/**
		 * No field in this class uses 6801, so MenuItem jumps from 6800 to 6802. Do not assume a
		 * prefix's values form a gap-free range.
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
		@StyleableRes
		public static final int MenuItem_actionLayout = 6810;
		@StyleableRes
		public static final int MenuItem_actionProviderClass = 6811;
		@StyleableRes
		public static final int MenuItem_actionViewClass = 6812;
		@StyleableRes
		public static final int MenuItem_alphabeticModifiers = 6813;
	};
}
