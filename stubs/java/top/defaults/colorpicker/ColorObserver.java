/*
 * Stand-in for top.defaults:colorpicker (ColorObserver), which no registry here serves: what a
 * ColorWheelView reports each colour to.
 */
package top.defaults.colorpicker;

public interface ColorObserver {

    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
