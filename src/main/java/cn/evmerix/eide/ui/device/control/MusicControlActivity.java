/*
 * The fields are package-private so MusicControlActivity_ViewBinding, in the same package, can
 * assign them. Binding runs after setContentView, since the views it fills only exist once the
 * layout is inflated.
 */
package cn.evmerix.eide.ui.device.control;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.evmerix.base.base.BaseActivity;
import cn.evmerix.eide.R;

/**
 * A music player screen: the views that MusicControlActivity_ViewBinding binds, bound in onCreate.
 */
public class MusicControlActivity extends BaseActivity {
    /**
     * Null until onCreate has run.
     */
    TextView tvPlay;
    TextView tvResume;
    TextView tvStop;
    SeekBar sbProgress;
    TextView tvCurrprogress;
    TextView tvMaxprogress;
    ImageView ivPic;
    TextView tvFindFile;
    TextView tvScanFile;
    TextView tvLast;
    TextView tvNext;
    TextView tvTitle;
    TextView tvArtist;
    RecyclerView rvFileList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_control);
        new MusicControlActivity_ViewBinding(this);
    }
}
