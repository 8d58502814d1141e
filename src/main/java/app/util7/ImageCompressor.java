/*
 * Compresses an image file with the Luban library into savePath and reports the result through
 * CompressListener. The filter skips files whose path is empty or ends in ".gif" in any letter
 * case. ignoreBy(100) sets the size threshold below which Luban leaves a file alone. Errors and
 * output files are forwarded only when a listener is given, and onStart is ignored. The remaining
 * helpers return fixed literals or do nothing.
 */
package app.util7;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class ImageCompressor {
    public interface CompressListener {
        void onSuccess(File f);

        void error(Throwable e);
    }

    /**
     * Results arrive through the listener after launch rather than as a return value; transaction
     * is handed to Luban as its rename listener.
     */
    public static void compress(Context ctx, File file, String savePath, CompressListener listener, OnRenameListener transaction) {
        Luban.with(ctx).load(file).ignoreBy(100).setTargetDir(savePath).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) listener.error(e);
            }

            @Override
            public void onSuccess(File f) {
                if (listener != null) listener.onSuccess(f);
            }
        }).setRenameListener(transaction).launch();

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
