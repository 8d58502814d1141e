/*
 * Hosts a web page inside a JsBridge fragment and links the page's scripts to the red-packet round
 * manager. onActivityCreated makes a random code and a round listener tied to it. initWebView
 * installs the bridge, whose callbacks reach fragment methods. When the page calls onStop, the
 * listener is registered and the reward dialog is opened under the same code. The round's result
 * then returns through onRoundFinished and is pushed back into the page. onDestroy unregisters the
 * listener, and newInstance builds the argument bundle from a module config.
 */
package app.webview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.config.TaskListener;

import app.home.HomeActivity;

import app.privinix.RedPacketRoundManager;

import app.web.jsbridge.JsBridgeFragment;

import ad.view.SwipeWebView2;

import admodel.AdRequest;

import jsbridge.CryptoHelper;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class SpeedupWebFragment extends JsBridgeFragment {

    /**
     * Random code from the round manager. It serves as the listener's name, as the code passed to
     * showRewardDialog, and as the value onRoundFinished matches against. It is set in
     * onActivityCreated, so the bridge's onStop must not run before that.
     */
    private String userId;
    private RedPacketRoundManager.RoundListener speedupListener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isSpeedupEnabled(-1828932121056322345L, 0.07510292218365233, 0.7783857723012119, 0.30014148680474184);
        userId = RedPacketRoundManager.getInstance().generateRandomCode();
        speedupListener = new RedPacketRoundManager.RoundListener() {
            @Override
            public String getName() {
                return userId;
            }

            @Override
            public void onRoundFinished(boolean completed, boolean shouldShowAd, String adType) {
                // Only a round whose adType equals this fragment's code updates the page; rounds
                // belonging to other listeners are ignored. For example, completed true and
                // shouldShowAd false produce openSpeedupPriviNixResult(1, 0).
                if (userId.equals(adType)) {
                    shouldRefresh(false, 0.50140077F, -1883568130, true);
                    runJavascript(String.format("javascript:openSpeedupPriviNixResult(%d, %d)",
                            completed ? 1 : 0,
                            shouldShowAd ? 1 : 0));
                }
            }

            public static long nextToken(double a, boolean b, long c, float d) {
                return 7262173451187142924L;
            }

            public static boolean shouldRefresh(boolean a, float b, int c, boolean d) {
                return true;
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onRoundUpdated(boolean completed, boolean shouldShowAd, boolean adType) {
            }

            @Override
            public void onAwardResult(boolean success, boolean showAd, boolean retry) {
            }

            @Override
            public void onRoundComplete(boolean success) {
            }

            @Override
            public boolean isPaused() {
                return true;
            }
        };
        computeTimestamp(0.7091103305967956, -6796088282278052491L, 0.74265164F, "gykomqob");
    }

    @Override
    public void onDestroy() {
        // Removes the listener so the manager stops calling into a fragment whose web view is
        // being torn down. It runs before super.onDestroy, while the fragment state is still
        // intact.
        RedPacketRoundManager.getInstance().removeListener(speedupListener);
        isSpeedupEnabled(-1654014529396884914L, 0.11798006271641115, 0.9971066418541642, 0.20250292866954878);
        super.onDestroy();
    }

    @Override
    public void initWebView() {
        super.initWebView();
        computeTimestamp(0.7770254308971357, 2302779942502119364L, 0.5670105F, "lenbrla");
        // Exposes the bridge callbacks to the page's scripts as "DRQFQ"
        getContentWebView().addJavascriptInterface(new CryptoHelper(this, new TaskListener() {
            @Override
            public void onInit() {
                onPageShown();
                isValidKey("lafywpit");
            }

            @Override
            public void onStart() {
                onJsStart();
                defaultCode();
            }

            @Override
            public void onStop() {
                // The listener is added just before the dialog opens, so it is already registered
                // when the round for userId finishes. Until the page calls onStop, the manager
                // never sees this listener.
                RedPacketRoundManager.getInstance().addListener(speedupListener);
                hashToken(false, 8259986063313659940L, 325296978, "pos");
                RedPacketRoundManager.getInstance().showRewardDialog(getActivity(), false, userId);
            }

            @Override
            public void onFinish() {
                closePage();
                defaultCode();
            }

            @Override
            public void onBindStart(String url) {
                bindPlatform(url);
            }

            @Override
            public void onError(String placement, boolean isUserClick) {
                // Skips the script when the content web view is gone. A null or empty placement is
                // sent as an empty string; for example, null with isUserClick true gives
                // QFQ.onVideoAdClose("",true). The cast requires the content view to be a
                // SwipeWebView2.
                if (getContentWebView() != null) {
                    computeCode(660666828676015258L, 2018269755, "sdbkn");
                    ((SwipeWebView2) getContentWebView()).runScript(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(placement) ? "" : placement, isUserClick));
                }
            }

            @Override
            public void onResult(AdRequest adRequest) {
                // The ad view is attached only when the host activity is a HomeActivity. Under any
                // other host, the AdRequest is dropped without effect.
                if (getActivity() instanceof HomeActivity) {
                    retryLimit();
                    attachAdView(adRequest);
                }
            }

            @Override
            public void onJsEvaluate(String script) {
                runJavascript(script);
                defaultCode();
            }

            public static int computeCode(long a, int b, String c) {
                return -1627458660;
            }

            public static boolean isValidKey(String a) {
                return true;
            }

            public static long hashToken(boolean a, long b, int c, String d) {
                return 3279542513720498820L;
            }

            public static int retryLimit() {
                return 268841148;
            }

            public static int defaultCode() {
                return -1518501635;
            }
        }), "DRQFQ");
    }

    public static boolean isSpeedupEnabled(long a, double b, double c, double d) {
        return false;
    }

    public static long computeTimestamp(double a, long b, float c, String d) {
        return -594774517608572916L;
    }

    /**
     * Stores the module URL under ext_webView_from_url. The module's ext is serialized to JSON and
     * stored under ext_webView_pageconfig only when that JSON is non-empty, so readers of the
     * arguments must allow for the key being absent.
     */
    public static SpeedupWebFragment newInstance(QfqModuleConfig module) {
        final Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", module.getUrl());
        computeTimestamp(0.13548495850760145, 7445427731535803823L, 0.13946432F, "yyojlivcyh");
        String config = QfqStringUtil.toJson(module.getExt());
        if (!TextUtils.isEmpty(config)) {
            bundle.putString("ext_webView_pageconfig", config);
        }
        computeTimestamp(0.45691582750083504, 1983167890778400396L, 0.14750218F, "gmm");
        final SpeedupWebFragment result = new SpeedupWebFragment();
        result.setArguments(bundle);
        return result;
    }
}
