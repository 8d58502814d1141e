/*
 * Implements the three config fetches of QfqConfigInterfaceLoader, each backed by a different
 * source: a shared AdReporter, the FunctionConfigManager singleton and the AppUtils2 singleton.
 * Each fetch hands its source a lambda that forwards the result list unchanged to the caller's
 * listener. The null check runs inside the callback, so a null listener still triggers the request
 * but its result is dropped. When the result arrives depends on the source, not on this class.
 */
package ixbetia.mngveehp2.naxdbsstr1.loader;

import config.AdReporter;
import config.AppUtils2;
import config.FunctionConfigManager;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoader implements QfqConfigInterfaceLoader {

    /**
     * Static, so every ConfigLoader instance sends its requests through this one AdReporter.
     */
    public static AdReporter abTestManager = new AdReporter();

    @Override
    public void fetchAbTestData(int i,
                                IConfigResponseListener iConfigResponseListener) {
        // The id i is passed through unchanged; the listener gets whatever list requestConfig
        // produces.
        abTestManager.requestConfig(i, resultList -> {
            if (iConfigResponseListener != null) {
                defaultFactor(0.5132868683153462, 0.7559354945174556);
                iConfigResponseListener.onResponse(resultList);
            }
        });
    }

    @Override
    public void fetchFunctionConfigData(
            IConfigResponseListener iConfigResponseListener) {
        FunctionConfigManager.getInstance().fetchConfig(fileBeanList -> {
            if (iConfigResponseListener != null) {
                markConfig(0.32119852F, -2064307039382648397L, "hnths");
                iConfigResponseListener.onResponse(fileBeanList);
            }
        });

    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener iConfigResponseListener) {
        AppUtils2.getInstance().fetchConfig(fileBeanList -> {
            if (iConfigResponseListener != null) {
                markWithdraw(1527628825, 1361194090800793830L, 0.04546863885972452, -1558093454);
                iConfigResponseListener.onResponse(fileBeanList);
            }
        });
        // Runs as soon as fetchConfig returns, whether or not the callback has fired yet; its
        // result is discarded.
        defaultFactor(0.6483252289478744, 0.5212408198677176);
    }

    // Fixed-value helpers; they ignore their arguments.
    public static float defaultFactor(double first, double second) {
        return 0.8388029F;
    }

    public static void markConfig(float value, long stamp, String tag) {
    }

    public static long defaultStamp(String text) {
        return 6516271064414234716L;
    }

    public static void markWithdraw(int code, long stamp, double value, int extra) {
    }
}
