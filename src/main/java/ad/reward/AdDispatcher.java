/*
 * Shows an ad dialog activity built from a JSON response, then after a delay loads a follow-up
 * video ad chosen by the response's config. The follow-up is either a two-stage reward video (type
 * 4), where a callback holder's success hands its data to a prebuilt ad, or a single-stage
 * interstitial video (type 5). All paths report through the one stored listener, which close()
 * clears so later SDK events are dropped. show must run first: it stores the listener and creates
 * the Handler that launchAd relies on.
 */
package ad.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdCallbackHolder;
import ads.AdCallbackHolder.AdCallback;
import ads.AdSdk;
import ads.DialogAd;
import ads.VideoAdListenerHolder;
import ads.VideoAdListenerHolder.VideoAdListener;

import ads.data.AdRequest;
import ad.info.AdResponse;
import ad.info.AdTextResponse;
import app.ads.ui.GiftDialogActivity;
import app.ads.ui.PullDialogActivity;
import codec.StringDecoder;
import app.ads4.AdSdkManager;
import util.AdNetworkUtil;

public class AdDispatcher implements DialogAd {
    /**
     * Listener from the latest show call; every path checks it for null because close() may clear
     * it before asynchronous SDK callbacks arrive.
     */
    private DialogListener callback;
    /**
     * Created in show with the no-argument constructor, so it binds to the calling thread's Looper
     * and show must run on a thread that has one, such as the main thread; launchAd posts the
     * delayed follow-up through it.
     */
    private Handler handler;

