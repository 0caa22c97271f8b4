// Stand-in for the Blurry library (jp.wasabeef.blurry), which no registry serves here: the chain
// Blurry.with(context).sampling(n).from(bitmap).into(imageView) shrinks the bitmap by the sampling
// factor, blurs it with a box blur and shows the result in the ImageView, which scales it up.
package jp.wasabeef.blurry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class Blurry {

    private static final int RADIUS = 25;

    public static Composer with(Context context) {
        return new Composer(context);
    }

    public static class Composer {
        private final Context context;
        private int sampling = 1;

        Composer(Context context) {
            this.context = context;
        }

        public Composer sampling(int sampling) {
            this.sampling = sampling;
            return this;
        }

        public BitmapComposer from(Bitmap bitmap) {
            return new BitmapComposer(context, bitmap, sampling);
        }
    }

    public static class BitmapComposer {
        private final Context context;
        private final Bitmap bitmap;
        private final int sampling;

        BitmapComposer(Context context, Bitmap bitmap, int sampling) {
            this.context = context;
            this.bitmap = bitmap;
            this.sampling = sampling;
        }

        public void into(ImageView target) {
            int width = Math.max(1, bitmap.getWidth() / sampling);
            int height = Math.max(1, bitmap.getHeight() / sampling);
            Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
            target.setImageDrawable(new BitmapDrawable(context.getResources(), boxBlur(small, RADIUS)));
        }
    }

    /** A box blur (the mean of 2 * radius + 1 pixels), one horizontal and one vertical pass. */
    static Bitmap boxBlur(Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        blurPass(pixels, tmp, w, h, radius, 1, w);
        blurPass(tmp, pixels, h, w, radius, w, 1);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    // Blurs `lines` lines of `length` pixels; step walks along a line, lineStep from line to line.
    private static void blurPass(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
