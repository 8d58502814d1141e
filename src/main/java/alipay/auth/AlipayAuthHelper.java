/*
 * Runs an Alipay account authorization and binds the auth code it returns to the user through the
 * app's server. The two entry points, authorize (AuthTask flow) and loginWithAlipay (OpenAuthTask
 * flow), both need an Alipay app id; when none is cached they go through requestAuth, which
 * fetches it with fetchAppId and then re-enters whichever entry point useSdkFlow names. The
 * AuthTask flow builds a sorted, URL-encoded parameter string, has the server sign it, runs the
 * SDK call on a background thread and hands the result back to the main thread through a static
 * Handler. Both flows call postBindAlipay on success, and the stored listener field is only
 * invoked through dispatchResult, which clears it so it receives one result.
 */
package alipay.auth;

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

import payauth.PayAuthService;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * @类描述 支付宝授权登陆辅助类
 */
public class AlipayAuthHelper implements PayAuthService {

    /**
     * Holds the simple class name, "AlipayAuthHelper".
     */
    private final String tag = AlipayAuthHelper.class.getSimpleName();

    /***
     * 授权登录的回调
     */
    private AuthResultListener listener;
    /**
     * true 时走 AuthTask 授权，false 时走 OpenAuthTask 授权
     */
    private boolean useSdkFlow;
    /***
     * SDK信息
     */
    private QfqSdkInfo sdkInfo;
    /**
     * 支付宝授权的appId
     */
    private String appId;
    /**
     * 支付宝授权登录PID
     */
    private String pid;

    /***
     * 支付宝授权参数
     */
    private String authInfo;
    /**
     * Static, so this runnable and the handler below are shared by every instance of the class
     * rather than owned by one helper.
     */
    private static Runnable authRunnable;
    private static Handler mainHandler;


    /**
     * 构建授权参数
     *
     * @param targetId 商户自定义字段
     * @param rsa2      对应的签名类型
     */
    private Map<String, String> buildAuthParams(String targetId, boolean rsa2) {
        // Keys are sorted later by buildQueryString, so insertion order here has no effect on the
        // string that is signed.
        Map<String, String> authInfoMap = new HashMap<>();
        authInfoMap.put("app_id", appId);//企业应用的唯一标识
        // An empty or null pid from the server is replaced by a fixed placeholder value, so the
        // map never carries an empty pid.
        authInfoMap.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);//支付宝用户唯一标识