    /**
     * Runs from the delayed runnable with data null, so taskId and actionId stay empty in both ad
     * paths. Types other than 4 and 5 do nothing and send no listener event; for example, adType 3
     * just returns.
     */
    private void loadAd(Activity activity, int adType, String tid, String data) {
        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }
        // With ads turned off, a close is reported instead of an error, so the caller sees an
        // ordinary dismissal.
        if (!AdNetworkUtil.isAdTurnOn()) {
            if (callback != null) {
                callback.onDialogClose();
            }
        } else {
            if (adType == 4) {
                loadRewardVideo(activity, tid, data);
            } else if (adType == 5) {
                showInterstitialAd(activity, tid, data);
            }
        }
    }

    /**
     * First stage of the reward flow: this holder only fetches, and its onSuccess passes the
     * returned data and source to showPrebuiltAd, which builds the ad that is displayed. A close
     * at either stage reports onDialogClose.
     */
    private void loadRewardVideo(Activity activity, String tid, String data) {
        String taskId = "";
        String actionId = "";
        // Empty or malformed data leaves both ids as empty strings; a parse failure is only
        // logged, and the request is still built.
        if (!AdNetworkUtil.isNullOrEmpty(data)) {
            try {
                JSONObject datajsonObject = new JSONObject(data);
                taskId = datajsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                actionId = datajsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The request always asks for a 1080x1920 view and carries the current account id.
        final AdRequest request = new AdRequest.Builder().adCode(tid).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getAccountId()).actionId(actionId).taskId(taskId).build();
        AdCallbackHolder ad = AdSdk.getInstance().createCallbackHolder(request, activity);
        // A null holder means the SDK produced no ad, so an error is reported and no callback is
        // attached.
        if (ad == null) {
            if (callback != null) {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ad.setCallback(new AdCallback() {
            @Override
            public void onAdShow(String callbackInfo) {
            }

            @Override
            public void onSuccess(int adType, String tid, String data, String source) {
                // The same request is reused, so the prebuilt ad keeps the ad code, size, account
                // and ids of the first stage.
                showPrebuiltAd(activity, request, data, source);
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onClose(String extra) {
                if (callback != null) {
                    callback.onDialogClose();
                }
            }
        });
    }

    /**
     * Second stage of the reward flow, built from the first stage's data and source; a null result
     * is reported as an error.
     */
    private void showPrebuiltAd(Activity activity, AdRequest request, String data, String source) {
        AdCallbackHolder prebuiltAdCallback = AdSdk.getInstance().createPrebuiltAd(request, data, source, activity);
        if (prebuiltAdCallback == null) {
            if (callback != null) {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        prebuiltAdCallback.setCallback(new AdCallback() {
            @Override
            public void onAdShow(String s) {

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
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSuccess(int i, String s, String s1, String s2) {
                if (callback != null) {
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onClose(String s) {
                if (callback != null) {
                    callback.onDialogClose();
                }
            }
        });
    }

    /**
     * Uses the same data parsing and request as the reward path, but a single-stage video listener
     * where only error and close reach the stored listener.
     */
    private void showInterstitialAd(Activity activity, String tid, String data) {
        String taskId = "";
        String actionId = "";
        if (!AdNetworkUtil.isNullOrEmpty(data)) {
            try {
                JSONObject datajsonObject = new JSONObject(data);
                taskId = datajsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                actionId = datajsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final AdRequest request = new AdRequest.Builder().adCode(tid).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getAccountId()).actionId(actionId).taskId(taskId).build();
        VideoAdListenerHolder videoAd = AdSdk.getInstance().createVideoListener(request, activity);
        if (videoAd == null) {
            if (callback != null) {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        videoAd.setListener(new VideoAdListener() {
            @Override
            public void onAdShow(String s) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onClose(String s) {
                if (callback != null) {
                    callback.onDialogClose();
                }
            }
        });
    }

    @Override
    public void close() {
        if (callback != null) {
            callback = null;
        }
    }

    @Override
    public void show(Activity activity, int adType, String response, DialogListener dialogListener) {
        // Type 1 always shows; type 2 needs a non-empty response
        if (adType == 1 || (adType == 2 && !AdNetworkUtil.isNullOrEmpty(response))) {
            this.callback = dialogListener;
            handler = new Handler();
            launchAd(activity, adType, response);
        } else {
            if (callback != null) {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Needs the handler created by show. Called directly on a new instance, postDelayed throws
     * after the dialog activity has started; the catch absorbs it and no follow-up is scheduled.
     * Types other than 1 and 2 do nothing.
     */
    public void launchAd(Activity activity, int adType, String response) {
        if (adType == 1) {
            try {
                // Any exception from parsing onward ends this branch inside the catch, and the
                // listener hears nothing.
                JSONObject jsonObject = new JSONObject(response);
                final AdResponse response2 = new AdResponse();
                response2.jsonToObject(jsonObject);
                Intent intent = new Intent();
                // The parsed response travels as an intent extra so the dialog activity can render
                // it.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), response2);
                intent.setClass(activity, PullDialogActivity.class);
                activity.startActivity(intent);
                // Delay in seconds before the follow-up ad; defaults to 3
                int delay = response2.adConfig.time > 0 ? response2.adConfig.time : 3;
                handler.postDelayed((new Runnable() {
                    @Override
                    public void run() {
                        // The config's adType picks the follow-up path in loadAd, 4 for reward
                        // video and 5 for interstitial, with adCode used as the request's ad code.
                        loadAd(activity, response2.adConfig.adType, response2.adConfig.adCode, null);
                    }
                }), delay * 1000);
            } catch (Exception e) {
            }
        } else if (adType == 2) {
            // Mirrors type 1 with a text response and the gift dialog activity.
            try {
                JSONObject jsonObject = new JSONObject(response);
                final AdTextResponse adTextrResponse = new AdTextResponse();
                adTextrResponse.jsonToObject(jsonObject);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adTextrResponse);
                intent.setClass(activity, GiftDialogActivity.class);
                activity.startActivity(intent);
                // Same delay rule as type 1: a positive time in seconds, otherwise 3.
                int delay = adTextrResponse.adConfig.time > 0 ? adTextrResponse.adConfig.time : 3;
                handler.postDelayed((new Runnable() {
                    @Override
                    public void run() {
                        loadAd(activity, adTextrResponse.adConfig.adType, adTextrResponse.adConfig.adCode, null);
                    }
                }), delay * 1000);
            } catch (Exception e) {
            }
        }
    }
}
