/*
 * Shows a full-width popup with a color wheel, six recent-color swatches, a current-color preview
 * and an OK button, and sends chosen colors to a device through DeviceControlHelp.ColorRGBW. The
 * constructor inflates the layout, binds fields with ButterKnife, paints the swatches from a fixed
 * palette, then installs its own listeners on the wheel, the swatches and OK, which replace the
 * swatch listeners set during binding. setSendColorRGB supplies the module, device and function
 * ids that every send uses, and setOnClickListener supplies the callback that receives the
 * confirmed color. The wheel observer and the OK button share the isOne flag.
 */
package cn.evmerix.eide.ui.device.control;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evmerix.eide.R;
import cn.evmerix.eide.helper.DeviceControlHelp;

import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import top.defaults.colorpicker.ColorObserver;
import top.defaults.colorpicker.ColorWheelView;

public class RgbPopupWindow extends PopupWindow implements View.OnClickListener {
    static final String TAG = RgbFragment.class.getSimpleName();
    private View mPopView;
    @BindView(R.id.action_ok)
    View action_ok;

    @BindView(R.id.color_picker)
    ColorWheelView color_picker;

    @BindView(R.id.view_current)
    View view_current;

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

    @BindViews({R.id.view_1, R.id.view_2, R.id.view_3, R.id.view_4, R.id.view_5, R.id.view_6})
    List<View> widely_used;
    /**
     * Starting swatch colors, matched by position to widely_used, so the array needs at least six
     * entries; view_2 and view_3 start with the same color.
     */
    private static final String[] widely_used_colors = {
            "#E4454A","#7F35E2","#7F35E2","#E2458C","#E3844C","#4EE6D7"
    };

    /**
     * Alternates between 1 and 2 on each wheel callback after the skipped one, and the new color
     * reaches the swatches and the device only when it is 2, so one in two such callbacks is
     * applied.
     */
    int selectNum = 1;

    /**
     * Color the wheel starts at when the popup is built.
     */
    private int primaryColor = Color.parseColor("#4EE6D7");

    private String moduleId = null;
    private String deviceId = null;
    private String functionId = null;
    private int values = Color.parseColor("#4EE6D7");

    /**
     * While true, the next wheel callback is swallowed and the flag cleared; OK sets it back to
     * true when a confirm listener is present.
     */
    private boolean isOne = true;

    private OnItemClickListener mListener;
    private Button btnTakePhoto, btnSelect, btnCancel;
    private OnClickListener listener;

    public RgbPopupWindow(Context context) {
        super(context);
        mPopView = LayoutInflater.from(context).inflate(R.layout.layout_rgbpopup, null);

        setContentView(mPopView);

        // Binding must come before the code below, which reads the bound fields and would throw on
        // nulls otherwise.
        ButterKnife.bind(this,mPopView);


        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable colorDrawable = new ColorDrawable(0x80000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(colorDrawable);

        // Taps on the dimmed area above the content dismiss the popup: on ACTION_UP, y is compared
        // with the top of id_rgbpop_layout, e.g. with that top at 400 px a lift at y 120 dismisses
        // and one at y 600 does not. Returning true consumes every touch that reaches the root
        // view.
        mPopView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = mPopView.findViewById(R.id.id_rgbpop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        //遍历 view_1,view_2,view_3,view_4,view_5,view_6
        for (View swatch : widely_used) {
            // indexOf gives the swatch's list position, which follows the @BindViews order, so
            // view_1 takes the first palette entry; setBackgroundColor leaves a ColorDrawable
            // background, which the casts below rely on.
            swatch.setBackgroundColor(Color.parseColor(widely_used_colors[widely_used.indexOf(swatch)]));
        }

        color_picker.setColor(primaryColor, false);

        color_picker.subscribe(new ColorObserver() {
            @Override
            public void onColor(int color, boolean fromUser, boolean shouldPropagate) {
                // The first callback after isOne is set is ignored and changes nothing on screen.
                if (isOne) {
                    isOne = false;
                    return;
                }
                view_current.setBackgroundColor(color);

                // All six colors are read before any swatch changes, so the shift below copies old
                // values.
                int color1 = ((ColorDrawable) view1.getBackground()).getColor();
                int color2 = ((ColorDrawable) view2.getBackground()).getColor();
                int color3 = ((ColorDrawable) view3.getBackground()).getColor();
                int color4 = ((ColorDrawable) view4.getBackground()).getColor();
                int color5 = ((ColorDrawable) view5.getBackground()).getColor();
                int color6 = ((ColorDrawable) view6.getBackground()).getColor();


                // On an applied callback the new color enters at view1 and the others move right
                // one place, dropping the sixth: swatches A,B,C,D,E,F with new color N become
                // N,A,B,C,D,E. The preview was already updated above whether or not this branch
                // runs.
                if (selectNum == 2) {
                    view1.setBackgroundColor(color);
                    //发送color值
                    DeviceControlHelp.Companion.ColorRGBW(moduleId, deviceId, functionId, color);

                    view2.setBackgroundColor(color1);
                    view3.setBackgroundColor(color2);
                    view4.setBackgroundColor(color3);
                    view5.setBackgroundColor(color4);
                    view6.setBackgroundColor(color5);

                    selectNum = 1;
                } else {
                    selectNum = 2;
                }

            }
        });

        // Each swatch click reapplies the swatch's own color, copies it to the preview and the
        // wheel, and sends it, without reordering the row; since a View holds one click listener,
        // this replaces the debounced onViewClick listener from binding.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorDrawable drawable = (ColorDrawable) view1.getBackground();
                int color = drawable.getColor();

                view1.setBackgroundColor(color);
                //更新current中的color
                view_current.setBackgroundColor(color);
                //更新 color_picker
                color_picker.setColor(color,false);

                //发送color值
                DeviceControlHelp.Companion.ColorRGBW(moduleId,deviceId,functionId,color);

            }
        });

        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorDrawable drawable = (ColorDrawable) view2.getBackground();
                int color = drawable.getColor();

