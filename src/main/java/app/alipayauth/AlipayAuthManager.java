/*
 * Runs an Alipay account authorization for one business id and, on success, posts the resulting
 * auth code to a bind endpoint. prepareAuth resolves the Alipay app id and pid over the network
 * loader in sdkInfo and caches them in fields. It then routes to login or startAuth according to
 * loginMode. startAuth uses OpenAuthTask and handles the bundle in onAuthResult. login builds a
 * sorted, URL-encoded parameter string, has the server sign it, runs AuthTask.authV2 on a new
 * thread and hands the map to mainHandler on the main looper. Outcomes reach the stored callback
 * through notifyCallback, and setSdkInfo must come first.
 */
package app.alipayauth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import auth.AuthListener;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * <p>Alipay Auth Manager.</p>
 *
 */
public class AlipayAuthManager implements AuthListener {

    /**
     * TAG
     */
    private final String TAG = AlipayAuthManager.class.getSimpleName();

    /**
     * 支付宝“第三方应用ID”，
     */
    private String appId;

    /**
     * 支付宝“第三方应用ID”在支付宝内的合作者 用户ID
     */
    private String pid;

    /**
     * 授权参数串，签名后追加 sign
     */
    private String signedParams;

    /**
     * 支付宝授权结果回调
     */
    private ResultCallback callback;

    /**
     * 登录模式
     */
    private boolean loginMode;

    /**
     * SDK information
     */
    private QfqSdkInfo sdkInfo;

    /**
     * Static, so it is shared by every instance; each successful signing in requestSignAndAuth
     * replaces it.
     */
    private static Runnable authThread;
    /**
     * Static and shared by all instances; requestSignAndAuth recreates it on each call, and the
     * auth runnable reads the field only when authV2 returns.
     */
    private static Handler mainHandler;

    @Override
    public void prepareAuth(Activity activity, String bizId, int authType) {
        // The lambda here is separate from the stored callback field. It only carries the fetch
        // outcome into dispatchAuth, which then reports through the field.
        fetchAppId(activity, bizId, authType, (success, message) -> dispatchAuth(activity, bizId, authType, success, message));
    }

    /**
     * Calls back into login or startAuth with the stored callback. fetchAppId only reports success
     * once appId is non-empty, so the re-entry takes their second branch instead of coming back
     * here.
     */
    private void dispatchAuth(Activity activity, String bizId, int authType, boolean success, String message) {
        if (success) {
            if (loginMode) {
                login(activity, bizId, authType, callback);
            } else {
                startAuth(activity, bizId, authType, callback);
            }
        } else {
            notifyCallback(false, message);
        }
    }

