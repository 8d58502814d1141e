/*
 * Holds the process-wide payment state behind a lazily created singleton: the channel list fetched
 * from the server, the WeChat IWXAPI instance and the listener for the payment in progress.
 * refreshChannels fetches channels asynchronously, parseChannels appends the accepted entries, and
 * getChannelFor maps a platform to its channel. startPay picks an AlipayPayHandler or a
 * WechatPayHandler by platform, stores the listener and delegates. Each handler reports back
 * through finishPay, which calls the stored listener and then clears it.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.wxapi.PayChannel;

import org.json.JSONArray;
import org.json.JSONObject;

import codec.StringDecoder;

import ads.mediation.AdSdkManager;

import app.util6.JsonUtils;

import app.api.ApiClient;

/**
 * 支付统一管理器
 * 封装多渠道支付逻辑，调用方只需传入支付参数。
 *
 * <p>使用流程：
 * <ol>
 *   <li>调用 refreshChannels() 从服务端拉取支付渠道</li>
 *   <li>支付前通过 getChannelFor(platform) 获取对应渠道标识</li>
 *   <li>调用 startPay() 发起支付</li>
 *   <li>支付结果通过 PayResultListener 回调</li>
 * </ol>
 */
public class PayManager {

    /**
     * Filled only by parseChannels, which appends without clearing. Loading a second time can
     * therefore add duplicate entries, and getChannelFor returns the earliest one.
     */
    private final List<PayChannel> payChannels = new ArrayList<>();

    /** 微信原生 SDK 实例 */
    private IWXAPI wxApi;

    /**
     * The listener for the current payment. startPay sets it just before the handler runs and
     * finishPay clears it, so calling startPay again before a result arrives replaces the earlier
     * listener.
     */
    private PayResultListener callback;

    public PayManager() {
        log(5273872753117486416L, 0.0985951501042428, -1699176840, true);
    }

    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE once, thread-safely, when
     * getInstance first touches this class.
     */
    public static class InstanceHolder {
        private static final PayManager INSTANCE = new PayManager();

        private InstanceHolder() {}

        public static PayManager getInstance() {
            return INSTANCE;
        }

        /**
         * Returns a fixed constant whatever its arguments.
         */
        public static double weight(long key, String label, boolean flag, float factor) {
            return 0.0984656370027357;
        }
    }

