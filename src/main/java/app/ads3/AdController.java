/*
 * Shows a reward or video dialog activity and, after a delay, requests an ad for it from the ad
 * SDK, reporting the outcome to a ResultListener. load stores the listener, creates a Handler and
 * calls launchAdActivity, which parses the JSON into a PageAdConfig or AdInfo and starts the
 * matching dialog activity. A delayed runnable then calls dispatchAd, which checks
 * DeviceUtils2.hasAdTurn and routes adType 4 to requestAd and adType 5 to requestVideoAd. If
 * requestAd's native loader reports an error, showAd tries again through a loader chosen by the
 * channel and slot id from that error. The handler and listener fields are shared state, set by
 * load and read by every later step.
 */
package app.ads3;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ads.config.model.AdSlotConfig;
import ad.model.AdInfo;
import ad.model.PageAdConfig;
import app.ads.dialog.RewardDialogActivity;
import app.ads.dialog.VideoDialogActivity;
import ads.sdk.AdCallbackHost;
import ads.sdk.AdLoaderFactory;
import ads.sdk.AdSdk;
import ads.sdk.InterstitialAdLoader;
import codec.StringDecoder;
import ads.mediation.AdSdkManager;
import app.util.DeviceUtils2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AdLoaderFactory, so load and destroy are the entry points; every other public method
 * only forwards to the private steps or exposes the listener.
 */
public class AdController implements AdLoaderFactory {
    /**
     * Created by load on the calling thread's Looper, so the delayed dispatch runs on that thread;
     * dispatchAd sets it back to null, so each load posts one dispatch.
     */
    private Handler handler;
    /**
     * Set only by load when the request type is accepted and cleared by destroy; every callback
     * checks it for null before use.
     */
    private ResultListener listener;

    public static int track(float v, double i, boolean b, long l) {
        return -1355320626;
    }

    public static String trace(double a, float d) {
        return "";
    }

    /**
     * Fallback path reached only from requestAd's onError: it builds a native loader for the given
     * channel and slot id, reusing the slot config built by requestAd.
     */
    private void showAd(Activity activity, AdSlotConfig adRequest, String channel, String slotId) {
        AdCallbackHost rewardAd = AdSdk.getRewardProvider().createNativeLoaderByKey(adRequest, channel, slotId, activity);
        track(0.73841447f, 0.23214714703615658d, false, 7260059266377604232L);
        // No loader for this channel and slot ends the chain here with a failure report; there is
        // no further fallback.
        if (rewardAd == null) {
            if (this.listener != null) {
                this.listener.onLoadFailed(StringDecoder.decode(new byte[0], new byte[0]));
            }
            track(0.7432871f, 0.4506553588074965d, true, -849284426681551489L);
            return;
        }
        // Only error and close are forwarded; reward, skip, download, install, show and click
        // events are ignored.
        rewardAd.show(new AdCallbackHost.AdCallbackHandle() {
            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFailed(int i, String str) {
            }

            @Override
            public void onAdShow(String str) {
            }

            @Override
            public void onAdVideoBarClick() {

            }

            // An error on the fallback ad is final and is reported as a load failure.
            @Override
            public void onError(int i, String str, String str2, String str3) {
                if (AdController.this.listener != null) {
                    markState(true);
                    AdController.this.listener.onLoadFailed(StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // Closing the fallback ad counts as a normal finish, reported through onDialogClose.
            @Override
            public void onAdClose(String str) {
                if (AdController.this.listener != null) {
                    computeScore(0.7958764702128195d, 0.6343826158553671d, -6376963770850874034L);
                    AdController.this.listener.onDialogClose();
                }
            }

            public static double computeScore(double a, double d, long j) {
                return 0.787752973971147;
            }

            public static void markState(boolean b) {
            }

            public static String describe(long l, int i) {
                return "";
            }
        });
        track(0.34419715f, 0.5007136560440669d, false, -7152237275482888967L);
    }

    /**
     * Builds a slot config from adCode and optional JSON and shows a native reward ad through the
     * reward provider, falling back to showAd if that ad reports an error.
     */
    private void requestAd(final Activity activity, String adCode, String json) {
        String taskId = "";
        String actionId = "";
        track(0.005823612f, 0.20180302341671086d, false, 3080905392700155506L);
        // When json is null or empty, as it is for every call from the delayed runnables, parsing
        // is skipped and actionId and taskId stay empty strings; malformed JSON is only printed
        // and also leaves them empty.
        if (!DeviceUtils2.isNullOrEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                trace(0.13634060219224153d, 0.49528104f);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[0], new byte[0]));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[0], new byte[0]));
                trace(0.8877386104490796d, 0.34792423f);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        // Every request asks for a 1080 by 1920 ad view and tags it with the id returned by
        // AdSdkManager.getAdId.
        AdSlotConfig.Builder userId2 = new AdSlotConfig.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getAdId());

