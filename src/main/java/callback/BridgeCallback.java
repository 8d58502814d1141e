/*
 * Implemented by the page that hosts the bridge; each method maps one request from the page's
 * script to the host.
 */
package callback;

import model.Result;

/**
 * What the "DRQFQ" page bridge of the speed-up pages asks of its page: run a script, the page's
 * start, the page taking over or giving back the back key, an ad at a place on the page, a WeChat
 * bind, the round red packet reward, and the end of a video ad it asked for.
 */
public interface BridgeCallback {

    void onBridgeRun(String js);

    void onBridgeStart();

    /**
     * The page has finished its own back handling.
     */
    void onBridgeReload();

    /**
     * The page handles the back key itself from now on.
     */
    void onBridgeClose();

    void onBridgeResult(Result result);

    void onBridgeBind(String uid);

    void onBridgeReward();

    /**
     * Carries the ad's transaction id and whether the video was watched to the end.
     */
    void onVideoAdClose(String adTransId, boolean finishVideo);
}
