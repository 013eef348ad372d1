/*
 * Wraps the inflated header layout and exposes its back button, title, left and right text
 * buttons, two right image buttons, background area and divider line. Each show method attaches a
 * listener, sets content and makes its control visible; none of them hides a control again.
 * showBaseHead and hideBaseHead toggle the inner headArea, while showAndHideHeadView toggles the
 * whole inflated root.
 */
package cn.evmerix.base.base;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evmerix.base.R;

public class HeadView {
    /**
     * Root of the inflated stub, kept apart from headArea so showAndHideHeadView can hide the
     * header as a whole.
     */
    private View rootView;
    private ImageButton headBackButton;
    private TextView headTitle;
    private Button headRightButton;
    private Button headLeftButton;
    private ImageButton HeadRightImageButton2;
    private ImageButton HeadRightImageButton;
    private RelativeLayout headArea;
    private View headDivideLine;

    public HeadView(View view) {
        rootView = view;
        findViews(view);
    }

    private void findViews(View view) {
        headBackButton = view.findViewById(R.id.headBackButton);
        headTitle = view.findViewById(R.id.headTitle);
        headRightButton = view.findViewById(R.id.headRightButton);
        headLeftButton = view.findViewById(R.id.headLeftButton);
        HeadRightImageButton2 = view.findViewById(R.id.HeadRightImageButton2);
        HeadRightImageButton = view.findViewById(R.id.HeadRightImageButton);
        headDivideLine = view.findViewById(R.id.head_divide_line);
        headArea = view.findViewById(R.id.headArea);
    }

    public RelativeLayout getHeadArea() {
        return headArea;
    }

    public ImageButton getHeadBackButton() {
        return headBackButton;
    }


    /**
     * The declared return type is TextView, so callers get text methods without a cast. A Button
     * is a TextView.
     */
    public TextView getHeadRightButton() {
        return headRightButton;
    }

    public ImageButton getHeadRightImageButton2() {
        return HeadRightImageButton2;
    }

    public ImageButton getHeadRightImageButton() {
        return HeadRightImageButton;
    }

    public void showBaseHead() {
        headArea.setVisibility(View.VISIBLE);
    }

    public void hideBaseHead() {
        headArea.setVisibility(View.GONE);
    }

    public void showTitle(int textId) {
    }

    /**
     * 显示文字标题
     *
     * @param title
     */
    public void showTitle(String title) {
        headTitle.setText(title);
    }

    public String getTitle() {
        // The text is converted to a String. Before any title is set, the result is whatever the
        // layout supplies.
        return headTitle.getText().toString();
    }


    /**
     * Keeps the back button's current image; the overload below also replaces the image.
     */
    public void showBackButton(OnClickListener onClickListener) {
        headBackButton.setOnClickListener(onClickListener);
        headBackButton.setVisibility(View.VISIBLE);
    }

    public void showBackButton(int drawableId, OnClickListener onClickListener) {
        headBackButton.setOnClickListener(onClickListener);
        headBackButton.setImageResource(drawableId);
        headBackButton.setVisibility(View.VISIBLE);
    }

    public void showHeadRightButton(String title, OnClickListener onClickListener) {
        headRightButton.setOnClickListener(onClickListener);
        headRightButton.setVisibility(View.VISIBLE);
        headRightButton.setText(title);
    }

    /**
     * color is a packed ARGB value passed to setTextColor, not a resource id.
     */
    public void showHeadRightButton(String title, int color, OnClickListener onClickListener) {
        headRightButton.setOnClickListener(onClickListener);
        headRightButton.setVisibility(View.VISIBLE);
        headRightButton.setText(title);
        headRightButton.setTextColor(color);
    }

    public void showHeadLeftButton(String title, OnClickListener onClickListener) {
        headLeftButton.setOnClickListener(onClickListener);
        headLeftButton.setVisibility(View.VISIBLE);
        headLeftButton.setText(title);
    }

    /**
     * Only the listener, visibility and image are set. Content description and other properties
     * keep their layout values.
     */
    public void showHeadRightImageButton(int drawableId, OnClickListener onClickListener) {
        HeadRightImageButton.setOnClickListener(onClickListener);
        HeadRightImageButton.setVisibility(View.VISIBLE);
        HeadRightImageButton.setImageResource(drawableId);
    }

    public void showHeadRightImageButton2(int drawableId, OnClickListener onClickListener) {
        HeadRightImageButton2.setOnClickListener(onClickListener);
        HeadRightImageButton2.setVisibility(View.VISIBLE);
        HeadRightImageButton2.setImageResource(drawableId);
    }

    /**
     * Takes a resource id, either drawable or color, as changeThemeStyle shows by passing
     * R.color.colorPrimary. It is not a raw color value.
     */
    public void changeHeadBackground(int drawableId) {
        headArea.setBackgroundResource(drawableId);
    }

    public void changeThemeStyle() {
        // Applies a fixed style: primary color background, white title, the nav_icon_back icon and
        // no divider. Each part can be overridden afterwards by the individual setters.
        changeHeadBackground(R.color.colorPrimary);
        changeTitleTextColor(Color.WHITE);
        headBackButton.setImageResource(R.drawable.nav_icon_back);
        hideDivideLine();
    }

    public void changeTitleTextColor(int color) {
        // color is a packed ARGB value, unlike the resource id that changeHeadBackground takes.
        headTitle.setTextColor(color);
    }

    public void changeTitleRightTextColor(int color) {
        headRightButton.setTextColor(color);
    }

    public void hideDivideLine() {
        headDivideLine.setVisibility(View.GONE);
    }

    public void showDivideLine() {
        headDivideLine.setVisibility(View.VISIBLE);
    }

    public void showAndHideHeadView(boolean isShow) {
        // Hides the whole inflated header, including headArea, whatever headArea's own visibility
        // is.
        rootView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
