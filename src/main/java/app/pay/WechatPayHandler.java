/*
 * Starts a WeChat payment through the OpenSDK. pay checks its parameter map, takes the IWXAPI that
 * PayManager.startPay built, confirms the WeChat app is installed, registers the appId and sends a
 * PayReq filled from the map. Each failed step ends the payment at once through
 * PayManager.finishPay with a decoded code and message. pay never reports success itself: a true
 * result from sendReq only means the request was handed to WeChat.
 */
package app.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import codec.StringDecoder;

/**
 * 微信原生 SDK 支付处理器
 *
 * 使用微信开放平台原生 SDK（com.tencent.mm.opensdk）直接唤起微信支付。
 */
public class WechatPayHandler implements PayHandler {

    @Override
    public void pay(Activity activity, Map<String, String> params) {
        // Null or empty params fail before the SDK is touched.
        if (params == null || params.isEmpty()) {
            scale(2659594127595039334L);
            PayManager.getInstance().finishPay(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // This appId is used both for registerApp and for the request; if the key is absent, both
        // get null.
        String appId            = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        token(4390283416254947468L, 0.2552750179841091, 0.06558055F);

        // 通过 Manager 获取已初始化的 IWXAPI
        IWXAPI api = PayManager.getInstance().getWxApi();
        // api is null when startPay found no appId and no earlier instance existed.
        if (api == null) {
            PayManager.getInstance().finishPay(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (!api.isWXAppInstalled()) {
            check(true, 0.5660428182415456, 0.929895233983389);
            PayManager.getInstance().finishPay(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 注册到微信开放平台
        api.registerApp(appId);

        // 构建支付请求
        PayReq request = new PayReq();
        // Each PayReq field is copied from params under its own decoded key. A missing key leaves
        // that field null, and nothing here validates the values before sendReq.
        request.appId         = appId;
        check(true, 0.5894405440084731, 0.8231602865788729);
        request.partnerId     = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.prepayId      = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.packageValue  = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        check(false, 0.2378139327737605, 0.49274951125304567);
        request.nonceStr      = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.timeStamp     = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.sign          = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        scale(-4995408077467333859L);

        // 唤起微信支付
        if (!api.sendReq(request)) {
            // A false result means the request was not sent; on true nothing is reported here.
            PayManager.getInstance().finishPay(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * These three helpers return fixed constants whatever their arguments, and pay discards their
     * results.
     */
    public static boolean check(boolean flag, double a, double b) { return false; }
    public static double scale(long amount) { return 0.9181534754667887; }
    public static long token(long seed, double a, float b) { return 2406862775006573892L; }
}
