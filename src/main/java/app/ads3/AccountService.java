/*
 * Implements LoginHolder on top of ApiClient's signed POST requests, with AdSdkManager's ad model
 * as the shared account state. Every login variant funnels into postLogin, which stores the
 * server's UserInfoBean as that model; logout clears it, and getMemberInfo and openMemberPage read
 * it. Coin operations post an id, amount and note to an action path chosen by the public method.
 * On success they write the server's coin total into the shared model before reporting back. Most
 * entry points check AdSdkManager.isAdReady first and fail at once through the callback when it is
 * false, and results arrive asynchronously through listener callbacks.
 */
package app.ads3;

import android.app.Activity;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import ads.config.model.RewardInfoResult;
import ads.config.model.RewardPreviewBean;
import ads.config.model.UserInfo;
import ads.config.model.UserInfoBean;
import app.ads.model.CoinChangeBean;
import app.net.error.RequestError;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.AdSdk;
import ads.sdk.LoginHolder;
import ads.mediation.AdSdkManager;

import app.api.ApiClient;
import app.util6.AppRouter;
import app.util.DeviceUtils2;
import app.util6.StringConstants;
import app.util2.ToastUtils2;

import codec.StringDecoder;
import app.request.JsonRequests;

public class AccountService implements LoginHolder {
    /**
     * Error text given to callbacks when isAdReady is false; built once when the class loads.
     */
    private static final String errorNotLoggedIn = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Error text given to callbacks when building a JSON request body throws JSONException.
     */
    private static final String errorJsonFailed = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set by setListener and read only by notifyListener; it may stay null, which notifyListener
     * tolerates.
     */
    private LoginHolder.LoginListener listener;

    /**
     * Returns StringConstants.enabledTag only when ad settings exist and report skipping enabled;
     * a null adSettings or a false check keeps defaultTag.
     */
    private String resolveTag() {
        String label = StringConstants.defaultTag;
        if (AdSdkManager.getInstance().adSettings != null && AdSdkManager.getInstance().adSettings.isSkipEnabled()) {
            label = StringConstants.enabledTag;
        }
        return label;
    }