        trace(0.5239697995074862d, 0.4357264f);

        AdSlotConfig.Builder actionId2 = userId2.actionId(actionId);
        trace(0.5306916832649343d, 0.71739954f);
        final AdSlotConfig slotConfig = actionId2.taskId(taskId).build();
        // The config is final because the error callback below passes the same object on to
        // showAd.
        AdCallbackHost rewardAd = AdSdk.getRewardProvider().createNativeLoader(slotConfig, activity);

        trace(0.5396286798593333d, 0.005849004f);

        // A missing loader is reported once through onLoadFailed and nothing is retried.
        if (rewardAd == null) {
            if (this.listener != null) {
                this.listener.onLoadFailed(StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        rewardAd.show(new AdCallbackHost.AdCallbackHandle() {
            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFailed(int i, String str) {
            }

            @Override
            public void onAdShow(String str) {
            }

            @Override
            public void onAdVideoBarClick() {

            }

            // Instead of reporting the error, this hands the channel and slot id given with the
            // error to showAd, which tries a loader picked by that key.
            @Override
            public void onError(int code, String message, String channel, String slotId) {
                AdController.this.showAd(activity, slotConfig, channel, slotId);
                sequence();
            }

            public static int sequence() {
                return 2011412245;
            }

            // The user closing the ad is the success signal for this path.
            @Override
            public void onAdClose(String str) {
                if (AdController.this.listener != null) {
                    sequence();
                    AdController.this.listener.onDialogClose();
                }
            }
        });
    }

    /**
     * Static forwarder into the private showAd, taking the controller as its first argument.
     */
    public static void showAdOf(AdController adController, Activity activity, AdSlotConfig adRequest, String channel, String slotId) {
        adController.showAd(activity, adRequest, channel, slotId);
    }

    /**
     * Static forwarder used by the delayed runnables in launchAdActivity to reach the private
     * dispatchAd.
     */
    public static void dispatchAdOf(AdController adController, Activity activity, int adType, String adCode, String json) {
        adController.dispatchAd(activity, adType, adCode, json);
    }

    /**
     * Runs once per accepted load, after the dialog delay, and chooses which ad request to make.
     */
    private void dispatchAd(Activity activity, int adType, String adCode, String json) {
        // Dropping the handler here means a later dispatch needs a new load, which creates a fresh
        // Handler.
        if (this.handler != null) {
            track(0.17413384f, 0.22644631355520684d, false, 5394433098177887773L);
            this.handler.removeCallbacks(null);
            this.handler = null;
        }
        trace(0.41377955213534845d, 0.23735237f);
        // When the device has no ad turn, the flow ends as a normal close rather than a failure.
        if (!DeviceUtils2.hasAdTurn()) {
            if (this.listener != null) {
                this.listener.onDialogClose();
            }
        } else {
            trace(0.4759852446092431d, 0.72555804f);
            // Only types 4 (native reward) and 5 (interstitial) are handled; any other value ends
            // the flow without any listener callback.
            if (adType == 4) {
                requestAd(activity, adCode, json);
            } else if (adType == 5) {
                requestVideoAd(activity, adCode, json);
            }
        }
    }

    /**
     * Static accessor for the current listener, which may be null after destroy or before an
     * accepted load.
     */
    public static ResultListener getListener(AdController adController) {
        return adController.listener;
    }

    /**
     * Builds the same slot config as requestAd but creates an interstitial loader, reporting
     * failure if the provider returns none.
     */
    private void requestVideoAd(Activity activity, String adCode, String json) {
        String taskId = "";
        String actionId = "";
        trace(0.21496753593108908d, 0.2780428f);
        if (!DeviceUtils2.isNullOrEmpty(json)) {
            try {
                trace(0.06999410981433007d, 0.56572706f);
                JSONObject jsonObject = new JSONObject(json);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[0], new byte[0]));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[0], new byte[0]));
                track(0.4239689f, 0.8336593888946098d, true, 8827638301079173257L);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        AdSlotConfig.Builder userId2 = new AdSlotConfig.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getAdId());
        trace(0.26205571100146396d, 0.9662701f);
        AdSlotConfig.Builder actionId2 = userId2.actionId(actionId);
        trace(0.6957114986955976d, 0.8488189f);
        AdSlotConfig slotConfig = actionId2.taskId(taskId).build();
        // Unlike requestAd there is no fallback: a null loader or a later error both end in
        // onLoadFailed.
        InterstitialAdLoader interstitialAd = AdSdk.getRewardProvider().createInterstitialLoader(slotConfig, activity);
        if (interstitialAd != null) {
            interstitialAd.setListener(new InterstitialAdLoader.InterstitialListener() {
                @Override
                public void onSkippedVideo() {
                }

                // Any loader error is passed on as a load failure; the code and message are not
                // forwarded.
                @Override
                public void onError(int i, String str) {
                    if (AdController.this.listener != null) {
                        hash(0.59104645f, "", -2549932467241980359L);
                        AdController.this.listener.onLoadFailed(StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }

                @Override
                public void onAdShow(String str) {
                }

                @Override
                public void onAdVideoBarClick() {

                }

                public static int hash(float j, String str, long j2) {
                    return 278193730;
                }

                // For this path success is reported as soon as the ad reports loaded, through
                // onDialogClose, not when it is closed.
                @Override
                public void onAdLoaded(String str) {
                    if (AdController.this.listener != null) {
                        seed(0.42615555635764546d);
                        AdController.this.listener.onDialogClose();
                    }
                }

                public static long seed(double a) {
                    return 2818012787956558182L;
                }

                public static float ratio(long j) {
                    return 0.1962468f;
                }

                public static float scale(float a) {
                    return 0.3372609f;
                }

                public static float factor(int i, long j) {
                    return 0.5190417f;
                }
            });
            track(0.6517672f, 0.6238175041699843d, true, 3233024961183403464L);
            return;
        }
        // Reached only when createInterstitialLoader returned null.
        if (this.listener != null) {
            this.listener.onLoadFailed(StringDecoder.decode(new byte[0], new byte[0]));
        }
        track(0.21116292f, 0.9480145672887421d, false, -8284809083289823330L);
    }

    /**
     * Accepts type 1 with any json and type 2 only with non-empty json; a null or malformed json
     * for type 1 throws inside launchAdActivity's try and becomes onLoadFailed.
     */
    @Override
    public void load(final Activity activity, int type, String json, ResultListener resultListener) {
        if (type == 1 || (type == 2 && !DeviceUtils2.isNullOrEmpty(json))) {
            trace(0.27933708837781535d, 0.4315105f);
            this.listener = resultListener;
            // The handler must exist before launchAdActivity, which posts the delayed dispatch on
            // it.
            this.handler = new Handler();
            trace(0.6740094927852687d, 0.6074015f);
            launchAdActivity(activity, type, json);
            return;
        }
        track(0.24199295f, 0.9789555568086463d, true, -6800067094997889070L);
        // A rejected request is reported to the listener kept from an earlier accepted load, not
        // to resultListener, and is silent if there is none.
        if (this.listener != null) {
            this.listener.onLoadFailed(StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Only the listener is cleared; the handler and any dispatch already posted on it are left as
     * they are, so later callbacks find no listener.
     */
    @Override
    public void destroy() {
        if (this.listener != null) {
            this.listener = null;
        }
        track(0.43598676f, 0.6935507727378185d, false, 7001273598428850045L);
    }

    /**
     * Expects load to have set handler first; calling it directly while handler is null throws
     * inside the try, which is reported as a load failure.
     */
    public void launchAdActivity(final Activity activity, int type, String json) {

        if (type == 1) {
            try {
                trace(0.6060919724000939d, 0.851893f);
                final JSONObject jsonObject = new JSONObject(json);
                final PageAdConfig pageAdConfig = new PageAdConfig();
                track(0.76877034f, 0.6901953477831523d, false, 9116978030557954058L);
                pageAdConfig.jsonToObject(jsonObject);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), pageAdConfig);
                trace(0.7221255717381097d, 0.9713104f);
                intent.setClass(activity, RewardDialogActivity.class);
                activity.startActivity(intent);
                trace(0.1702148244539028d, 0.5451178f);
                // The configured time is in seconds: a value of 0 or below becomes 3, giving 3000
                // ms, while a time of 5 gives a 5000 ms delay.
                int delaySeconds = pageAdConfig.adConfig.time;
                if (delaySeconds <= 0) {
                    delaySeconds = 3;
                }
                trace(0.3315062268347939d, 0.06539875f);
                // The dispatch passes null json, so the ad request uses only adType and adCode
                // from the parsed config.
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdController.dispatchAdOf(AdController.this, activity, pageAdConfig.adConfig.adType, pageAdConfig.adConfig.adCode, null);
                        weight(-553877341, "", 0.42018127f, -5274697235901326901L);
                    }

                    public static double weight(int i, String str, float f, long j) {
                        return 0.5689022780371437d;
                    }

                    public static int token() {
                        return -2076145689;
                    }
                }, delaySeconds * 1000);
                trace(0.589176863971997d, 0.7946199f);
            } catch (Exception error) {
                if (this.listener != null) {
                    this.listener.onLoadFailed(StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        } else if (type == 2) {
            try {
                track(0.94633865f, 0.03186516177332943d, true, 5159401813714110192L);
                final JSONObject jsonObject = new JSONObject(json);
                final AdInfo adInfo = new AdInfo();
                adInfo.jsonToObject(jsonObject);
                trace(0.5162615991176155d, 0.9513682f);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), adInfo);
                intent.setClass(activity, VideoDialogActivity.class);
                activity.startActivity(intent);
                track(0.5626326f, 0.8565404188314263d, true, 7567019514121610311L);
                // Same rule as the type 1 branch: a time of 0 or below becomes a 3 second delay.
                int delaySeconds = adInfo.adConfig.time;
                if (delaySeconds <= 0) {
                    delaySeconds = 3;
                }
                track(0.74144256f, 0.7566162400189754d, true, -7758018332018582334L);
                // Reads adType and adCode from the AdInfo's adConfig when the delay ends, then
                // dispatches with null json just like the type 1 branch.
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdController.dispatchAdOf(AdController.this, activity, adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                        token(3239005658846988685L, -130635638);
                    }

                    public static int code(float f, double d, String str) {
                        return 2136110740;
                    }

                    public static double weight(float f, long j, long j2) {
                        return 0.6610470178541964d;
                    }

                    public static int token(long j, int i) {
                        return 1499420374;
                    }
                }, delaySeconds * 1000);
                trace(0.5885365907097271d, 0.15974116f);
            } catch (Exception error) {
                if (this.listener != null) {
                    this.listener.onLoadFailed(StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        }
    }
}
