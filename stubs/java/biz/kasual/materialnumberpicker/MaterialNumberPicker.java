/*
 * Stand-in for biz.kasual:materialnumberpicker (not served): Android's own NumberPicker, set up by
 * a Builder with only the members the app calls. Text colour and size use the platform setters
 * (API 29+); the platform picker has no setter for the separator colour, so that one is kept only.
 */
package biz.kasual.materialnumberpicker;

import android.content.Context;
import android.os.Build;
import android.widget.NumberPicker;

public class MaterialNumberPicker extends NumberPicker {

    public MaterialNumberPicker(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private int minValue, maxValue, defaultValue;
        private Integer backgroundColor, separatorColor, textColor;
        private float textSize;
        private boolean focusable = true, wrap = true;
        private Formatter formatter;

        public Builder(Context context) { this.context = context; }

        public Builder minValue(int v) { minValue = v; return this; }
        public Builder maxValue(int v) { maxValue = v; return this; }
        public Builder defaultValue(int v) { defaultValue = v; return this; }
        public Builder backgroundColor(int c) { backgroundColor = c; return this; }
        public Builder separatorColor(int c) { separatorColor = c; return this; }
        public Builder textColor(int c) { textColor = c; return this; }
        public Builder textSize(float sp) { textSize = sp; return this; }
        public Builder enableFocusability(boolean enable) { focusable = enable; return this; }
        public Builder wrapSelectorWheel(boolean w) { wrap = w; return this; }
        public Builder formatter(Formatter f) { formatter = f; return this; }

        public MaterialNumberPicker build() {
            MaterialNumberPicker picker = new MaterialNumberPicker(context);
            int max = Math.max(minValue, maxValue);
            picker.setMinValue(minValue);
            picker.setMaxValue(max);
            picker.setValue(Math.min(Math.max(defaultValue, minValue), max));
            if (formatter != null) picker.setFormatter(formatter);
            picker.setWrapSelectorWheel(wrap);
            // without focus the wheel cannot be typed into, only turned
            picker.setDescendantFocusability(focusable ? FOCUS_AFTER_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
            if (backgroundColor != null) picker.setBackgroundColor(backgroundColor);
            if (Build.VERSION.SDK_INT >= 29) {
                if (textColor != null) picker.setTextColor(textColor);
                if (textSize > 0) picker.setTextSize(textSize * context.getResources().getDisplayMetrics().scaledDensity);
            }
            return picker;
        }
    }
}
