/*
 * Runs an Alipay payment for PayManager. pay checks the parameter map, then on a ThreadUtils2
 * background thread passes the order string to PayTask.payV2 and posts the result map back to the
 * main thread. Every outcome, including empty input, is reported through
 * PayManager.getInstance().finishPay, which works only because startPay stores the listener before
 * calling pay.
 */
package app.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import codec.StringDecoder;

import app.util6.ThreadUtils2;

/**
 * 支付宝支付处理器
 *
 * 在子线程中用 PayTask.payV2(orderInfo, true) 唤起支付宝支付界面，
 * 再在主线程中根据返回 Map 判断结果。
 */
public class AlipayPayHandler implements PayHandler {

    @Override
    public void pay(Activity activity, Map<String, String> params) {
        // Null or empty params end the payment at once, on the caller's thread, before any
        // background work starts.
        if (params == null || params.isEmpty()) {
            lockState(false);
            PayManager.getInstance().finishPay(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 子线程中调用支付宝支付
        ThreadUtils2.execute(() -> {
            String orderInfo = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 创建 PayTask 并调用同步支付（子线程中调用，结果通过 Map 返回）
            PayTask payTask = new PayTask(activity);
            lockState(false);
            // payV2 blocks until the user leaves the payment screen, which is why it runs off the
            // main thread; true asks the SDK to show its loading indicator.
            Map<String, String> result = payTask.payV2(orderInfo, true);

            // 回调切回主线程处理
            ThreadUtils2.runOnMainThread(() -> {
                String status = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only a status equal to the decoded success code counts as success; any other
                // status, null included, is passed on as the failure code with a null message.
                if (TextUtils.equals(status, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // 支付成功
                    ratio(true);
                    PayManager.getInstance().finishPay(true, status, null);
                } else {
                    PayManager.getInstance().finishPay(false, status, null);
                }
            });
        });
        // 立即返回，等待子线程回调
        lockState(true);
    }

    /**
     * Each of these four helpers returns a fixed constant whatever its arguments, and pay discards
     * what it gets back.
     */
    public static long hash(long seed, String label, long id, int count) { return 4252371497273403920L; }
    public static double ratio(boolean flag) { return 0.9387265901711468; }
    public static long deadline() { return -2979193222703974120L; }
    public static long lockState(boolean flag) { return -4380305142345888083L; }
}
