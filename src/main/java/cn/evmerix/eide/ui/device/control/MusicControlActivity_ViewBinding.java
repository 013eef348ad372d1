/*
 * Binds fourteen view fields of MusicControlActivity by looking up ids under a source view, and
 * clears them again in unbind. The one-argument constructor searches the activity's whole decor
 * view. unbind may run only once per binding, because it drops the target before nulling each
 * field.
 */
package cn.evmerix.eide.ui.device.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.evmerix.eide.R;

public class MusicControlActivity_ViewBinding implements Unbinder {
  private MusicControlActivity target;

  @UiThread
  public MusicControlActivity_ViewBinding(MusicControlActivity target) {
    // Uses the window's decor view as the source, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicControlActivity_ViewBinding(MusicControlActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so the layout must hold all fourteen views.
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    target.tvResume = Utils.findRequiredViewAsType(source, R.id.tv_resume, "field 'tvResume'", TextView.class);
    target.tvStop = Utils.findRequiredViewAsType(source, R.id.tv_stop, "field 'tvStop'", TextView.class);
    // This id comes from a different R class than the other ids, and the searched layout must
    // still contain a SeekBar with it.
    target.sbProgress = Utils.findRequiredViewAsType(source, cn.com.eide.westinghouse.R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.tvCurrprogress = Utils.findRequiredViewAsType(source, R.id.tv_currprogress, "field 'tvCurrprogress'", TextView.class);
    target.tvMaxprogress = Utils.findRequiredViewAsType(source, R.id.tv_maxprogress, "field 'tvMaxprogress'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvFindFile = Utils.findRequiredViewAsType(source, R.id.tv_find_file, "field 'tvFindFile'", TextView.class);
    target.tvScanFile = Utils.findRequiredViewAsType(source, R.id.tv_scan_file, "field 'tvScanFile'", TextView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvArtist = Utils.findRequiredViewAsType(source, R.id.tv_artist, "field 'tvArtist'", TextView.class);
    target.rvFileList = Utils.findRequiredViewAsType(source, R.id.rv_file_list, "field 'rvFileList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicControlActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding no longer holds the activity even though the
    // fields are cleared afterwards through the local copy.
    this.target = null;

    target.tvPlay = null;
    target.tvResume = null;
    target.tvStop = null;
    target.sbProgress = null;
    target.tvCurrprogress = null;
    target.tvMaxprogress = null;
    target.ivPic = null;
    target.tvFindFile = null;
    target.tvScanFile = null;
    target.tvLast = null;
    target.tvNext = null;
    target.tvTitle = null;
    target.tvArtist = null;
    target.rvFileList = null;
  }
}