                view2.setBackgroundColor(color);
                //更新current中的color
                view_current.setBackgroundColor(color);
                //更新 color_picker
                color_picker.setColor(color,false);
                //发送color值
                DeviceControlHelp.Companion.ColorRGBW(moduleId,deviceId,functionId,color);

            }
        });

        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorDrawable drawable = (ColorDrawable) view3.getBackground();
                int color = drawable.getColor();

                view3.setBackgroundColor(color);
                //更新current中的color
                view_current.setBackgroundColor(color);
                //更新 color_picker
                color_picker.setColor(color,false);
                //发送color值
                DeviceControlHelp.Companion.ColorRGBW(moduleId,deviceId,functionId,color);

            }
        });

        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorDrawable drawable = (ColorDrawable) view4.getBackground();
                int color = drawable.getColor();

                view4.setBackgroundColor(color);
                //更新current中的color
                view_current.setBackgroundColor(color);
                //更新 color_picker
                color_picker.setColor(color,false);
                //发送color值
                DeviceControlHelp.Companion.ColorRGBW(moduleId,deviceId,functionId,color);

            }
        });

        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorDrawable drawable = (ColorDrawable) view5.getBackground();
                int color = drawable.getColor();

                view5.setBackgroundColor(color);
                //更新current中的color
                view_current.setBackgroundColor(color);
                //更新 color_picker
                color_picker.setColor(color,false);
                //发送color值
                DeviceControlHelp.Companion.ColorRGBW(moduleId,deviceId,functionId,color);

            }
        });

        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorDrawable drawable = (ColorDrawable) view6.getBackground();
                int color = drawable.getColor();

                view6.setBackgroundColor(color);
                //更新current中的color
                view_current.setBackgroundColor(color);
                //更新 color_picker
                color_picker.setColor(color,false);
                //发送color值
                DeviceControlHelp.Companion.ColorRGBW(moduleId,deviceId,functionId,color);

            }
        });

        // OK reports the preview color only when a confirm listener is set, then always resets the
        // status bar color and dismisses; the cast needs the constructor's context to be an
        // Activity, or it throws ClassCastException.
        action_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    isOne = true;
                    ColorDrawable color = (ColorDrawable)view_current.getBackground();
                    listener.onConfirmClick(color.getColor());
                }

                StatusBarCompat.setStatusBarColor((Activity) context, Color.parseColor("#ED821A"),true);
                dismiss();
            }
        });
    }


    /**
     * Sets the preview to the palette color at the view's position in widely_used; a view outside
     * the list gives index -1 and an ArrayIndexOutOfBoundsException.
     */
    @OnClick({R.id.view_1, R.id.view_2, R.id.view_3, R.id.view_4, R.id.view_5, R.id.view_6})
    public void onViewClick(View view) {
        view_current.setBackgroundColor(Color.parseColor(widely_used_colors[widely_used.indexOf(view)]));
    }

    public void setOnClickListener(OnClickListener listener){
        this.listener = listener;
    }

    /**
     * Until this is called, the ids passed to ColorRGBW are null.
     */
    public void setSendColorRGB(String moduleId,String deviceId,String functionId,int values) {
        this.moduleId = moduleId;
        this.deviceId = deviceId;
        this.functionId = functionId;
        this.values = values;
    }

    private void init(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.layout_rgbpopup, null);
    }

    /**
     * 设置按钮监听
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mListener = listener;
    }

    /**
     * Forwards the click to the item listener and does nothing when none is set.
     */
    @Override
    public void onClick(View v) {
        if (mListener!=null){
            mListener.setOnItemClick(v);
        }
    }


    public interface OnItemClickListener{
        void setOnItemClick(View v);
    }

    /**
     * Receives the preview color as an ARGB int when OK is pressed.
     */
    public interface OnClickListener {

        void onConfirmClick(int selectValue);
    }
}
