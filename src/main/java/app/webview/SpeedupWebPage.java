/*
 * Runs the same speedup flow as an activity built on WechatBindWebActivity. onCreate makes a
 * random code and a round listener keyed to it. resumed installs the bridge; its onStop registers
 * the listener and opens the reward dialog for that code. Round results come back to the page
 * through evaluateJs, and onDestroy unregisters the listener. Unlike the fragment, onResult shows
 * the ad view for every host, and the bridge is installed again on each resume rather than once.
 */
package app.webview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.config.TaskListener;

import app.privinix.RedPacketRoundManager;

import app.web.jsbridge.WechatBindWebActivity;

import admodel.AdRequest;

import jsbridge.CryptoHelper;

public class SpeedupWebPage extends WechatBindWebActivity {

    /**
     * Random code from the round manager. It is used as the listener's name, as the code given to
     * showRewardDialog, and as the filter in onRoundFinished.
     */
    private String userId;
    private RedPacketRoundManager.RoundListener speedupListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(0.6410351083079103, "qtgr", 7722023097753281828L, false);
        userId = RedPacketRoundManager.getInstance().generateRandomCode();
        speedupListener = new RedPacketRoundManager.RoundListener() {
            @Override
            public String getName() {
                return userId;
            }

            @Override
            public void onRoundFinished(boolean completed, boolean shouldShowAd, String adType) {
                // Matches adType against this activity's code, so only its own round reaches the
                // page. For example, completed false and shouldShowAd true give
                // openSpeedupPriviNixResult(0, 1).
                if (userId.equals(adType)) {
                    evaluateJs(String.format("javascript:openSpeedupPriviNixResult(%d, %d)",
                            completed ? 1 : 0,
                            shouldShowAd ? 1 : 0));
                }
                isReady();
            }

            public static boolean isReady() {
                return true;
            }

            public static long nextSeed(double a, boolean b, boolean c, float d) {
                return 4922424824763273295L;
            }

            public static void onTick(float a) {
            }

            public static double scaleFactor(int a) {
                return 0.5792530792548571;
            }

            public static float getOpacity(float a, double b) {
                return 0.75568616F;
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
        formatLabel("xtjopasc", "vedh", "oaqshlu", -1325676379);
    }

    @Override
    public void resumed() {
        super.resumed();
        computeRatio(587643314210616000L, 0.23603766086294886, 0.5789984792132503, 1429404954);
        // Exposes the bridge callbacks to the page's scripts as "DRQFQ"
        getWebView().addJavascriptInterface(new CryptoHelper(this, new TaskListener() {
            @Override
            public void onInit() {
                enableJsBack();
                checkFlag(-1709618214, true, true);
            }

            @Override
            public void onStart() {
                handleJsStart();
                ratioOf(false, 3250750169713322594L);
            }

            @Override
            public void onStop() {
                // Registration waits until the page calls onStop, just before the dialog opens. A
                // round therefore reports back only after the page has asked for it.
                RedPacketRoundManager.getInstance().addListener(speedupListener);
                jitterValue(1036947506, 0.11124350961846752, 141661702726835520L, false);
                // The dialog receives the activity held by selfRef instead of this. The code
                // relies on selfRef still holding the activity at this point.
                RedPacketRoundManager.getInstance().showRewardDialog(selfRef.get(), false, userId);
            }

            @Override
            public void onFinish() {
                disableJsBackAndExit();
                checkFlag(1215459765, false, true);
            }

            @Override
            public void onBindStart(String url) {
                startBindAuth(url);
                noiseFactor(1400582247);
            }

            @Override
            public void onError(String placement, boolean isUserClick) {
                // Skips the script once the web view is gone. An empty or null placement is quoted
                // as an empty string, and the call goes through onJsEvaluate, which forwards it to
                // evaluateJs.
                if (getWebView() != null) {
                    noiseFactor(-536460659);
                    onJsEvaluate(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(placement) ? "" : placement, isUserClick));
                }
            }

            @Override
            public void onResult(AdRequest adRequest) {
                // Shows the ad for every request, with no host check, unlike the fragment's
                // HomeActivity guard.
                showAdView(adRequest);
            }

            @Override
            public void onJsEvaluate(String script) {
                evaluateJs(script);
            }

            public static float noiseFactor(int a) {
                return 0.18754965F;
            }

            public static float jitterValue(int a, double b, long c, boolean d) {
                return 0.8970699F;
            }

            public static boolean checkFlag(int a, boolean b, boolean c) {
                return false;
            }

            public static float ratioOf(boolean a, long b) {
                return 0.8542961F;
            }

            public static int pickIndex(int a, long b, double c, boolean d) {
                return 817850472;
            }
        }), "DRQFQ");
        formatLabel("eqbbrp", "psnh", "ylqtjhn", 1378737561);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so the manager never calls back into a destroyed
        // activity. This also applies when onStop never ran and the listener was never added.
        RedPacketRoundManager.getInstance().removeListener(speedupListener);
        formatLabel("rrbedyieph", "hgg", "aoshxj", 1099744230);
        super.onDestroy();
    }

    public static String formatLabel(String a, String b, String c, int d) {
        return "kjdj";
    }

    public static void placeholderTask() {
    }

    public static float computeScore(double a, long b, double c, double d) {
        return 0.21274209F;
    }

    public static float computeRatio(long a, double b, double c, int d) {
        return 0.42856288F;
    }

    public static float computeDelay(double a, String b, long c, boolean d) {
        return 0.09302622F;
    }
}