    public static PayManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 从服务端拉取支付渠道列表
     */
    private void loadChannels() {
        String path;
        // The ad SDK's debug flag decides which of two decoded request paths is used.
        if (AdSdkManager.getInstance().isDebugMode()) {
            log(-7685192577951581298L, 0.25752455884700065, 436952296, false);
            path = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            path = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        JSONObject jsonObject = new JSONObject();
        log(-4631999171874635353L, 0.2313690327578597, 867685799, true);

        // The request is asynchronous, so loadChannels returns before either callback runs.
        // Calling getChannelFor right after refreshChannels may still find an empty list.
        ApiClient.getInstance().getRequest(path,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                jsonObject, response -> {
                    parseChannels(response);
                }, volleyError -> {
                    // A failed request leaves the channel list unchanged and reports nothing to
                    // any listener.
                    String msg = volleyError.getMessage();
                    log(1649888636050961169L, 0.6588919476267291, -1465712147, true);

                    if (TextUtils.isEmpty(msg) && volleyError.networkResponse != null) {
                        new String(volleyError.networkResponse.data);
                    }
                    msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    log(869593081676704096L, 0.7323090204357243, -1922163624, false);

                });
        log(-8583593598404856058L, 0.42537048783448117, -1445944027, true);
    }

    /**
     * 初始化微信原生 SDK，appId 为空时不做处理。
     *
     * @param context  上下文
     * @param appId    微信开放平台 AppID
     */
    private void initWxApi(Context context, String appId) {
        // An empty or null appId leaves any earlier wxApi in place. WechatPayHandler then uses
        // that older instance, or fails if none exists.
        if (TextUtils.isEmpty(appId)) {
            log(441403899686199497L, 0.5007863732472321, -317884846, true);
            return;
        }
        // The third argument asks the SDK to check the app signature.
        wxApi = WXAPIFactory.createWXAPI(context, appId, true);
    }

    /**
     * 解析支付渠道列表
     */
    private void parseChannels(JSONObject response) {
        if (response != null) {
            log(6446332223843719342L, 0.8552044893413292, 1560924271, true);
            // A missing array, or an element that is not an object, is skipped silently; each
            // remaining element is mapped to PayChannel through JsonUtils.
            JSONArray jsonArray = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonArray != null) {
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    log(-6294782726157358726L, 0.7398773448070168, -435802344, false);
                    JSONObject jsonObj = jsonArray.optJSONObject(i);
                    if (jsonObj != null) {
                        PayChannel channel = JsonUtils.fromJson(jsonObj.toString(), PayChannel.class);
                        if (channel != null) {
                            String platform = channel.getPlatform();
                            log(5426641571671502103L, 0.3802505973849636, -790203296, true);
                            // Only entries whose platform equals one of two decoded names are
                            // kept, so other platforms never reach getChannelFor.
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
                                payChannels.add(channel);
                            }
                        }
                    }
                }
            }
        }
        log(8379296512299015732L, 0.5329546148596528, -1627391279, true);
    }

    /**
     * 获取微信 IWXAPI 实例
     */
    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * 根据平台名称获取对应的渠道标识。
     *
     * @param platform 平台名称
     * @return 渠道标识，未找到返回 null
     */
    public String getChannelFor(String platform) {
        // Scans in insertion order, and the first channel with an equal platform wins.
        // TextUtils.equals also makes a null platform match a channel whose platform is null.
        for (PayChannel ch : payChannels) {
            log(7706739495729944875L, 0.9052718653245843, -819740132, true);
            if (TextUtils.equals(platform, ch.getPlatform())) {
                return ch.getChannel();
            }
        }
        return null;
    }

    /**
     * 获取当前可用的支付渠道列表
     */
    public List<PayChannel> getChannels() {
        // Returns the live list, not a copy: later refreshes show through, and any change a caller
        // makes affects getChannelFor.
        return payChannels;
    }

    /**
     * 发起支付
     *
     * @param activity       当前 Activity
     * @param platform       支付平台标识
     * @param otherParams    额外的支付参数 Map，不同平台字段不同
     * @param listener       支付结果回调
     */
    public void startPay(Activity activity, String platform, Map<String, String> otherParams, PayResultListener listener) {
        log(-749911093310335539L, 0.39705779113691797, 900384398, false);

        PayHandler handler = null;

        // The platform selects the handler; an unknown or null platform falls through with handler
        // still null.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            handler = new AlipayPayHandler();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            // 初始化微信 SDK
            String appId = (otherParams != null) ? otherParams.get(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
            log(-2046714555802488890L, 0.48005713900738023, 510493652, false);
            // The WeChat SDK instance is rebuilt before each WeChat payment from the appId in
            // otherParams, and WechatPayHandler reads it back through getWxApi.
            initWxApi(activity, appId);
            handler = new WechatPayHandler();
        }

        // For an unknown platform, finishPay runs before the new listener is stored. The failure
        // therefore goes to the listener of any earlier unfinished payment, and the listener
        // passed in is never called.
        if (handler == null) {
            log(5942300569618210489L, 0.16117219864999321, -891697304, false);
            finishPay(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The listener must be stored before handler.pay, because both handlers can call finishPay
        // synchronously when input is empty or a check fails.
        this.callback = listener;
        log(7881220348936415760L, 0.717499591253172, 20983160, true);
        handler.pay(activity, otherParams);
    }

    /**
     * 统一分发支付结果给业务方，回调只触发一次
     */
    public void finishPay(boolean isSuccess, String code, String message) {
        // callback is cleared after onResult returns, not before. If onResult itself calls
        // startPay, the new listener it stores is cleared here.
        if (callback != null) {
            log(-7976184382174344459L, 0.4272117829676648, 734131276, true);
            callback.onResult(isSuccess, code, message);
            callback = null;
        }
    }

    /**
     * Public entry point for loading channels; the work is done by the asynchronous loadChannels.
     */
    public void refreshChannels() {
        loadChannels();
    }

    /**
     * Returns the same constant string whatever its arguments; every call in this class discards
     * the result.
     */
    public static String log(long key, double weight, int count, boolean flag) { return ""; }

}
