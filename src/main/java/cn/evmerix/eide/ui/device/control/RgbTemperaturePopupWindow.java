/*
 * The constructor inflates the layout and wires the slider and OK button once;
 * setSendColorTemperature then fills the target and range that both listeners read. The bar always
 * starts at 0, so each shown or sent value is min plus progress: with min 2700 and max 6500 the
 * bar spans 0..3800, and progress 800 means 3300. The context must be an Activity, as OK casts it
 * to colour the status bar.
 */
package cn.evmerix.eide.ui.device.control;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.evmerix.eide.R;
import cn.evmerix.eide.helper.DeviceControlHelp;

import com.githang.statusbar.StatusBarCompat;

/**
 * Bottom popup for a light's colour temperature, the twin of RgbPopupWindow: a slider over the
 * device's min..max shows the chosen value, and OK sends it to the device set by
 * setSendColorTemperature.
 */
public class RgbTemperaturePopupWindow extends PopupWindow {
    private final SeekBar seekBar;
    private final TextView label;

    private String moduleId = null;
    private String deviceId = null;
    private String functionId = null;
    /**
     * Offset added to the bar's progress; 0 until setSendColorTemperature runs.
     */
    private int min = 0;

    public RgbTemperaturePopupWindow(final Context context) {
        super(context);
        final View popView = LayoutInflater.from(context).inflate(R.layout.layout_rgb_temperature_popup, null);
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.mypopwindow_anim_style);
        setBackgroundDrawable(new ColorDrawable(0x80000000));

        seekBar = popView.findViewById(R.id.seekbar);
        label = popView.findViewById(R.id.tvLight);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // fromUser is not checked, so setProgress from code also updates the label.
                label.setText(context.getString(R.string.color_temperature_value, min + progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });

        popView.findViewById(R.id.action_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the value as min plus progress, the same one the label shows.
                DeviceControlHelp.Companion.ColorTemperature(moduleId, deviceId, functionId, min + seekBar.getProgress());
                StatusBarCompat.setStatusBarColor((Activity) context, Color.parseColor("#ED821A"), true);
                dismiss();
            }
        });
    }

    /**
     * Must be called before the popup is shown; the range and value are the function's data as the
     * row holds them, and a missing one falls back to 0..100.
     */
    public void setSendColorTemperature(String moduleId, String deviceId, String functionId, String min, String max, String value) {
        this.moduleId = moduleId;
        this.deviceId = deviceId;
        this.functionId = functionId;
        this.min = toInt(min, 0);
        // Math.max keeps the bar valid when max is below min, e.g. min 100 and max 50 gives a bar
        // of 0.
        seekBar.setMax(Math.max(0, toInt(max, 100) - this.min));
        // A missing value falls back to min, i.e. progress 0; SeekBar clamps a value beyond max to
        // the bar's end.
        seekBar.setProgress(toInt(value, this.min) - this.min);
        // Set here as well because setProgress with an unchanged progress does not call
        // onProgressChanged.
        label.setText(label.getContext().getString(R.string.color_temperature_value, this.min + seekBar.getProgress()));
    }

    private static int toInt(String text, int fallback) {
        try {
            // Integer.parseInt throws NumberFormatException for null as well as non-numeric text,
            // so both take the fallback.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
