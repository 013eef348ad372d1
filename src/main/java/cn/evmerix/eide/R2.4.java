package cn.evmerix.eide;

import androidx.annotation.StyleRes;

/**
 * Holds only int constants, grouped by resource kind in nested classes. Nothing here is computed
 * at run time, so every value is fixed when this file is compiled. The class is final, so no
 * subclass can hide these fields behind its own.
 */
public final class R2 {
  /**
   * Every field here is a static final int set from a literal, which makes it a compile-time
   * constant. Java copies such constants into each class that reads them. A changed value
   * therefore only reaches code that is compiled again afterwards; already-built classes keep the
   * old number. Because they are constant expressions, these fields may appear as annotation
   * arguments and as switch case labels, which non-final fields cannot.
   */
  public static final class style {
    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Dialog=0x1621;
    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light=0x1622;
    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light_Dialog=0x1623;
    /**
     * Values are not contiguous. This one follows 0x1623 with 0x1625, and 0x1624 appears nowhere
     * in this class. Code must not step from one constant to the next by adding 1, and must not
     * derive a count from the first and last values.
     */
    @StyleRes
    public static final int Base_V22_Theme_AppCompat=0x1625;
    @StyleRes
    public static final int Base_V22_Theme_AppCompat_Light=0x1626;
    @StyleRes
    public static final int Base_V23_Theme_AppCompat=0x1627;
    @StyleRes
    public static final int Base_V23_Theme_AppCompat_Light=0x1628;
    @StyleRes
    public static final int Base_V26_Theme_AppCompat=0x1629;
    @StyleRes
    public static final int Base_V26_Theme_AppCompat_Light=0x162A;
    @StyleRes
    public static final int Base_V26_Widget_AppCompat_Toolbar=0x162B;
    @StyleRes
    public static final int Base_V28_Theme_AppCompat=0x162C;
    @StyleRes
    public static final int Base_V28_Theme_AppCompat_Light=0x162D;
    @StyleRes
    public static final int Base_V7_Theme_AppCompat=0x162E;
    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Dialog=0x162F;
    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light=0x1630;
    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light_Dialog=0x1631;
    @StyleRes
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0x1632;
    @StyleRes
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0x1633;
    @StyleRes
    public static final int Base_V7_Widget_AppCompat_EditText=0x1634;
    @StyleRes
    public static final int Base_V7_Widget_AppCompat_Toolbar=0x1635;
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar=0x1636;
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_Solid=0x1637;
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabBar=0x1638;
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabText=0x1639;
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabView=0x163A;
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton=0x163B;
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode=0x163C;
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_Overflow=0x163D;
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionMode=0x163E;
    @StyleRes
    public static final int Base_Widget_AppCompat_ActivityChooserView=0x163F;
    @StyleRes
    public static final int Base_Widget_AppCompat_AutoCompleteTextView=0x1640;
    @StyleRes
    public static final int Base_Widget_AppCompat_Button=0x1641;
    /**
     * Source order is not value order. The ButtonBar constants (0x1647, 0x1648) are listed before
     * the Button_ ones (0x1642 to 0x1646). Sorting, binary search or range checks must use the
     * values, not the position of a field in this file.
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar=0x1647;
    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=0x1648;
    /**
     * Button_Borderless continues right after Button at 0x1641. With the other Button_ entries
     * this gives the unbroken run 0x1641 to 0x1646, even though the two ButtonBar fields sit
     * between them in the listing.
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless=0x1642;
    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored=0x1643;
    @StyleRes
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=0x1644;
    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Colored=0x1645;
    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Small=0x1646;
    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=0x1649;
    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=0x164A;
    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_Switch=0x164B;
    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle=0x164C;
    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=0x164D;
    @StyleRes
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner=0x164E;
    @StyleRes
    public static final int Base_Widget_AppCompat_EditText=0x164F;
    @StyleRes
    public static final int Base_Widget_AppCompat_ImageButton=0x1650;
    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar=0x1651;
    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=0x1652;
    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=0x1653;
    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=0x1654;
    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x1655;
    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=0x1656;
    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu=0x1657;
    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=0x1658;
    @StyleRes
    public static final int Base_Widget_AppCompat_ListMenuView=0x1659;
    @StyleRes
    public static final int Base_Widget_AppCompat_ListPopupWindow=0x165A;
    @StyleRes
    public static final int Base_Widget_AppCompat_ListView=0x165B;
    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_DropDown=0x165C;
    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_Menu=0x165D;
    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu=0x165E;
    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow=0x165F;
    @StyleRes
    public static final int Base_Widget_AppCompat_PopupWindow=0x1660;
    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar=0x1661;
    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=0x1662;
    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar=0x1663;
    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Indicator=0x1664;
    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Small=0x1665;
    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView=0x1666;
    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView_ActionBar=0x1667;
    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar=0x1668;
    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar_Discrete=0x1669;
    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner=0x166A;
    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner_Underlined=0x166B;
    @StyleRes
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x166C;
    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar=0x166D;
    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x166E;
    @StyleRes
    public static final int Base_Widget_Design_TabLayout=0x166F;
    @StyleRes
    public static final int Base_Widget_MaterialComponents_Chip=0x1670;
    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputEditText=0x1671;
    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputLayout=0x1672;
    @StyleRes
    public static final int Boxing_AppTheme=0x1673;
    @StyleRes
    public static final int Boxing_AppTheme_NoActionBar=0x1674;
    @StyleRes
    public static final int Boxing_PopupAnimation=0x1675;
    @StyleRes
    public static final int Boxing_TextAppearance_App_Medium=0x1676;
    @StyleRes
    public static final int Boxing_ToolbarTheme=0x1677;
    @StyleRes
    public static final int CardView=0x1678;
    @StyleRes
    public static final int CardView_Dark=0x1679;
    @StyleRes
    public static final int CardView_Light=0x167A;
    @StyleRes
    public static final int CommonGroupLayout=0x167B;
    @StyleRes
    public static final int CommonListView=0x167C;
    @StyleRes
    public static final int CustomBottomSheetDialogTheme=0x167D;
    @StyleRes
    public static final int CustomBottomSheetStyle=0x167E;
    @StyleRes
    public static final int FullAppTheme=0x167F;
    @StyleRes
    public static final int LoadingTextView=0x1680;
    @StyleRes
    public static final int LoadingTextView_Percent=0x1681;
    @StyleRes
    public static final int Platform_AppCompat=0x1682;
    @StyleRes
    public static final int Platform_AppCompat_Light=0x1683;
    @StyleRes
    public static final int Platform_MaterialComponents=0x1684;
    @StyleRes
    public static final int Platform_MaterialComponents_Dialog=0x1685;
    @StyleRes
    public static final int Platform_MaterialComponents_Light=0x1686;
    @StyleRes
    public static final int Platform_MaterialComponents_Light_Dialog=0x1687;
    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat=0x1688;
    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Dark=0x1689;
    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Light=0x168A;
    @StyleRes
    public static final int Platform_V21_AppCompat=0x168B;
    @StyleRes
    public static final int Platform_V21_AppCompat_Light=0x168C;
    @StyleRes
    public static final int Platform_V25_AppCompat=0x168D;
    @StyleRes
    public static final int Platform_V25_AppCompat_Light=0x168E;
    @StyleRes
    public static final int Platform_Widget_AppCompat_Spinner=0x168F;
    @StyleRes
    public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x1690;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x1691;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x1692;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x1693;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x1694;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x1695;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x1696;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x1697;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x1698;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x1699;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x169A;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x169B;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x169C;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x169D;
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x169E;
    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x169F;
    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x16A0;
    @StyleRes
    public static final int SeekArc=0x16A1;
    @StyleRes
    public static final int SeekArcLight=0x16A2;
    @StyleRes
    public static final int SplashTheme=0x16A3;
    @StyleRes
    public static final int TextAppearance_AppCompat=0x16A4;
    @StyleRes
    public static final int TextAppearance_AppCompat_Body1=0x16A5;
    @StyleRes
    public static final int TextAppearance_AppCompat_Body2=0x16A6;
    @StyleRes
    public static final int TextAppearance_AppCompat_Button=0x16A7;
    @StyleRes
    public static final int TextAppearance_AppCompat_Caption=0x16A8;
    @StyleRes
    public static final int TextAppearance_AppCompat_Display1=0x16A9;
    @StyleRes
    public static final int TextAppearance_AppCompat_Display2=0x16AA;
    @StyleRes
    public static final int TextAppearance_AppCompat_Display3=0x16AB;
    @StyleRes
    public static final int TextAppearance_AppCompat_Display4=0x16AC;
    @StyleRes
    public static final int TextAppearance_AppCompat_Headline=0x16AD;
    @StyleRes
    public static final int TextAppearance_AppCompat_Inverse=0x16AE;
    @StyleRes
    public static final int TextAppearance_AppCompat_Large=0x16AF;
    @StyleRes
    public static final int TextAppearance_AppCompat_Large_Inverse=0x16B0;
    @StyleRes
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x16B1;
    @StyleRes
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x16B2;
    @StyleRes
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x16B3;
    @StyleRes
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x16B4;
    @StyleRes
    public static final int TextAppearance_AppCompat_Medium=0x16B5;
    @StyleRes
    public static final int TextAppearance_AppCompat_Medium_Inverse=0x16B6;
    @StyleRes
    public static final int TextAppearance_AppCompat_Menu=0x16B7;
    @StyleRes
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x16B8;
    @StyleRes
    public static final int TextAppearance_AppCompat_SearchResult_Title=0x16B9;
    @StyleRes
    public static final int TextAppearance_AppCompat_Small=0x16BA;
    @StyleRes
    public static final int TextAppearance_AppCompat_Small_Inverse=0x16BB;
    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead=0x16BC;
    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead_Inverse=0x16BD;
    @StyleRes
    public static final int TextAppearance_AppCompat_Title=0x16BE;
    @StyleRes
    public static final int TextAppearance_AppCompat_Title_Inverse=0x16BF;
    @StyleRes
    public static final int TextAppearance_AppCompat_Tooltip=0x16C0;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x16C1;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x16C2;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x16C3;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x16C4;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x16C5;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x16C6;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x16C7;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x16C8;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x16C9;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button=0x16CA;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x16CB;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x16CC;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x16CD;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x16CE;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x16CF;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x16D0;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x16D1;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Switch=0x16D2;
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x16D3;
    @StyleRes
    public static final int TextAppearance_Compat_Notification=0x16D4;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Info=0x16D5;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Info_Media=0x16D6;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Line2=0x16D7;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Line2_Media=0x16D8;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Media=0x16D9;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Time=0x16DA;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Time_Media=0x16DB;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Title=0x16DC;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Title_Media=0x16DD;
    @StyleRes
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x16DE;
    @StyleRes
    public static final int TextAppearance_Design_Counter=0x16DF;
    @StyleRes
    public static final int TextAppearance_Design_Counter_Overflow=0x16E0;
    @StyleRes
    public static final int TextAppearance_Design_Error=0x16E1;
    @StyleRes
    public static final int TextAppearance_Design_HelperText=0x16E2;
    @StyleRes
    public static final int TextAppearance_Design_Hint=0x16E3;
    @StyleRes
    public static final int TextAppearance_Design_Snackbar_Message=0x16E4;
    @StyleRes
    public static final int TextAppearance_Design_Tab=0x16E5;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Body1=0x16E6;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Body2=0x16E7;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Button=0x16E8;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Caption=0x16E9;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Chip=0x16EA;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline1=0x16EB;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline2=0x16EC;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline3=0x16ED;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline4=0x16EE;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline5=0x16EF;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline6=0x16F0;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Overline=0x16F1;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Subtitle1=0x16F2;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Subtitle2=0x16F3;
    @StyleRes
    public static final int TextAppearance_MaterialComponents_Tab=0x16F4;
    @StyleRes
    public static final int TextAppearance_TabPageIndicator=0x16F5;
    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x16F6;
    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x16F7;
    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x16F8;
    /**
     * The value jumps from 0x16F8 on the previous field to 0x172B here, a step of 0x33 (51). That
     * leaves the 50 values 0x16F9 to 0x172A unused by this class. A table indexed by (value -
     * 0x1621) would hold 50 empty slots at this point.
     */
    @StyleRes
    public static final int ThemeOverlay_AppCompat=0x172B;
    @StyleRes
    public static final int ThemeOverlay_AppCompat_ActionBar=0x172C;
    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dark=0x172D;
    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x172E;
    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dialog=0x172F;
    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x1730;
    @StyleRes
    public static final int ThemeOverlay_AppCompat_Light=0x1731;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents=0x1732;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_ActionBar=0x1733;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dark=0x1734;
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x1735;
    /**
     * This is the highest value, 0x1736, and the lowest is 0x1621 on the first field. That span
     * covers 0x116 (278) values but only 227 fields use it. The 51 unused values are 0x1624 and
     * the 50 in the gap before ThemeOverlay_AppCompat. A check such as value >= 0x1621 && value <=
     * 0x1736 therefore does not prove that an int is one of these constants.
     */
    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dialog=0x1736;
  }
}
