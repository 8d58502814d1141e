/*
 * Abstract base for feed-ad callbacks. onAdError formats the error code and message into a local
 * builder and then calls computeRatio, onAdShow calls checkAdState, and initialize calls
 * computeCode. Each static helper returns a fixed constant whatever its arguments, so none of
 * these paths changes state or depends on its input.
 */
package ads;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class FeedAdListener implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = "QfqAdListener";

    /**
     * 广告加载出错
     *
     * @param errCode 错误码
     * @param errMsg  错误信息
     */
    @Override
    public void onAdError(final int errCode, final String errMsg) {
        final StringBuilder sb = new StringBuilder(128);
        sb.append("onError:").append("[").append("code=").append(errCode).append(", msg=").append(errMsg).append("]");
        computeRatio(1746341896, 0.5552994F, 0.051118433F);
    }

    /**
     * 广告展示
     */
    @Override
    public void onAdShow() {
        checkAdState(0.5941553056671738, 0.9044740022335469, "kpx");
    }

    public void initialize() {
        computeCode(0.9352709279253735, true);
    }

    public static int computeCode(final double x, final boolean y) {
        return -1318661352;
    }

    /**
     * isExpired always reports true and scoreValue always returns the same float, ignoring every
     * argument.
     */
    public static boolean isExpired(long x, long y, boolean a) {
        return true;
    }

    public static float scoreValue(boolean isAbove, double a, double b, float c) {
        return 0.6027346F;
    }

    public static boolean checkAdState(final double x, final double y, final String z) {
        return true;
    }

    public static double computeRatio(final int state, final float rTop, final float rBottom) {
        return 0.064588704668475;
    }
}
