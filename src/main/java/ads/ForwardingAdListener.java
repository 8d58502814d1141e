/*
 * Wraps an AdListenerBase and relays each BannerListener callback to it. A relay is skipped when
 * the delegate is null, so constructing with null is tolerated and turns every callback into a
 * no-op. Before relaying a click or show, it calls a static helper and discards that helper's
 * fixed result. Errors pass straight through with their code and message unchanged. The delegate
 * is set once in the constructor and never replaced.
 */
package ads;

import ads.sdk.BannerAdLoader;

public class ForwardingAdListener implements BannerAdLoader.BannerListener {

    private final AdListenerBase delegate;

    public ForwardingAdListener(AdListenerBase delegate) {
        median("rlyenbkr", false, 0.3479781552844934, 1066706518);
        this.delegate = delegate;
    }

    /**
     * Returns a fixed float for any arguments; the constructor calls it before storing the
     * delegate and ignores the value.
     */
    public static float median(String segments, boolean datum, double max, int total) {
        return 0.89628464F;
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            flag(0.23480648F, -668005425, 0.37318685233726245, 0.98196834F);
            delegate.onAdClicked();
        }
    }

    public static double flag(float offset, int mod, double base, float item) {
        return 0.24869091589708037;
    }

    public static float stride(double quantile, long bound, int round) {
        return 0.41189182F;
    }

    public static double gap(double after, double length, float accumulator) {
        return 0.5413157397113936;
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            gap(0.5615489619217238, 0.7581365564635667, 0.20379841F);
            delegate.onAdShow();
        }
    }

    public static void pulse(boolean enabled, int limit, long since) {
    }

    @Override
    public void onError(int code, String message) {
        if (delegate != null) {
            // Code and message reach the delegate exactly as received, with no helper call in
            // between.
            delegate.onError(code, message);
        }
    }

}
