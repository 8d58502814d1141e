/*
 * Implemented by the page that hosts a bridge, so the bridge can call back into it through these
 * eight methods without depending on the page's class.
 */
package callback;

/**
 * What a web page's JS bridge asks of the page that shows it: report results back to the page's
 * script, take a new page style, reload, and handle host events and native actions.
 */
public interface AdBridgeCallbacks {
    void onHostEvent(String type, int index);

    void reportError();

    void reportEmpty();

    void reportState(boolean success, String adCode);

    void reportPair(String adId, String adCode);

    void applyConfigJson(String jsonArgs);

    void resumeLoad();

    void handleJsAction(int type, String jsonArgs);
}
