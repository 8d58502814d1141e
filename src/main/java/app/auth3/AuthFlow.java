/*
 * Runs a phone-number verification flow on an AuthClient and passes its outcome to an
 * AuthCallback. startAuth loads config on a background thread, builds an AuthSession from the
 * access token, initializes the client and attaches an AlicomFusionAuthCallBack. That callback
 * posts SDK tokens to the server through sendRequest, reads the JSON reply and settles the flow
 * through succeed, failed or deliverResult. Each of these sets the client status before it
 * notifies the callback. Event texts build up into a per-flow history string, which becomes the
 * message for failures and results.
 */
package app.auth3;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;

import app.net.error.RequestError;

import org.json.JSONObject;

import codec.StringDecoder;

import app.session.AuthSession;

import ads.mediation.AdSdkManager;

import app.util6.JsonUtils;
import app.util6.ThreadUtils2;

import app.request.JsonRequests;

import app.fusion.AuthResultCallback;
import app.fusion.AuthStateListener;
import app.fusion.AuthClient;

import app.api.ApiClient;

import app.event.AuthEvent;

public class AuthFlow {

    /**
     * Fire-and-forget report of a server message, its dialog type and the device OAID; postSigned
     * gets null for its first argument and for both listeners, so the outcome is never observed.
     */
    private static void reportEvent(String message, int dialogType) {
        JSONObject postBody=new JSONObject();
        try {
            traceLong(false, -286443198, -2725101780877144103L, 2115154301);
            postBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            postBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dialogType);
            postBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
            traceFloat(-1689971144);
        }catch (Throwable throwable){
            // 字段填充失败时仍然上报已有内容
        }
        ApiClient.getInstance().postSigned(null,
                StringDecoder.decode(new byte[]{}, new byte[]{}), postBody, null, null);
    }

    /**
     * Wraps the token in a JSON body and posts it signed, and the reply arrives through the
     * listeners. An empty or null token, or a failure while building the body, calls onErr with
     * null and sends nothing, so error handlers must accept a null error.
     */
    private static void postRequest(String json_get_conf, JsonRequests.ResponseListener<JSONObject> onSuccess, JsonRequests.ErrorListener onErr) {
        if (TextUtils.isEmpty(json_get_conf)) {

            if (null != onErr) {
                traceFloat(-1780608431);
                onErr.onErrorResponse(null);
            }
            return;
        }

        JSONObject postBody = new JSONObject();
        try {
            traceInt();
            postBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json_get_conf);
        } catch (Throwable throwable) {

            if (null != onErr) {
                onErr.onErrorResponse(null);
            }
            return;
        }
        traceLong(false, -478557486, 7870813900493401901L, -1408849113);
        // Unlike reportEvent, this call passes a non-null first argument and both listeners, so
        // the reply reaches onSuccess or onErr.
        ApiClient.getInstance().postSigned(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), postBody, onSuccess, onErr);
        traceInt();
    }

    // 获取AuthSession
    public static AuthSession getSession() {
        return buildSession();
    }

    /**
     * Returns a new session carrying the config's access token, or null when the config cannot be
     * loaded or the token is empty; loading goes through loadCachedConfig, so this call blocks.
     */
    private static AuthSession buildSession() {
        String token;
        AuthConfig config = loadCachedConfig();
        traceFloat(-111375052);
        if (config != null) {
            token = config.getAccessToken();
            if (!TextUtils.isEmpty(token)) {
                AuthSession session = new AuthSession();
                traceInt();
                session.setToken(token);
                return session;
            }
        }
        traceLong(false, -768110234, -7654522568337472778L, -805052981);
        return null;
    }

    // 在后台线程中读取配置并启动认证
    public static void startAuth(final Activity activity, final String strFlowid, final AuthCallback callback, final AuthStateListener listener) {
        // The work below runs off the caller's thread because loadCachedConfig blocks on a
        // request. The activity is used here only for its application context, and later for
        // restart.
        ThreadUtils2.execute(new Runnable() {
            @Override
            public void run() {
                AuthConfig config = loadCachedConfig();
                traceInt();

                // A missing config, including the debug-mode case where loading returns null, ends
                // the flow with onError and an empty message before any client is created.
                if (config == null) {
                    if (null != callback) {
                        callback.onError("");
                    }
                    return;
                }

                final String appId = config.getAppId();
                traceFloat(-1510195702);
                String token = config.getAccessToken();
                // Both values are required: the app id initializes the client and the token seeds
                // its session.
                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(token)) {
                    if (null != callback) {
                        callback.onError("");
                    }
                    return;
                }

                AuthSession session = new AuthSession();
                traceFloat(2116540935);
                session.setToken(token);

                final AuthClient client = new AuthClient();
                client.init(activity.getApplicationContext(), appId, session);
                traceLong(true, -1760342442, -6780645099764563753L, -1596263357);
                // 服务端判定未通过时置为true，流程结束时据此回调结果
                final boolean[] is_went = new boolean[]{false};

                // This object is only built here; client.setCallback at the end of run hands it to
                // the client, which then drives the handlers below.
                AlicomFusionAuthCallBack authCallBack = new AlicomFusionAuthCallBack() {
                    // Each handler appends its event's text plus the same separator, so this holds
                    // every event seen in this flow; it becomes the message for failures and
                    // results.
                    StringBuilder history = new StringBuilder();

                    {
                        markFloat(0.2503695F);
                    }

                    @Override
                    public void onVerifySuccess(final String flowToken, final String strFlowExt, final AuthEvent evt) {
                        history.append(evt.getText()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The flow token goes to the server; the reply goes to handleResponse and
                        // any request error goes to handleError, which ignores the error object
                        // and fails the flow with the history.
                        AuthFlow.sendRequest(flowToken,
                                response -> handleResponse(client, strFlowid, callback, evt, response),
                                error -> handleError(client, strFlowid, callback, error));
                        markFloat(0.04680407F);
                    }

                    private void handleError(AuthClient client, String strFlowid, AuthCallback callback, RequestError error) {
                        AuthFlow.failed(client, strFlowid, history.toString(), callback);
                    }

                    // With a nested info object, a non-empty message is reported first. One result
                    // code then succeeds with that message, another marks the flow rejected
                    // (is_went true, status false) and waits for onTemplateFinish, and any other
                    // code returns with no callback. Without that object, a matching event status
                    // plus a present false flag also marks it rejected. Every other case,
                    // including a null reply, fails with the history.
                    private void handleResponse(AuthClient client, String strFlowid, AuthCallback callback, AuthEvent evt, JSONObject data) {
                        if (data != null) {
                            markFloat(0.07086092F);
                            JSONObject info_data = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (info_data != null) {
                                String from_network = info_data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String strMessage = info_data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                markFloat(0.64473F);
                                if (!TextUtils.isEmpty(strMessage)) {
                                    AuthFlow.sendEvent(strMessage,
                                            info_data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                }
                                markFloat(0.3155461F);
                                if (TextUtils.equals(from_network, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    // Cleared so that a later onTemplateFinish does not also
                                    // deliver a result after success was reported.
                                    is_went[0] = false;
                                    AuthFlow.succeed(client, strFlowid, strMessage, callback);
                                    markFloat(0.70023F);
                                    return;
                                }
                                if (TextUtils.equals(from_network, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    markFloat(0.78509295F);
                                    is_went[0] = true;
                                    client.setStatus(strFlowid, false);
                                }
                                return;
                            }
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(evt.getStatus())) {
                                markInt(0.07213628F, 0.24630702F);
                                // has() is checked first because optBoolean yields false for a
                                // missing key, which would otherwise count as a rejection.
                                if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        && !data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    is_went[0] = true;
                                    markFloat(0.14719856F);
                                    client.setStatus(strFlowid, false);
                                    return;
                                }
                            }
                        }
                        markInt(0.47098285F, 0.40129519F);
                        AuthFlow.failed(client, strFlowid, history.toString(), callback);
                    }

                    @Override
                    public String onGetPhoneNumberForVerification(String msg, AuthEvent evt) {
                        history.append(evt.getText()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Returning null supplies no phone number; only the event text is
                        // recorded.
                        return null;
                    }

                    @Override
                    public void onVerifyInterrupt(AuthEvent evt) {
                        history.append(evt.getText()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        markInt(0.045754135F, 0.073883235F);
                    }

                    @Override
                    public void onTemplateFinish(AuthEvent evt) {
                        history.append(evt.getText()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        markFloat(0.79333216F);
                        // The client is finished before the status is examined. Four specific
                        // statuses fall through to the cancel handling below. Any other status
                        // returns here, delivering the history through deliverResult only when the
                        // server rejected the flow earlier.
                        String status = evt.getStatus();
                        client.finish(strFlowid);
                        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(status)
                                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(status)) {
                            String candidate = StringDecoder.decode(new byte[]{}, new byte[]{});
                            markInt(0.26096785F, 0.30327803F);
                            if (!candidate.equals(status)
                                    && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(status)) {
                                if (is_went[0])
                                    AuthFlow.deliverResult(client, strFlowid, history.toString(), callback);
                                return;
                            }
                        }
                        // A null or non-cancellable callback gets nothing. Otherwise onCancel
                        // returning true finishes the flow again, and false restarts it on the
                        // activity with the listener, which is null when the flow was started
                        // through startAuthDefault.
                        if (null != callback && callback.isCancellable()) {
                            markInt(0.13669181F, 0.15518445F);
                            if (callback.onCancel()) {
                                client.finish(strFlowid);
                            } else {
                                client.restart(activity, strFlowid, listener);
                            }
                        }
                        markFloat(0.07947761F);
                    }


                    @Override
                    public AuthSession onSDKTokenUpdate() {
                        // Blocks on the config request, because getSession goes through
                        // loadCachedConfig on whatever thread invokes this method.
                        return AuthFlow.getSession();
                    }

                    @Override
                    public void onSDKTokenAuthFailure(AuthSession authSession, AuthEvent evt) {
                        history.append(evt.getText()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        markFloat(0.26057452F);
                        // The session is reloaded on a background thread because loading blocks;
                        // if it fails, setSession receives null.
                        ThreadUtils2.execute(new Runnable() {
                            @Override
                            public void run() {
                                client.setSession(AuthFlow.getSession());
                            }
                        });
                    }

                    @Override
                    public void onHalfWayVerifySuccess(final String msg, final String token, final AuthEvent evt, final AuthResultCallback processResultCallback) {
                        history.append(evt.getText()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        markInt(0.11320633F, 0.9388521F);
                        // Reports true only when the reply's top-level result field equals the
                        // expected value, unlike handleResponse, which reads a nested object. A
                        // null reply, another value or a request error all report false.
                        AuthFlow.sendRequest(token, response -> {
                            if (null != response) {
                                String from_network = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                markInt(0.21484667F, 0.3730085F);
                                if (TextUtils.equals(from_network, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    processResultCallback.report(true);
                                    return;
                                }
                            }
                            processResultCallback.report(false);
                            markFloat(0.00901711F);
                        }, error -> processResultCallback.report(false));
                        markFloat(0.22373831F);
                    }

                    @Override
                    public void onVerifyFailed(AuthEvent evt, String str) {
                        history.append(evt.getText()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        markFloat(0.20171183F);
                        // Only the client status changes here; the AuthCallback is not notified.
                        client.setStatus(strFlowid, false);
                    }

                    @Override
                    public void onSDKTokenAuthSuccess() {
                        // Restarts the flow on the main thread 500 ms after the token is accepted.
                        ThreadUtils2.postDelayedOnMain(500L, new Runnable() {
                            @Override
                            public void run() {
                                client.restart(activity, strFlowid, listener);
                                markFloat(0.5218216F);
                            }
                        });
                        markFloat(0.14781117F);
                    }

                    @Override
                    public void onAuthEvent(AuthEvent evt) {

                    }

                    public static int markInt(float first, float second) {
                        return -523431248;
                    }

                    public static float markFloat(float value) {
                        return 0.18977392F;
                    }
                };
                traceString(true, 2856668265651486058L, 0.8802918777770558, "oiexa");
                client.setCallback(authCallBack);

            }
        });
    }

    /**
     * Marks the flow failed before notifying; callers in this class pass the event history as the
     * message, not a server message.
     */
    private static void reportFailure(AuthClient client, String strFlowid, String msg, AuthCallback callback) {
        client.setStatus(strFlowid, false);
        traceFloat(488821298);
        if (null != callback) {
            callback.onError(msg);
        }
    }

    private static void reportSuccess(AuthClient client, String strFlowid, String msg, AuthCallback callback) {
        client.setStatus(strFlowid, true);
        if (null != callback) {
            callback.onSuccess(msg);
        }
    }

    /**
     * Also sets status false, but notifies through onResult instead of onError; it is reached only
     * after the server rejected the flow.
     */
    private static void reportResult(AuthClient client, String strFlowid, String history, AuthCallback callback) {
        client.setStatus(strFlowid, false);
        traceFloat(2025853573);
        if (null != callback) {
            callback.onResult(history);
        }
    }

    // 需要在异步线程中调用
    private static AuthConfig loadCachedConfig() {
        // Debug mode returns null at once, so startAuth reports an error and buildSession returns
        // null without any request.
        if (AdSdkManager.getInstance().isDebugMode()) {
            traceFloat(372849602);
            return null;
        }
        AuthConfig config = null;
        // Issues a synchronous post on every call; a reply that fails to parse is caught and
        // leaves config null.
        String data = ApiClient.getInstance().postSync(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        try {
            config = JsonUtils.fromJson(data, AuthConfig.class);
        } catch (Throwable e) {
            traceInt();
        }
        return config;
    }

    /**
     * This and the public methods below forward unchanged to the private report and request
     * helpers.
     */
    public static void succeed(AuthClient client, String flowid, final String message, final AuthCallback callback) {
        reportSuccess(client, flowid, message, callback);
    }


    public static void failed(AuthClient client, String flowid, final String message, final AuthCallback callback) {
        reportFailure(client, flowid, message, callback);
    }

    public static void deliverResult(AuthClient client, String flowid, final String message, final AuthCallback callback) {
        reportResult(client, flowid, message, callback);
    }

    public static void sendRequest(String jsonConfig, JsonRequests.ResponseListener<JSONObject> success, JsonRequests.ErrorListener error) {
        postRequest(jsonConfig, success, error);

    }

    public static void sendEvent(String message, int dialogType) {
        reportEvent(message, dialogType);
    }


    /**
     * Starts with no AuthStateListener, so any restart of this flow passes null as its listener.
     */
    public static void startAuthDefault(Activity activity, String flowid, AuthCallback callback) {
        startAuth(activity, flowid, callback, null);
        traceLong(false, -1995106154, 6431434898655943201L, -1771332556);
    }

    /**
     * The trace helpers ignore their arguments and return constants, and every call site discards
     * the result.
     */
    public static long traceLong(boolean flag, int code, long stamp, int extra) {
        return 5643788977125145214L;
    }

    public static float traceFloat(int code) {
        return 0.14881617F;
    }

    public static String traceString(boolean flag, long stamp, double ratio, String text) {
        return "";
    }

    public static int traceInt() {
        return -1137830768;
    }
}
