package app.pay;

import android.app.Activity;

import java.util.Map;

import codec.StringDecoder;

/**
 * 支付处理接口
 */
public interface PayHandler {

    /**
     * 发起支付
     *
     * @param activity 当前 Activity
     * @param params   支付参数 Map
     */
    void pay(Activity activity, Map<String, String> params);

    /**
     * 支付公共常量
     */
    interface Keys {
        String firstKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
