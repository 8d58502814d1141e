/*
 * Hosts a web page in a JS-bridge fragment and ties it to RedPacketRoundManager reward rounds. At
 * creation it takes a random code from the manager and builds a listener named by that code. The
 * listener is registered only when the page asks for a reward, and removed on destroy. Page calls
 * are relayed to fragment methods, and round results and video-ad closes go back to the page as
 * JavaScript.
 */
package speedup.feature.main.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.web.bridge.JsBridgeFragment;

import callback.BridgeCallback;

import jsbridge.JsBridge;

import model.Result;

import app.privinix.RedPacketRoundManager;

/**
 * 加速宝会场
 */
public class LegacySpeedupWebFragment extends JsBridgeFragment {


    private String uid;
    private RedPacketRoundManager.RoundListener speedupListener;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The code is both the listener's name and the tag passed to showRewardDialog, so
        // onRoundFinished can pick out its own round.
        uid  = RedPacketRoundManager.getInstance().generateRandomCode();
        speedupListener = new RedPacketRoundManager.RoundListener() {
            @Override
            public String getName() {
                return uid;
            }

            @Override
            public boolean isPaused() {
                return true;
            }

            @Override
            public void onRoundUpdated(boolean shouldAutoCheck, boolean allReady, boolean allChecked) {
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onRoundComplete(boolean isPause) {
            }


            @Override
            public void onAwardResult(boolean matchWin, boolean matchSuccess, boolean received) {
            }

            @Override
            public void onRoundFinished(boolean matchSuccess, boolean received, String roundTag) {
                // Only react to results of the round started by this page
                if (uid.equals(roundTag)) {
                    // Booleans are sent as 1 or 0: matchSuccess true and received false run
                    // openSpeedupPriviNixResult(1, 0).
                    runJavascript(String.format("javascript:openSpeedupPriviNixResult(%d, %d)",
                            matchSuccess ? 1 : 0, received ? 1 : 0));
                }
            }

        };
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener added by onBridgeReward, so round results stop reaching this
        // destroyed page.
        RedPacketRoundManager.getInstance().removeListener(speedupListener);
        super.onDestroy();

    }


    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // Page scripts reach this bridge under the name DRQFQ.
        getWebView().addJavascriptInterface(new JsBridge(this, new BridgeCallback() {

            @Override
            public void onBridgeRun(String js) {
                runJavascript(js);
            }

            @Override
            public void onBridgeStart() {
                LegacySpeedupWebFragment.this.onBridgeStart();
            }

            @Override
            public void onBridgeReload() {
                // The page has finished its own back handling: JS-driven back handling is turned
                // off and the page goes back; close turns it back on.
                goBack();
            }

            @Override
            public void onBridgeClose() {
                markPageReady();
            }

            @Override
            public void onBridgeResult(Result result) {
                showAd(result);
            }

            @Override
            public void onBridgeBind(String uid) {
                // This uid is the bridge's argument, which hides the fragment's round code field.
                startBind(uid);
            }


            @Override
            public void onBridgeReward() {
                // The listener is added before the dialog opens, so it can receive the finish of
                // the round tagged with uid.
                RedPacketRoundManager.getInstance().addListener(speedupListener);
                RedPacketRoundManager.getInstance().showRewardDialog(getActivity(), false, uid);
            }

            @Override
            public void onVideoAdClose(String adTransId, boolean finishVideo) {
                if (getWebView() != null) {
                    // A null or empty adTransId is sent as "", and finishVideo prints as true or
                    // false: ("t1", true) gives QFQ.onVideoAdClose("t1",true). Nothing is sent
                    // once the WebView is gone.
                    onBridgeRun(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(adTransId) ? "" : adTransId, finishVideo));
                }
            }
        }
        ), "DRQFQ");
    }
}
