package pl.droidsonroids.gif;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for android-gif-drawable's GifTextureView (its native decoder cannot load on a JVM):
 * an ImageView; GifTextureViewRunnable puts a render state's latest frame on it.
 */
public class GifTextureView extends ImageView {

    /**
     * The library's view is a TextureView that renders GIF frames itself.
     */
    public GifTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The name javac gives the accessor that GifTextureViewRunnable calls.
    static void access$4000(GifTextureView view, Drawable frame) {
        view.setImageDrawable(frame);
    }

    static class RenderState {
        volatile Drawable data;
    }
}
