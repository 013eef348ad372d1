/*
 * Shows a bottom-sheet color picker with a color wheel, a preview view, six palette swatches and
 * an OK button. Tapping a swatch copies its color to the preview and the wheel, then sends it to a
 * device through DeviceControlHelp using the ids from setSendColorRGB. Wheel callbacks skip the
 * first one while isOne is set; after that, every second callback sends the color, writes it into
 * the first swatch and shifts the other swatches down one place. OK hands the preview color to the
 * listener and dismisses. setSendColorRGB and setOnClickListener should be called before the user
 * interacts, or sends carry null ids and OK reports nothing.
 */
package cn.evmerix.eide.ui.device.control;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.evmerix.eide.R;
import cn.evmerix.eide.helper.DeviceControlHelp;

import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import top.defaults.colorpicker.ColorObserver;
import top.defaults.colorpicker.ColorWheelView;

public class RgbFragment  extends BottomSheetDialogFragment {
    static  final  String TAG="RgbFragment";
    @BindView(R.id.color_picker)
    ColorWheelView color_picker;
    @BindView(R.id.view_current)
    View view_current;
    @BindView(R.id.action_ok)
    View action_ok;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.view_3)
    View view3;
    @BindView(R.id.view_4)
    View view4;
    @BindView(R.id.view_5)
    View view5;
    @BindView(R.id.view_6)
    View view6;
    /**
     * Alternates between 1 and 2 on each wheel callback after the first; only callbacks that find
     * 2 send a color and shift the swatches.
     */
    int selectNum=1;
        /**
         * Swatch order matches widely_used_colors, so a swatch's index in this list picks its
         * starting color.
         */
        @BindViews({R.id.view_1, R.id.view_2, R.id.view_3, R.id.view_4, R.id.view_5, R.id.view_6})
    List<View> widely_used;
    private OnClickListener listener;
    private Unbinder unbinder;
    /**
     * Starting color of the wheel, read in onViewCreated, so setPrimaryColor must be called before
     * the view is created to take effect.
     */
    private int primaryColor = Color.parseColor("#4EE6D7");
    private String moduleId=null;//模块id
    private String deviceId =null;//设备id
    private String functionId =null ;//功能id
    private int values=Color.parseColor("#4EE6D7");
    /**
     * While true, the next wheel callback is swallowed. OK resets it only when a listener is set.
     */
    private boolean isOne=true;
    private Context  context=null;
    /**
     * Six palette entries, one per swatch, indexed by position in widely_used.
     */
    private static final String[] widely_used_colors = {
            "#E4454A",
            "#7F35E2",
            "#7F35E2",
            "#E2458C",
            "#E3844C",
            "#4EE6D7",
    };
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against the container for layout params but not attached, since the dialog
        // attaches the returned view.
        View view=inflater.inflate(R.layout.fragment_rgb,container,false);
        // The unbinder is kept so onDestroyView can null the bound views.
        unbinder =ButterKnife.bind(this,view);
        // The host activity, later cast to Activity when OK recolors the status bar.
        context=getActivity();
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Each swatch's background becomes a ColorDrawable here, which the casts in the wheel
        // callback and the click listeners rely on.
        for (View swatch : widely_used) {
            swatch.setBackgroundColor(Color.parseColor(widely_used_colors[widely_used.indexOf(swatch)]));
        }
        color_picker.setColor(primaryColor,false);
        color_picker.subscribe(new ColorObserver() {
            @Override
            public void onColor(int color, boolean fromUser, boolean shouldPropagate) {
                // The first callback after subscribing, or after OK resets isOne, only clears the
                // flag and changes nothing on screen.
                if (isOne){
                    isOne=false;
                }else{
                    // Every non-skipped callback updates the preview, even those that do not send.
                    view_current.setBackgroundColor(color);
                    // All six colors are read before any swatch is rewritten, so the shift below
                    // moves old values.
                    int uc1= ((ColorDrawable)view1.getBackground()).getColor();
                    int uc2= ((ColorDrawable)view2.getBackground()).getColor();
                    int uc3= ((ColorDrawable)view3.getBackground()).getColor();
                    int uc4= ((ColorDrawable)view4.getBackground()).getColor();
                    int uc5= ((ColorDrawable)view5.getBackground()).getColor();
                    int uc6= ((ColorDrawable)view6.getBackground()).getColor();

                    // Trace with swatches A to F and new color X while selectNum is 2: the
                    // swatches become X, A, B, C, D, E, F is dropped, X is sent, and selectNum
                    // returns to 1. The next callback only sets it to 2 again.
                    if (selectNum==2){
                        view1.setBackgroundColor(color);
                        DeviceControlHelp.Companion.ColorRGBW(moduleId, deviceId, functionId, color);
                        view2.setBackgroundColor(uc1);
                        view3.setBackgroundColor(uc2);
                        view4.setBackgroundColor(uc3);
                        view5.setBackgroundColor(uc4);
                        view6.setBackgroundColor(uc5);
                        selectNum=1;
                    }else{
                        selectNum=2;
                    }
                }

            }
        });
        // Listeners set here replace any click listener already on these swatches. Each one copies
        // the swatch color to the preview and the wheel, then sends it.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int color= ((ColorDrawable)view1.getBackground()).getColor();
                view1.setBackgroundColor(color);
                view_current.setBackgroundColor(color);
                // Moves the wheel to the tapped color so later wheel changes start from it.
                color_picker.setColor(color,false);
                // Sends with the ids stored by setSendColorRGB; they are null until that method is
                // called.
                DeviceControlHelp.Companion.ColorRGBW(moduleId, deviceId, functionId, color);

            }
        });
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int color= ((ColorDrawable)view2.getBackground()).getColor();
                view2.setBackgroundColor(color);
                view_current.setBackgroundColor(color);
                color_picker.setColor(color,false);
                DeviceControlHelp.Companion.ColorRGBW(moduleId, deviceId, functionId, color);
            }
        });
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int color= ((ColorDrawable)view3.getBackground()).getColor();
                view3.setBackgroundColor(color);
                view_current.setBackgroundColor(color);
                color_picker.setColor(color,false);
                DeviceControlHelp.Companion.ColorRGBW(moduleId, deviceId, functionId, color);
            }
        });
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int color= ((ColorDrawable)view4.getBackground()).getColor();
                view4.setBackgroundColor(color);
                view_current.setBackgroundColor(color);
                color_picker.setColor(color,false);
                DeviceControlHelp.Companion.ColorRGBW(moduleId, deviceId, functionId, color);

            }
        });
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int color= ((ColorDrawable)view5.getBackground()).getColor();
                view5.setBackgroundColor(color);
                view_current.setBackgroundColor(color);
                color_picker.setColor(color,false);
                DeviceControlHelp.Companion.ColorRGBW(moduleId, deviceId, functionId, color);
            }
        });
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int color= ((ColorDrawable)view6.getBackground()).getColor();
                view6.setBackgroundColor(color);
                view_current.setBackgroundColor(color);
                color_picker.setColor(color,false);
                DeviceControlHelp.Companion.ColorRGBW(moduleId, deviceId, functionId, color);
            }
        });
        action_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener nothing is reported and isOne keeps its value, but the dialog
                // is still dismissed.
                if (listener != null) {
                    isOne=true;
                    // The preview color returned is whatever was last painted there: by a swatch
                    // tap, a wheel callback, or black set in show.
                    ColorDrawable currentColorDrawable = (ColorDrawable) view_current.getBackground();
                    listener.onConfirmClick(currentColorDrawable.getColor());
                    // Relies on the context captured in onCreateView being an Activity.
                    StatusBarCompat.setStatusBarColor((Activity)context, Color.parseColor("#000000"),true);
                }
                dismiss();
            }
        });
    }

    @OnClick({R.id.view_1,R.id.view_2,R.id.view_3,R.id.view_4,R.id.view_5,R.id.view_6})
    public void onViewClick(View v){
    // Sets the preview from the palette entry at the swatch's position in widely_used, not from
    // the swatch's current background.
    view_current.setBackgroundColor(Color.parseColor(widely_used_colors[widely_used.indexOf(v)]));
    }

    @Override
    public void onStart() {
        super.onStart();

        // The cast holds because onCreateDialog returns the superclass dialog unchanged.
        final BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Clears the sheet container's background so only the fragment layout's own background
        // shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams =
                    (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // getPeekHeight returns 0 here; subclasses can override it to size the sheet and its
            // peek height.
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getPeekHeight());
            // Opens the sheet fully expanded, not at its peek height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so they must not be touched after the view is destroyed.
        unbinder.unbind();
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // showNow commits the fragment at once, so view_current can already be bound when checked
        // below, and the preview starts black.
        super.showNow(manager, tag);
        if (view_current != null) {
            view_current.setBackgroundColor(Color.BLACK);
        }
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
    }

    public void setOnClickListener(RgbFragment.OnClickListener listener) {
        this.listener = listener;
    }
    /**
     * Stores the target ids used by every ColorRGBW call in this fragment.
     */
    public void setSendColorRGB(String moduleId,String deviceId,String functionId ,int values){
        this.moduleId=moduleId;
        this.deviceId=deviceId;
        this.functionId=functionId;
        this.values=values;
    }
    /**
     * Hook for subclasses to set the sheet height and peek height applied in onStart.
     */
    protected int getPeekHeight() {
        return 0;
    }
    public interface OnClickListener {

        /**
         * Receives the preview color when OK is pressed.
         */
        void onConfirmClick(int color);

    }
}
