/*
 * Builds a web page fragment from a module config and ties it to RedPacketRoundManager reward
 * rounds through a JS bridge. newInstance puts the config's URL, and its ext data as JSON, into
 * the fragment arguments. When the activity is created, the fragment makes a random round code and
 * a listener named by it. That listener joins the manager only when the page asks for a reward,
 * and it is removed on destroy. Page calls are relayed to fragment methods, and round results and
 * video-ad closes go back to the page as JavaScript.
 */
package speedup.feature.main.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.web.bridge.JsBridgeFragment;

import app.ads.popup.view.X5RefreshWebView;

import app.main.base.BaseMainActivity;

import callback.BridgeCallback;

import jsbridge.JsBridge;

import model.Result;

import app.privinix.RedPacketRoundManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 加速宝会场
 */
public class SpeedupWebFragment extends JsBridgeFragment {


    private String uid;

    private RedPacketRoundManager.RoundListener speedupListener;


    public static SpeedupWebFragment newInstance(QfqModuleConfig moduleConfig) {
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", moduleConfig.getUrl());
        String pageConfig = QfqStringUtil.toJson(moduleConfig.getExt());
        // TextUtils.isEmpty treats null and "" alike, so the page-config key is left out when ext
        // serializes to nothing.
        if (!TextUtils.isEmpty(pageConfig)) {
            bundle.putString("ext_webView_pageconfig", pageConfig);
        }
        SpeedupWebFragment fragment = new SpeedupWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The code is both the listener's name and the tag passed to showRewardDialog, so
        // onRoundFinished can tell its own round from those of other pages.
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
                    // Booleans are sent as 1 or 0: matchSuccess false and received true run
                    // openSpeedupPriviNixResult(0, 1).
                    runJavascript(String.format("javascript:openSpeedupPriviNixResult(%d, %d)",
                            matchSuccess ? 1 : 0, received ? 1 : 0));
                }
            }

        };
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener that onBridgeReward added, so round results stop reaching this
        // destroyed page.
        RedPacketRoundManager.getInstance().removeListener(speedupListener);
        super.onDestroy();

    }


    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // Page scripts reach this bridge under the name DRQFQ, and each callback relays one page
        // request to a fragment method.
        getWebView().addJavascriptInterface(new JsBridge(this, new BridgeCallback() {

            @Override
            public void onBridgeRun(String js) {
                runJavascript(js);
            }

            @Override
            public void onBridgeStart() {
                SpeedupWebFragment.this.onBridgeStart();
            }

            @Override
            public void onBridgeReload() {
                SpeedupWebFragment.this.goBack();
            }

            @Override
            public void onBridgeClose() {
                SpeedupWebFragment.this.markPageReady();
            }

            @Override
            public void onBridgeResult(Result result) {
                // Ads are shown only when hosted by the main activity; in any other activity the
                // result is dropped.
                if (getActivity() instanceof BaseMainActivity) {
                    showAd(result);
                }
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
                // The WebView is cast to X5RefreshWebView, and the script goes through loadLater
                // rather than running at once; a WebView of another type would throw
                // ClassCastException. A null or empty adTransId becomes "", so (null, false) gives
                // QFQ.onVideoAdClose("",false).
                if (getWebView() != null) {
                    ((X5RefreshWebView)getWebView()).loadLater(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(adTransId) ? "" : adTransId, finishVideo));
                }
            }
        }
        ), "DRQFQ");
    }
}