    /**
     * Posts a coin record to the given action.
     * Reports the updated coin count on success.
     */
    private void sendCoinRecord(String id, int amount, String note, String action, final LoginHolder.ResultListener callback) {
        JSONObject body = new JSONObject();
        // A JSONException while filling the body reports errorJsonFailed and returns before any
        // request is sent.
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), amount);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), note);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError(errorJsonFailed);
            return;
        }
        ApiClient.getInstance().postSigned(null, action, body, new JsonRequests.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                RewardInfoResult result;
                if (response != null) {
                    result = new Gson().fromJson(response.toString(), RewardInfoResult.class);
                    if (result != null) {
                        // A missing model or a coin value of zero or less counts as a refusal, and
                        // the server's msg is passed on as the error. For example, coin 0 reports
                        // msg, while coin 5 updates the model and reports "5".
                        if (result.getModel() == null || result.getModel().getCoin() <= 0) {
                            callback.onError(result.getMsg());
                        } else {
                            // The shared model's total comes from the ext section, while the
                            // callback receives the model section's coin. It is updated first, so
                            // code inside onSuccess already sees the new total.
                            AdSdkManager.getInstance().getAdModel().getExt().setCoin(result.getExt().getCoin());
                            callback.onSuccess("" + result.getModel().getCoin());
                        }
                        return;
                    }
                }
                // Reached when the response is null or Gson maps it to null.
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, new JsonRequests.ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                // Any transport or HTTP failure is reduced to one fixed message; the RequestError
                // details are not forwarded.
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Posts a coin change to the given action.
     * Reports the updated coin count on success.
     */
    private void sendStatusRequest(String id, int amount, String note, String action, final LoginHolder.ResultListener callback) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), amount);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), note);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError(errorJsonFailed);
            return;
        }
        ApiClient.getInstance().postSigned(null, action, body, new JsonRequests.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    CoinChangeBean coinBean = new Gson().fromJson(response.toString(), CoinChangeBean.class);
                    // Success requires status 0 plus both ext and model. Unlike sendCoinRecord, a
                    // coin value of zero or less still counts as success here.
                    if (coinBean != null && coinBean.getStatus() == 0 && coinBean.getExt() != null && coinBean.getModel() != null) {
                        AdSdkManager.getInstance().getAdModel().getExt().setCoin(coinBean.getExt().getCoin());
                        callback.onSuccess("" + coinBean.getModel().getCoin());
                        return;
                    }
                }
                // Covers a null response, a nonzero status, or a missing ext or model section.
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, new JsonRequests.ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Converts raw API response UserInfoBean to internal UserInfo model.
     * Returns null while the SDK is not ready.
     */
    private UserInfo toMemberInfo(UserInfoBean bean) {
        // Callers must pass a bean whose ext and model are non-null, because both are read without
        // checks below.
        if (!AdSdkManager.getInstance().isAdReady().get()) {
            return null;
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setCoin(bean.getExt().getCoin());
        userInfo.setId(bean.getModel().getId());
        userInfo.setNewMember(bean.getModel().isNewMember());
        DateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // If the time string does not parse, the ParseException is caught and registTime stays
            // unset, while coin, id and the new-member flag are still returned.
            userInfo.setRegistTime(format.parse(bean.getModel().getTime()));
        } catch (ParseException e) {
        }
        return userInfo;
    }

    /**
     * Static bridge that postLogin's anonymous response listener uses to run toMemberInfo on this
     * instance.
     */
    public static UserInfo convertMemberInfo(AccountService accountService, UserInfoBean bean) {
        return accountService.toMemberInfo(bean);
    }

    /**
     * Posts login parameters to the server.
     */
    private void postLogin(JSONObject params, final LoginHolder.LoginCallback callback) {
        if (!AdSdkManager.getInstance().isAdReady().get()) {
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Guest login passes null, so an empty object is created for the device fields to be added
        // to.
        if (params == null) {
            params = new JSONObject();
        }
        try {
            // Each device value is added only when non-empty. A JSONException here is only logged,
            // and the request still goes out with the fields already put.
            String deviceId = DeviceUtils2.getCachedSetting(AdSdkManager.getInstance().getContext());
            String appId = DeviceUtils2.getBlankString(AdSdkManager.getInstance().getContext());
            if (!DeviceUtils2.isNullOrEmpty(deviceId)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            }
            if (!DeviceUtils2.isNullOrEmpty(appId)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.getInstance().postSigned(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params, new JsonRequests.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                UserInfoBean bean;
                if (response != null) {
                    bean = new Gson().fromJson(response.toString(), UserInfoBean.class);
                    if (bean != null && bean.getModel() != null) {
                        if (bean.getStatus() == 0) {
                            // Stored before onSuccess, so getMemberInfo and coin updates made
                            // inside the callback see the new account.
                            AdSdkManager.getInstance().setAdModel(bean);
                            callback.onSuccess(AccountService.convertMemberInfo(AccountService.this, bean), response.toString());
                            // After a successful login, nothing more happens when
                            // getDefaultDuration returns true. Otherwise scheduleRiskCheck runs
                            // only if hasSeenExitPrompt(true) returns false.
                            if (AdSdk.getSplashProvider().getDefaultDuration()) {
                                return;
                            }
                            if (!AdSdk.getSplashProvider().hasSeenExitPrompt(true)) {
                                AdSdk.getSplashProvider().scheduleRiskCheck();
                            }
                            return;
                        }
                    }
                }
                // Reached for a null response, a bean without a model, or a nonzero status; no
                // model is stored in these cases.
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, new JsonRequests.ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void logout() {
        // With the model cleared, getMemberInfo returns null and openMemberPage shows a toast
        // instead of navigating.
        AdSdkManager.getInstance().setAdModel(null);
    }

    @Override
    public void openMemberPage(Activity activity, String page) {
        // A null model means no completed login, so the user gets a toast and no page opens.
        if (AdSdkManager.getInstance().getAdModel() == null) {
            ToastUtils2.show(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AppRouter.openConfigPage(activity, page);
    }

    @Override
    public void guestLogin(LoginHolder.LoginCallback callback) {
        // Sends only the device identifiers that postLogin adds itself.
        postLogin(null, callback);
    }

    @Override
    public UserInfo getMemberInfo() {
        // Both the model and its inner model must be non-null; toMemberInfo can still return null
        // if the SDK is not ready.
        if (AdSdkManager.getInstance().getAdModel() != null && AdSdkManager.getInstance().getAdModel().getModel() != null) {
            return toMemberInfo(AdSdkManager.getInstance().getAdModel());
        }
        return null;
    }

    @Override
    public void setListener(LoginHolder.LoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void queryRewards(int page, boolean isAsc, final LoginHolder.RewardCallback callback) {
        if (!AdSdkManager.getInstance().isAdReady().get()) {
            callback.onError(errorNotLoggedIn);
            return;
        }
        JSONObject body = new JSONObject();
        try {
            // The request carries the page number and the sort direction flag.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), page);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isAsc);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError(errorJsonFailed);
            return;
        }
        ApiClient.getInstance().postSigned(null, StringDecoder.decode(new byte[]{}, new byte[]{}), body, new JsonRequests.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    RewardPreviewBean rewardBean = new Gson().fromJson(response.toString(), RewardPreviewBean.class);
                    // A missing model, a null list or an empty list all lead to onSuccess with a
                    // new empty ArrayList, so callers get an empty result rather than an error.
                    if (rewardBean != null && rewardBean.getModel() != null && rewardBean.getModel().getRewardList() != null && rewardBean.getModel().getRewardList().size() > 0) {
                        callback.onSuccess(rewardBean.getModel().getRewardList());
                        return;
                    }
                    callback.onSuccess(new ArrayList<>());
                }
            }
        }, new JsonRequests.ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void addCoin(String id, int amount, String note, LoginHolder.ResultListener callback) {
        if (!AdSdkManager.getInstance().isAdReady().get()) {
            callback.onError(errorNotLoggedIn);
            return;
        }
        // addCoin and reportCoin share sendCoinRecord and its coin-above-zero success rule,
        // differing only in the action path posted to.
        sendCoinRecord(id, amount, note, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
    }

    @Override
    public void verifyStatus(String id, int amount, String note, LoginHolder.ResultListener callback) {
        if (!AdSdkManager.getInstance().isAdReady().get()) {
            callback.onError(errorNotLoggedIn);
            return;
        }
        // verifyStatus and checkStatus share sendStatusRequest and its status-0 success rule,
        // differing only in the action path posted to.
        sendStatusRequest(id, amount, note, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
    }

    @Override
    public void notifyListener(String key, String value) {
        // Notifications sent before setListener, or after it was set to null, are dropped
        // silently.
        if (listener != null) {
            listener.onNotify(key, value);
        }
    }

    @Override
    public void reportCoin(String id, int amount, String note, LoginHolder.ResultListener callback) {
        if (!AdSdkManager.getInstance().isAdReady().get()) {
            callback.onError(errorNotLoggedIn);
            return;
        }
        sendCoinRecord(id, amount, note, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
    }

    @Override
    public void loginWithToken(String token, LoginHolder.LoginCallback callback) {
        // A null or empty token is rejected before any JSON is built or any request is sent.
        if (DeviceUtils2.isNullOrEmpty(token)) {
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        postLogin(body, callback);
    }

    @Override
    public void loginWithExtra(String token, JSONObject extra, LoginHolder.LoginCallback callback) {
        // extra is required, while the token is optional. When given, the token is put into the
        // caller's own extra object, which is then posted as-is.
        if (extra != null) {
            if (!DeviceUtils2.isNullOrEmpty(token)) {
                try {
                    extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }
            postLogin(extra, callback);
            return;
        }
        // A null extra fails immediately, even when a token is supplied.
        callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void checkStatus(String id, int amount, String note, LoginHolder.ResultListener callback) {
        // Same readiness check as the other coin calls, so no request is sent until the SDK
        // reports ready.
        if (!AdSdkManager.getInstance().isAdReady().get()) {
            callback.onError(errorNotLoggedIn);
            return;
        }
        sendStatusRequest(id, amount, note, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
    }
}
