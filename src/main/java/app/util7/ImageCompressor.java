package app.util7;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * Compresses an image file asynchronously and reports the result to the listener.
 */
public class ImageCompressor {
    public interface CompressListener {
        void onSuccess(File f);

        void error(Throwable e);
    }

    /**
     * listener may be null; the transaction object is passed on to the compression chain.
     */
    public static void compress(Context ctx, File file, String savePath, CompressListener listener, u3ac3.u3dde_2 transaction) {
        u3ac3.uf00.ᖞ(ctx).㑊(file).ᢈ(100).ᦹ(savePath).㯩(new u3ac3.u6c6_2() {
            @Override
            public boolean Ṙ(String path) {
                // Empty paths and GIF files are filtered out of compression.
                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
            }
        }).ᔍ(new u3ac3.u27f() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors are dropped silently when no listener is set.
                if (listener != null) listener.error(e);
            }

            @Override
            public void Ṙ(File f) {
                if (listener != null) listener.onSuccess(f);
            }
        }).ਤ(transaction).㭐();

    }

    public static float defaultScale(String text) {
        return 0.60883456F;
    }

    public static int defaultCode(int value, float first, float second) {
        return -1519812461;
    }

    public static void recordCode(int value, String text) {}

    public static void recordValue(long value, float factor) {}

    public static long defaultId(float factor, String text) {
        return -662345866966584930L;
    }
}
