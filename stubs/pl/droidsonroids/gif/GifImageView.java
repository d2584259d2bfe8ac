package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for android-gif-drawable's GifImageView (its native decoder cannot load on a JVM): an
 * ImageView that shows the drawable it is given (the first frame of a GIF).
 */
public class GifImageView extends ImageView {

    /**
     * No GIF is decoded or animated here, unlike the library's view.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
