/*
 * Hands calls from a WebView page to one BridgeCallback by two routes: its own
 * @JavascriptInterface methods call it directly, and a private StatusListener adapter turns the
 * events AppJsBridge reports into the same callback's methods. The page-facing methods reach the
 * callback through the inherited runOnActivity rather than straight from the calling thread.
 */
package jsbridge;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.events.StatusListener;
import app.jsbridge.AppJsBridge;

import callback.BridgeCallback;

import model.Result;

/**
 * The "DRQFQ" page bridge of the speed-up pages: everything {@link AppJsBridge} gives a page,
 * handed to a {@link BridgeCallback}, plus the speed-up page's start, its round red packet reward
 * and the end of the video ads it opened.
 */
public class JsBridge extends AppJsBridge {

    private final BridgeCallback callback;

    public JsBridge(Fragment fragment, BridgeCallback callback) {
        // The adapter must exist before super returns, so it takes the callback as an argument
        // instead of reading this field.
        super(fragment, new CallbackListener(callback));
        this.callback = callback;
    }

    /**
     * The page has started.
     */
    @JavascriptInterface
    public void start() {
        runOnActivity(activity -> callback.onBridgeStart());
    }

    /**
     * Opens the round red packet reward; the page gets the result through
     * openSpeedupPriviNixResult.
     */
    @JavascriptInterface
    public void openSpeedupPriviNix() {
        runOnActivity(activity -> callback.onBridgeReward());
    }

    /**
     * A video ad opened by the page is over: besides the usual answer the page is told through
     * QFQ.onVideoAdClose.
     */
    @Override
    public void onAdResponse(boolean isSuccess, String result) {
        super.onAdResponse(isSuccess, result);
        // The superclass answer goes to the page first; the callback then gets the result text
        // before the success flag, the reverse of this method's order.
        runOnActivity(activity -> callback.onVideoAdClose(result, isSuccess));
    }

    /**
     * Hands what AppJsBridge reports to the page over to the BridgeCallback.
     */
    private static class CallbackListener implements StatusListener {

        private final BridgeCallback callback;

        CallbackListener(BridgeCallback callback) {
            this.callback = callback;
        }

        /**
         * The page has finished its back handling (onBackPressedFinished).
         */
        @Override
        public void onStart() {
            // Each StatusListener method forwards to one BridgeCallback method under a different
            // name; keep the pairs in step when either side changes.
            callback.onBridgeReload();
        }

        @Override
        public void onEvent(Result event) {
            callback.onBridgeResult(event);
        }

        /**
         * The page takes over the back key (registerOnBackPressedListen).
         */
        @Override
        public void onStop() {
            callback.onBridgeClose();
        }

        /**
         * A script for the page.
         */
        @Override
        public void onFailure(String error) {
            callback.onBridgeRun(error);
        }

        /**
         * A bind starts; the page wants the result under this function name.
         */
        @Override
        public void onSuccess(String code) {
            callback.onBridgeBind(code);
        }
    }
}
