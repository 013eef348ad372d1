/*
 * Wraps the inflated empty-state layout: an area with an image, a text and an optional button. The
 * constructor starts with the area, image and button hidden. Callers fill content with the set
 * methods and toggle the area with showEmptyView and hideEmptyView. The one- and two-argument
 * showEmptyView both set content and reveal the area.
 */
package cn.evmerix.base.base;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import cn.evmerix.base.R;

public class EmptyView {

    private FrameLayout baseEmptyArea;
    private ImageView emptyImageView;
    private TextView emptyTextView;
    private Button baseReload;

    public EmptyView(View view) {
        findViews(view);
        // Runs after findViews, so the button ends up GONE rather than INVISIBLE.
        emptyImageView.setVisibility(View.GONE);
        baseReload.setVisibility(View.GONE);
        baseEmptyArea.setVisibility(View.GONE);
    }

    private void findViews(View view) {
        baseEmptyArea = view.findViewById(R.id.base_empty_area);
        emptyImageView = view.findViewById(R.id.emptyImageView);
        emptyTextView = view.findViewById(R.id.emptyTextView);
        baseReload = view.findViewById(R.id.base_reload);
        baseReload.setVisibility(View.INVISIBLE);
    }

    public void showEmptyView() {
        baseEmptyArea.setVisibility(View.VISIBLE);
    }

    public View getBaseEmptyView() {
        return baseEmptyArea;
    }

    public void hideEmptyView() {
        baseEmptyArea.setVisibility(View.GONE);
    }

    public void setReloadOnClick(OnClickListener onClickListener) {
        // The listener is on the whole area, so any tap on the empty state fires it, apart from
        // the option button's own listener.
        baseEmptyArea.setOnClickListener(onClickListener);
    }

    public void cleanReloadOnClick() {
        baseEmptyArea.setOnClickListener(null);
    }

    public void setDiyOptionButton(String text, @ColorInt int color, @DrawableRes int drawableId) {
        baseReload.setText(text);
        baseReload.setTextColor(color);
        baseReload.setBackgroundResource(drawableId);
    }

    public void showDiyOptionButton(boolean isShow) {
        // The button text, color and background from setDiyOptionButton persist across show and
        // hide.
        baseReload.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setDiyOptionButtonClickListener(OnClickListener onClickListener) {
        baseReload.setOnClickListener(onClickListener);
    }

    public void showEmptyView(int imageId, String text) {
        emptyTextView.setText(text);
        emptyImageView.setImageResource(imageId);
        emptyImageView.setVisibility(View.VISIBLE);
        showEmptyView();
    }

    /**
     * Unlike showEmptyView(int, String), this fills the image and text but leaves the area's
     * visibility as it is.
     */
    public void setEmptyView(int imageId, String text) {
        emptyTextView.setText(text);
        emptyImageView.setImageResource(imageId);
        emptyImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Also makes the text visible. Image and area visibility are unchanged.
     */
    public void setEmptyViewText(String text) {
        emptyTextView.setText(text);
        emptyTextView.setVisibility(View.VISIBLE);
    }

    public void showEmptyView(int imageId) {
        emptyImageView.setImageResource(imageId);
        emptyImageView.setVisibility(View.VISIBLE);
        showEmptyView();
    }
}