        authInfoMap.put("apiname", "com.alipay.account.auth");//行为类型
        authInfoMap.put("method", "alipay.open.auth.sdk.code.get");//接口名称
        authInfoMap.put("app_name", "mc");//应用名称
        authInfoMap.put("biz_type", "openservice");//服务类型
        authInfoMap.put("product_id", "APP_FAST_LOGIN");//产品码
        authInfoMap.put("scope", "kuaijie");//权限值
        authInfoMap.put("target_id", targetId);//商户自定义字段
        authInfoMap.put("halfScreenAuth", "true");
        authInfoMap.put("auth_type", "AUTHACCOUNT");
        authInfoMap.put("sign_type", rsa2 ? "RSA2" : "RSA");//商户生成签名字符串所使用的签名算法类型
        return authInfoMap;
    }


    /**
     * 产生商户订单号
     *
     * @return 日期时间(MMddHHmmss) + 随机数，截取前15位
     */
    private static String generateOrderNo() {
        // Ten characters, for example "0315142530" for March 15 at 14:25:30.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String key = sdf.format(date);

        Random random = new Random();

        // nextInt can be negative, in which case its minus sign becomes the eleventh character of
        // the number.
        key = key + random.nextInt();
        // Keeps the ten date characters plus the first five of the random number, e.g.
        // "0315142530" + "123456789" gives "031514253012345".
        key = key.substring(0, 15);
        return key;
    }


    /**
     * 组合成url字符串<br/>
     * 参数按键名排序，值做URL编码<br/>
     *
     * @param paramsMap 参数
     * @return 组合后的参数字符串
     */
    private String buildQueryString(Map<String, String> paramsMap) {
        // Keys are sorted in natural String order, e.g. {scope=a b, app_id=1} becomes
        // "app_id=1&scope=a+b" because URLEncoder encodes a space as "+".
        List<String> list = new ArrayList<>(paramsMap.keySet());
        Collections.sort(list);
        StringBuilder builder = new StringBuilder();

        // Stops one short of the last key so that "&" goes only between pairs and the result has
        // no trailing separator.
        for (int i = 0; i < list.size() - 1; ++i) {
            String key = list.get(i);
            builder.append(encodeParam(key, paramsMap.get(key), true));
            builder.append("&");
        }
        // The map must not be empty: with no keys, list.size() - 1 is -1 and list.get throws
        // IndexOutOfBoundsException.
        String lastKey = list.get(list.size() - 1);

        builder.append(encodeParam(lastKey, paramsMap.get(lastKey), true));
        return builder.toString();
    }

    private String encodeParam(String key, String value, boolean encode) {
        StringBuilder param = new StringBuilder();
        param.append(key).append("=");

        if (encode) {
            try {
                // URLEncoder.encode uses form encoding, so reserved characters such as "&" and "="
                // inside a value become %26 and %3D and cannot split the pair.
                param.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // Falls back to the raw value if the UTF-8 encoding is reported as unsupported.
                param.append(value);
            }
        } else {
            param.append(value);
        }

        return param.toString();
    }


    /**
     * Nulling the listener after the call makes every later call a no-op, so one authorization
     * delivers a single result even if several paths report.
     */
    private void dispatchResult(boolean success, String msg) {
        if (listener != null) {
            listener.onResult(success, msg);
            listener = null;
        }
    }

    /**
     * Called from the OpenAuthTask callback; only status 9000 goes on to the server bind, and 4001
     * is reported separately from every other code.
     */
    private void onAuthResult(Activity activity, int resultStatus, String result, Bundle bundle) {
        String resultInfo = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultStatus, result, bundleToString(bundle));
        String resultLog = " onResult()>> " + resultInfo;

        if (resultStatus == 9000) {
            // 授权成功，用授权码绑定支付宝
            String authCode = bundle.getString("auth_code");
            // The auth code is read from the SDK bundle under "auth_code"; a null bundle on status
            // 9000 would throw here.
            postBindAlipay(activity, authCode);
        } else if (resultStatus == 4001) {
            // 对应的为用户未安装支付宝时。
            dispatchResult(false, "未安装支付宝");
        } else {
            dispatchResult(false, "支付宝授权失败！");
        }
    }

    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String s : bundle.keySet()) {
            sb.append(s).append("=>").append(bundle.get(s)).append("\n");
        }
        return sb.toString();
    }

    /**
     * Returns without any callback when there is no SDK info or network loader, so the listener
     * stays set and is never told of the outcome.
     */
    private void postBindAlipay(Activity activity, String authCode) {
        if (sdkInfo == null) {
            return;
        }
        QfqNetworkLoader loader = sdkInfo.getQfqNetworkLoader();
        if (loader == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String path = "Share/BindAlipay";

        // The bind call goes to the host picked by getServerUrl, unlike fetchAppId which passes a
        // null base URL to the loader.
        loader.postQfqDataWithPath(getServerUrl(), path, jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                String responseLog = "bindAlipay onResponse()>> " + jsonObject;
                try {
                    if (jsonObject == null) {
                        // A null response is routed to onErrorResponse so it produces the same
                        // "bind failed" result as a network error.
                        onErrorResponse("");
                        return;
                    }
                    // A null listener means a result was already dispatched, so the response is
                    // ignored.
                    if (listener == null) {
                        return;
                    }
                    // optInt returns 0 when "status" is missing or not numeric, and 0 is the value
                    // read as success.
                    int status = jsonObject.optInt("status");
                    if (status == 0) {
                        dispatchResult(true, "支付宝绑定成功");
                    } else {
                        // Failures carry the server's status and message, e.g. status 3 with msg
                        // "x" yields "3：x".
                        dispatchResult(false, status + "：" + jsonObject.optString("msg"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while reading the response, including from the listener, ends
                    // as a bind failure.
                    onErrorResponse(e.getMessage());
                }

            }

            @Override
            public void onErrorResponse(String error) {
                String errorLog = "bindAlipay 支付宝授权失败: " + error;
                dispatchResult(false, "绑定支付宝失败！");
            }
        });
    }

    private String getServerUrl() {
        String serverUrl = "https://server.example/";
        // With a debug SDK info the test host is used; without SDK info the production host is
        // used.
        if (sdkInfo != null && sdkInfo.isDebug()) {
            serverUrl = "http://test.server.example/";
        }
        return serverUrl;
    }

    @Override
    public void authorize(Activity activity, String deviceId, int showType, AuthResultListener listener) {
        // Marks the AuthTask flow so requestAuth knows to re-enter authorize after the app id
        // arrives.
        useSdkFlow = true;
        this.listener = listener;

        // Once fetchAppId has stored a non-empty appId, the second pass through here takes the
        // signing branch, so the recursion happens once.
        if (TextUtils.isEmpty(appId)) {
            //尚未获取支付宝应用id，先获取
            requestAuth(activity, deviceId, showType);
        } else {
            //已有应用id，直接请求加签并发起授权
            requestSignAndAuth(activity, listener);
        }
    }

    @Override
    public void requestAuth(Activity activity, String deviceId, int showType) {
        // Inside the lambda, listener is the field set by the entry point, so it is passed on
        // unchanged to the re-entered method.
        fetchAppId(activity, deviceId, showType, (success, msg) -> {
            if (success) {
                if (useSdkFlow) {
                    authorize(activity, deviceId, showType, listener);
                } else {
                    loginWithAlipay(activity, deviceId, showType, listener);
                }
            } else {
                // A failed fetch is reported through dispatchResult, which also clears the stored
                // listener.
                dispatchResult(false, msg);
            }
        });
    }

    @Override
    public void fetchAppId(Activity activity, String deviceId, int showType, AuthResultListener listener) {
        // This method reports to its own listener argument directly, not through dispatchResult,
        // so it never clears the listener field.
        if (sdkInfo == null) {
            if (listener != null) {
                listener.onResult(false, "SDK信息不存在！！");
            }
            return;
        }

        QfqNetworkLoader loader = sdkInfo.getQfqNetworkLoader();
        if (loader == null) {
            if (listener != null) {
                listener.onResult(false, "网络请求服务不存！！");
            }
            return;
        }

        String path = "AlipayPrivateKeyGet";
        JSONObject jsonObject = new JSONObject();
        // A non-empty appId skips the request and answers at once with the cached id.
        if (TextUtils.isEmpty(appId)) {
            try {
                // The device id is sent under "_appid" to look up the Alipay app id and pid.
                jsonObject.put("_appid", deviceId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loader.getQfqDataWithPath(null, path, jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    String responseLog = "getThirdAppId onResponse()>> " + jsonObject;
                    JSONObject model = null;
                    if (jsonObject != null) {
                        int status = jsonObject.optInt("status");
                        // Only status 0 reads "model"; any other status, or a missing model,
                        // reports the generic fetch failure.
                        if (status == 0) {
                            model = jsonObject.optJSONObject("model");
                        }
                    }
                    if (model != null) {
                        // optString yields an empty string for a missing key, which the next check
                        // turns into an "empty app id" failure while appId stays empty for the
                        // next attempt.
                        appId = model.optString("aliPayId");
                        pid = model.optString("pid");
                        if (!TextUtils.isEmpty(appId)) {
                            if (listener != null) {//支付宝平台应用id获取成功，回调出去
                                listener.onResult(true, appId);
                            }
                        } else {
                            if (listener != null) {
                                listener.onResult(false, "支付宝平台应用id为空");
                            }
                        }
                    } else {
                        if (listener != null) {
                            listener.onResult(false, "获取支付宝平台应用id失败");
                        }
                    }
                }

                @Override
                public void onErrorResponse(String error) {
                    String errorLog = "getThirdAppId 支付宝授权失败：" + error;
                    if (listener != null) {
                        listener.onResult(false, "获取支付宝平台应用id失败");
                    }
                }
            });
        } else {
            // Reached only when appId is already cached, for example when requestAuth is called
            // directly after an earlier successful fetch.
            if (listener != null) {//支付宝平台应用id获取成功，回调出去
                listener.onResult(true, appId);
            }
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        // Must be set before any entry point, since every network step returns or fails when it is
        // null.
        this.sdkInfo = sdkInfo;
    }

    @Override
    public void loginWithAlipay(Activity activity, String deviceId, int showType, AuthResultListener listener) {
        this.listener = listener;
        // Marks the OpenAuthTask flow so requestAuth returns here after the app id arrives.
        useSdkFlow = false;
        if (TextUtils.isEmpty(appId)) {
            //尚未获取支付宝应用id，先获取
            requestAuth(activity, deviceId, showType);
        } else {
            Map<String, String> map = new HashMap<>();
            // The appId is concatenated without URL encoding, so it is placed into the query
            // string as returned by the server.
            map.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init");

            // The business number is built from the device id, so repeated logins on the same
            // device reuse the same value.
            String bizNo = "demo_alipay_" + deviceId;
            //发起授权
            OpenAuthTask task = new OpenAuthTask(activity);
            // The SDK result is handed to onAuthResult together with the activity that started the
            // task.
            task.execute(bizNo, OpenAuthTask.BizType.AccountAuth,
                    map, (resultCode, resultMsg, bundle) -> onAuthResult(activity, resultCode, resultMsg, bundle), false);
        }
    }

    /**
     * 拼接授权参数，请求服务端加签后发起支付宝授权
     */
    public void requestSignAndAuth(Activity activity, AuthResultListener listener) {
        // Returns without notifying the listener when SDK info or its loader is missing.
        if (sdkInfo == null) {
            return;
        }
        QfqNetworkLoader loader = sdkInfo.getQfqNetworkLoader();
        if (loader == null) {
            return;
        }

        // A fresh order number and RSA2 sign type are used each time; the unsigned query string is
        // kept in authInfo so the signature can be appended when the server replies.
        Map<String, String> authInfoMap = buildAuthParams(generateOrderNo(), true);
        authInfo = buildQueryString(authInfoMap);

        String path = "Share/AlipayRsaSign";
        JSONObject jsonObject = new JSONObject();
        try {
            // The SDK's own app id is sent here, not the Alipay app id held in appId.
            jsonObject.put("_appid", sdkInfo.getAppId());
            jsonObject.put("content", authInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String requestLog = "请求参数：" + jsonObject.toString();

        loader.postQfqDataWithPath(getServerUrl(), path, jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                String responseLog = "onResponse: sign" + jsonObject;
                try {
                    if (jsonObject == null) {
                        onErrorResponse("");
                        return;
                    }
                    int status = jsonObject.optInt("status");
                    if (status == 0) {
                        JSONObject model = jsonObject.optJSONObject("model");
                        // A missing model makes this line throw, which the catch below turns into
                        // the "empty signature" failure.
                        String sign = model.optString("sign");
                        if (!TextUtils.isEmpty(sign)) {
                            // The signature is appended raw after the sorted parameters, so it is
                            // not part of the string the server signed.
                            authInfo += ("&sign=" + sign);

                            String signLog = "startZfbAuth()>> sign:" + authInfo;
                            // The static runnable is built for this authorization and released
                            // once its thread has started.
                            if (authRunnable == null) {
                                // The lambda reads the authInfo field when the thread runs, and
                                // sends the SDK's result map to whatever handler mainHandler holds
                                // at that moment.
                                authRunnable = () -> {
                                    AuthTask authTask = new AuthTask(activity);
                                    Map<String, String> result = authTask.authV2(authInfo, true);
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = result;
                                    mainHandler.sendMessage(msg);
                                };
                            }

                            // authV2 runs on this new thread; its result map reaches the main
                            // thread only as msg.obj of a what = 0 message.
                            new Thread(authRunnable).start();
                            authRunnable = null;
                        } else {
                            dispatchResult(false, "支付宝签名为空");
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String error) {
                String errorLog = "getThirdAppId 支付宝签名为空：" + error;
                dispatchResult(false, "获取支付宝签名为空");
            }
        });

        // The handler is created after the sign request is issued, and the runnable that posts to
        // it is started only from that request's response.
        mainHandler = null;
        if (mainHandler == null) {
            // Bound to the main looper so that the result handling and the listener callbacks run
            // on the UI thread. It is created again for every request so results reach this instance.
            mainHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    @SuppressWarnings("unchecked")
                    Map<String, String> resultMap = (Map<String, String>) msg.obj;
                    String resultStatus = resultMap.get("resultStatus");

                    for (Map.Entry<String, String> entry : resultMap.entrySet()) {
                        String entryLog = " onResult()>> key:" + entry.getKey() + "  value:" + entry.getValue();
                    }

                    // An empty or missing resultStatus dispatches nothing, so the listener keeps
                    // waiting.
                    if (!TextUtils.isEmpty(resultStatus)) {
                        String result = resultMap.get("result");

                        if (resultStatus.equals("9000")) {
                            // Each "&"-separated part is read as key=value, and the value is
                            // the text after the first "=".
                            String[] split = splitResult(result);
                            String resultCode = "";
                            String authCode = "";

                            for (String s : split) {
                                // result_code is tested first, so a part containing both names is
                                // read as the result code.
                                if (s.contains("result_code")) {
                                    resultCode = s.substring(s.indexOf('=') + 1);
                                } else if (s.contains("auth_code")) {
                                    authCode = s.substring(s.indexOf('=') + 1);
                                }
                            }
                            // Only result_code 200 leads to the bind; any other value, including a
                            // missing one that stays "", reports a system error.
                            if (resultCode.equals("200")) {
                                postBindAlipay(activity, authCode);
                            } else {
                                dispatchResult(false, "系统异常");
                            }
                        } else if (resultStatus.equals("6001")) {
                            // Status 6001 is reported as the user cancelling; every other non-9000
                            // status is a generic system error.
                            dispatchResult(false, "用户中途取消");
                        } else {
                            dispatchResult(false, "系统异常");
                        }
                    }
                    // Clears the shared handler only if it is still this one, so a handler created
                    // by a newer request is not discarded.
                    if (mainHandler == this) {
                        mainHandler = null;
                    }
                }
            };
        }
    }

    /**
     * Drops the last character of the result, then splits on "&": "result_code=200&auth_code=A1;"
     * gives ["result_code=200", "auth_code=A1"]; an empty string throws
     * StringIndexOutOfBoundsException and a null one throws NullPointerException.
     */
    private String[] splitResult(String result) {
        return result.substring(0, result.length() - 1).split("&");
    }
}
