package cn.evmerix.libOss.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Loads pictures into image views with Glide.
 */
public class ImageLoaderHelper {

    /**
     * Loads the picture at url; a null url clears the view.
     */
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImage(ImageView imageView, File file) {
        Glide.with(imageView).load(file).into(imageView);
    }
}
