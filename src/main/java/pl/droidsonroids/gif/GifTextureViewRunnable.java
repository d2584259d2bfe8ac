/*
 * Runnable that, when run, hands the render state's data to its view through a static
 * GifTextureView method.
 */
package pl.droidsonroids.gif;

class GifTextureViewRunnable implements Runnable {
    final GifTextureView.RenderState holder;
    final GifTextureView view;

    GifTextureViewRunnable(GifTextureView.RenderState holder, GifTextureView view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void run() {
        // Reads data when run, not when constructed.
        GifTextureView.access$4000(this.view, this.holder.data);
    }
}