    @Override
    public void fetchAppId(Activity activity, String bizId, int authType, ResultCallback callback) {
        // Failures here go to the callback passed in, not the field, and a null callback is
        // tolerated.
        if (sdkInfo == null) {
            if (callback != null) {
                callback.onResult(false, "SDK信息不存在！！");
            }
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            if (callback != null) {
                callback.onResult(false, "网络请求服务不存！！");
            }
            return;
        }
        // The app id is fetched only while empty and is then cached for the life of the instance,
        // so later calls answer at once from the else branch. The request sends bizId under
        // "_appid".
        if (TextUtils.isEmpty(appId)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("_appid", bizId);
            } catch (JSONException e) {
                // If the put fails, the request still goes out with an empty object.
                e.printStackTrace();
            }

            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onErrorResponse(String errorMessage) {
                    String logText = "getThirdAppId 支付宝授权失败：" + errorMessage;
                    if (callback != null) {
                        callback.onResult(false, "获取支付宝平台应用id失败");
                    }
                }

                @Override
                public void onResponse(JSONObject response) {
                    String logText = "getThirdAppId onResponse()>> " + response;
                    JSONObject model = null;
                    // Only status 0 with a "model" object counts as usable. A null response, any
                    // other status or a missing model all end in the generic failure below.
                    if (response != null && response.optInt("status") == 0) {
                        model = response.optJSONObject("model");
                    }
                    if (model != null) {
                        //第三方应用ID
                        appId = model.optString("aliPayId");
                        pid = model.optString("pid");
                        if (!TextUtils.isEmpty(appId)) {
                            if (callback != null) {
                                callback.onResult(true, appId);
                            }
                        } else {
                            if (callback != null) {
                                callback.onResult(false, "支付宝平台应用id为空");
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(false, "获取支付宝平台应用id失败");
                        }
                    }
                }
            });

        } else {
            if (callback != null) {
                callback.onResult(true, appId);
            }
        }
    }

    @Override
    public void startAuth(Activity activity, String bizId, int authType, ResultCallback callback) {
        // Stored before any fetch so that dispatchAuth and onAuthResult can reach it later.
        this.callback = callback;
        loginMode = false;
        // With no app id yet, prepareAuth fetches it and then calls this method again, which takes
        // the else branch.
        if (TextUtils.isEmpty(appId)) {
            prepareAuth(activity,bizId,authType);
        } else {
            String urlMessage = "https://authweb.alipay.com/auth" +
                    "?auth_type=PURE_OAUTH_SDK" +
                    "&app_id=" + appId +
                    "&scope=auth_user" +
                    "&state=" + "init";
            HashMap<String, String> params = new HashMap<>();
            params.put("url", urlMessage);

            // For example, bizId "42" gives "qfq_alipay_42".
            String bizType = "qfq_alipay_" + bizId;
            OpenAuthTask openAuthTask = new OpenAuthTask(activity);
            openAuthTask.execute(bizType, OpenAuthTask.BizType.AccountAuth,
                    params, (resultCode, memo, result) -> onAuthResult(activity, resultCode, memo, result), false);
        }
    }

    /**
     * Renders each entry as key=>value on its own line, and a null bundle as the text "null"; used
     * only for the diagnostic text in onAuthResult.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * 鉴权结果处理
     *
     * @param resultCode 结果吗
     * @param memo       结果描述
     * @param result     结果内容
     */
    private void onAuthResult(Activity activity, int resultCode, String memo, Bundle result) {

        String resultInfo = "结果码: " + resultCode
                + "\n结果信息: " + memo
                + "\n结果数据: " + bundleToString(result);

        String logText = " onResult()>> " + resultInfo;

        // Code 9000 hands the bundle's "auth_code" to bindAlipay, which reports the final outcome.
        // Code 4001 and every other code report failure at once.
        if (resultCode == 9000) {
            String authCode = result.getString("auth_code");
            bindAlipay(activity, authCode);
            return;

        } else if (resultCode == 4001) {
            notifyCallback(false, "未安装支付宝");
        } else {
            notifyCallback(false, "支付宝授权失败！");
        }
    }

    /**
     * Reports at most once per stored callback. Clearing it makes later calls no-ops until
     * startAuth or login stores a new one.
     */
    private void notifyCallback(boolean success, String message) {
        if (callback != null) {
            callback.onResult(success, message);
            callback = null;
        }
    }

    /**
     * Without sdkInfo or its loader this returns without notifying the callback.
     */
    private void bindAlipay(Activity activity, String code) {
        if (sdkInfo == null) {
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Posts {"code": code} to Share/BindAlipay on the host chosen by getBaseUrl.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(
                getBaseUrl(), "Share/BindAlipay", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onErrorResponse(String errorMessage) {
                        String logText = "bindAlipay 支付宝授权失败: " + errorMessage;
                        notifyCallback(false, "绑定支付宝失败！");
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        String logText = "bindAlipay onResponse()>> " + response;
                        try {
                            if (response != null) {
                                // If the callback was already cleared, the response is ignored.
                                if (callback != null) {
                                    int status = response.optInt("status");
                                    if (status == 0) {
                                        notifyCallback(true, "支付宝绑定成功");
                                    } else {
                                        // For example, status 3 with msg "x" reports "3：x".
                                        notifyCallback(false, status + "：" + response.optString("msg"));
                                    }
                                }
                            } else {
                                // A null response takes the same failure path as a network error.
                                this.onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            this.onErrorResponse(e.getMessage());
                        }
                    }
                }
        );
    }

    @Override
    public void login(Activity activity, String bizId, int authType, ResultCallback callback) {
        // Set before the id check so that, after a fetch, dispatchAuth routes back here rather
        // than to startAuth.
        loginMode = true;
        this.callback = callback;

        if (TextUtils.isEmpty(appId)) {
            prepareAuth(activity, bizId, authType);
        } else {
            requestSignAndAuth(activity, callback);
        }
    }

    /**
     * The result is reported through the stored callback field via notifyCallback. mainHandler is
     * built at the end of this method, after the signing request has been posted.
     */
    public void requestSignAndAuth(final Activity activity, ResultCallback callback) {
        if (sdkInfo == null) {
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            return;
        }

        // A fresh target id and sign_type RSA2 are serialized into signedParams. That unsigned
        // string is sent as "content" together with the SDK's own app id, not the Alipay appId.
        Map<String, String> params = buildAuthParams(generateOrderId(), true);
        signedParams = buildQuery(params);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("_appid", sdkInfo.getAppId());
            jsonObject.put("content", signedParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String requestText = "请求参数：" + jsonObject.toString();
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(
                getBaseUrl(), "Share/AlipayRsaSign", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onErrorResponse(String errorMessage) {
                        String logText = "getThirdAppId 支付宝签名为空：" + errorMessage;
                        notifyCallback(false, "获取支付宝签名为空");
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        String logText = "onResponse: sign" + response;
                        try {
                            if (response != null && response.optInt("status") == 0) {
                                JSONObject model = response.optJSONObject("model");
                                // The server's sign is appended without encoding, so "a=1&b=2"
                                // becomes "a=1&b=2&sign=XYZ".
                                String sign = model.optString("sign");
                                if (!TextUtils.isEmpty(sign)) {
                                    signedParams = signedParams + "&sign=" + sign;

                                    String signText = "startZfbAuth()>> sign:" + signedParams;

                                    // The runnable is rebuilt on each call for this instance and
                                    // activity. It reads the signedParams field when it runs, not
                                    // a copy taken here.
                                    authThread = () -> {
                                        // authV2 blocks until the user finishes, which is why it
                                        // runs on a separate thread. Its map is posted to
                                        // mainHandler with what 0.
                                        AuthTask authTask = new AuthTask(activity);
                                        Map<String, String> result = authTask.authV2(signedParams, true);

                                        Message msg = new Message();
                                        msg.what = 0;
                                        msg.obj = result;
                                        mainHandler.sendMessage(msg);
                                    };

                                    Thread thread = new Thread(authThread);
                                    thread.start();
                                } else {
                                    notifyCallback(false, "支付宝签名为空");
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }
                }
        );
        // 在主线程处理 authV2 的返回结果
        {
            // Runs on the main thread. A resultStatus of "9000" leads to splitting "result" on &
            // and extracting result_code and auth_code; "6001" and other statuses report failure.
            mainHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // A missing or empty resultStatus falls through without any callback.
                    String resultStatus = result.get("resultStatus");
                    for (Map.Entry<String, String> entry : result.entrySet()) {
                        String entryText = " onResult()>> key:" + entry.getKey() + "  value:" + entry.getValue();
                    }
                    if (!TextUtils.isEmpty(resultStatus)) {
                        String resultValue = result.get("result");
                        if (resultStatus.equals("9000")) {
                            String[] pairs = splitResult(resultValue);
                            String resultCode = "";
                            String authCode = "";
                            for (String pair : pairs) {
                                // Matching uses contains, and the value is everything after the
                                // first '='. For example, "result_code=200" yields "200", and only
                                // "200" proceeds to bindAlipay.
                                if (pair.contains("result_code")) {
                                    resultCode = pair.substring(pair.indexOf('=') + 1);
                                } else if (pair.contains("auth_code")) {
                                    authCode = pair.substring(pair.indexOf('=') + 1);
                                }
                            }
                            if (resultCode.equals("200")) {
                                bindAlipay(activity, authCode);
                            } else {
                                notifyCallback(false, "系统异常");
                            }
                        } else if (resultStatus.equals("6001")) {
                            notifyCallback(false, "用户中途取消");
                        } else {
                            notifyCallback(false, "系统异常");
                        }
                    }
                }
            };
        }
    }

    /**
     * 构造 authV2 授权请求参数
     */
    private Map<String, String> buildAuthParams(final String targetId, boolean signInfo) {
        // Used only when the fetched pid is empty.
        String pid = "YOUR_ALIPAY_PID";
        Map<String, String> keyValues = new HashMap<>();

        // appId must already be set, which login guarantees before reaching here.
        keyValues.put("app_id", appId);
        keyValues.put("pid", TextUtils.isEmpty(this.pid) ? pid : this.pid);
        keyValues.put("apiname", "com.alipay.account.auth");
        keyValues.put("method", "alipay.open.auth.sdk.code.get");
        keyValues.put("app_name", "mc");
        keyValues.put("biz_type", "openservice");
        keyValues.put("product_id", "APP_FAST_LOGIN");
        keyValues.put("scope", "kuaijie");
        keyValues.put("target_id", targetId);
        keyValues.put("halfScreenAuth", "true");
        keyValues.put("auth_type", "AUTHACCOUNT");
        // true gives RSA2 and false gives RSA; this class always passes true.
        keyValues.put("sign_type", signInfo ? "RSA2" : "RSA");

        return keyValues;
    }

    /**
     * 生成授权用的 target_id：时间戳加随机数，截取前 15 位
     *
     * @return 认证跟踪码
     */
    private static String generateOrderId() {
        // Produces ten digits of the current month, day and time, followed by the decimal
        // r.nextInt() (possibly with a '-'), cut to 15 characters. With "987654321", only "98765"
        // survives.
        SimpleDateFormat df = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String key = df.format(date);

        Random r = new Random();
        key += r.nextInt();
        key = key.substring(0, 15);
        return key;
    }

    /**
     * 构造授权参数列表
     */
    private String buildQuery(Map<String, String> keyValues) {
        // 按照字母序列拼接字符串
        List<String> keyList = new ArrayList<>(keyValues.keySet());
        // Sorted keys give a fixed order. The same string is sent for signing and then passed to
        // authV2 with the sign appended.
        Collections.sort(keyList);

        StringBuilder result = new StringBuilder();
        // Joins every pair but the last with "&" and appends the last one separately, so there is
        // no trailing "&".
        for (int i = 0; i < keyList.size() - 1; i++) {
            String key = keyList.get(i);
            String value = keyValues.get(key);
            result.append(encodeParam(key, value, true));
            result.append("&");
        }

        String lastKey = keyList.get(keyList.size() - 1);
        String lastValue = keyValues.get(lastKey);
        result.append(encodeParam(lastKey, lastValue, true));
        return result.toString();
    }

    private String encodeParam(String key, String value, boolean encodeValue) {
        StringBuilder result = new StringBuilder();
        result.append(key).append("=");

        if (encodeValue) {
            try {
                // Only values are encoded, in form encoding: "a b" becomes "a+b", while dots and
                // letters stay unchanged.
                result.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // Falls back to the raw value.
                result.append(value);
            }
        } else {
            result.append(value);
        }
        return result.toString();
    }

    /**
     * <p>splitResult.</p>
     */
    private String[] splitResult(String rawResult) {
        // Drops the final character before splitting, so "a=1&b=2X" yields ["a=1", "b=2"].
        String result = rawResult.substring(0, rawResult.length() - 1);
        return result.split("&");
    }

    /**
     * <p>getBaseUrl.</p>
     */
    private String getBaseUrl() {
        // The test host is chosen only when sdkInfo reports debug; a null sdkInfo selects the
        // production host.
        return (sdkInfo != null && sdkInfo.isDebug()) ? "http://test.api.example/" : "https://api.example/";
    }

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        // Needed before any request; without it fetchAppId fails and the other network steps
        // return early.
        this.sdkInfo = sdkInfo;
    }
}
