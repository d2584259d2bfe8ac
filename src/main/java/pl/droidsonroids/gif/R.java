package pl.droidsonroids.gif;

public final class R {
    public static final class attr {
        public static final int freezesAnimation = 0x7f010166;
        public static final int gifSource = 0x7f010164;
        public static final int isOpaque = 0x7f010165;
        public static final int loopCount = 0x7f010167;
    }
    public static final class styleable {
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;

        public static final int[] GifTextureView = {
                R.attr.gifSource, R.attr.isOpaque
        };
        public static final int GifView_freezesAnimation = 0;
        public static final int GifView_loopCount = 1;

        public static final int[] GifView = {
                R.attr.freezesAnimation, R.attr.loopCount
        };
    }
}
