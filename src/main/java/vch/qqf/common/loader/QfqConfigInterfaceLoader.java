/*
 * Contract for fetching three remote configs (A/B test data by type, function settings and
 * withdraw settings), each answered through one untyped listener.
 */
package vch.qqf.common.loader;

/**
 * Fetches the remote configs for the SDK.
 */
public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int type, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    /**
     * Gets the fetched config, e.g. the list of config items.
     */
    interface IConfigResponseListener {
        void onResponse(Object response);
    }
}
