/*
 * Binds RgbPopupWindow's fields to views in its inflated layout, sends clicks on the six swatches
 * to onViewClick, and lets unbind reverse this. Lookups run in field order and stop with an
 * exception at the first id absent from source. Because the popup's constructor replaces the
 * swatch listeners after binding, the setOnClickListener(null) calls in unbind remove whichever
 * listener is current, including the popup's own. Only one unbind per binding is allowed.
 */
package cn.evmerix.eide.ui.device.control;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.evmerix.eide.R;

import top.defaults.colorpicker.ColorWheelView;

public class RgbPopupWindow_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  private RgbPopupWindow target;

  /**
   * Kept apart from target.view1 to view6 so the listeners can be cleared after those fields are
   * nulled.
   */
  private View view1Click;

  private View view2Click;

  private View view3Click;

  private View view4Click;

  private View view5Click;

  private View view6Click;

  @UiThread
  public RgbPopupWindow_ViewBinding(final RgbPopupWindow target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception findRequiredView throws when the id is
    // missing.
    target.action_ok = Utils.findRequiredView(source, R.id.action_ok, "field 'action_ok'");
    // findRequiredViewAsType also checks that the found view is a ColorWheelView, failing with the
    // field name if not.
    target.color_picker = Utils.findRequiredViewAsType(source, R.id.color_picker, "field 'color_picker'", ColorWheelView.class);
    target.view_current = Utils.findRequiredView(source, R.id.view_current, "field 'view_current'");
    view = Utils.findRequiredView(source, R.id.view_1, "field 'view1' and method 'onViewClick'");
    target.view1 = view;
    view1Click = view;
    // Debounced, so a fast double tap calls onViewClick once. The popup's constructor sets its own
    // listeners on these views after binding, which replace these.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_2, "field 'view2' and method 'onViewClick'");
    target.view2 = view;
    view2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_3, "field 'view3' and method 'onViewClick'");
    target.view3 = view;
    view3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_4, "field 'view4' and method 'onViewClick'");
    target.view4 = view;
    view4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_5, "field 'view5' and method 'onViewClick'");
    target.view5 = view;
    view5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_6, "field 'view6' and method 'onViewClick'");
    target.view6 = view;
    view6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The list repeats the lookups of view_1 to view_6, so its elements are the same objects as
    // view1 to view6 in that order, which the popup's indexOf into its palette depends on; none
    // can be null, so all six remain.
    target.widely_used = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.view_1, "field 'widely_used'"), 
        Utils.findRequiredView(source, R.id.view_2, "field 'widely_used'"), 
        Utils.findRequiredView(source, R.id.view_3, "field 'widely_used'"), 
        Utils.findRequiredView(source, R.id.view_4, "field 'widely_used'"), 
        Utils.findRequiredView(source, R.id.view_5, "field 'widely_used'"), 
        Utils.findRequiredView(source, R.id.view_6, "field 'widely_used'")
      );
  }

  @Override
  @CallSuper
  public void unbind() {
    RgbPopupWindow target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the popup's bound fields are null, so popup code that reads them must not run
    // after unbind.
    target.action_ok = null;
    target.color_picker = null;
    target.view_current = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
    target.view6 = null;
    target.widely_used = null;

    // This clears whatever listener each swatch holds at this point, which after the popup's
    // constructor is the popup's own, not the debounced one.
    view1Click.setOnClickListener(null);
    view1Click = null;
    view2Click.setOnClickListener(null);
    view2Click = null;
    view3Click.setOnClickListener(null);
    view3Click = null;
    view4Click.setOnClickListener(null);
    view4Click = null;
    view5Click.setOnClickListener(null);
    view5Click = null;
    view6Click.setOnClickListener(null);
    view6Click = null;
  }
}
