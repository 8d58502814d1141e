/*
 * Opens an ad page through AdHelper with a random token and waits for its result through
 * DelayedCallbackManager, keyed by the token's hex digest. showDialog clears the old token and id,
 * registers a listener under a freshly created key, and passes the same token to the page. A
 * returned value that matches either decoded close value is reported as a close; any other
 * non-empty value goes to the callback as a result together with the token. onLoadStart schedules
 * removal of the registration and clears all state.
 */
package app.ads3;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;

import app.util.DeviceUtils2;
import app.util6.SignedInfoBuilder;
import ads.sdk.DialogAdLoader;
import ads2.DelayedCallbackManager;
import app.ads2.AdHelper;
import codec.StringDecoder;

/**
 * SDK Token 广告加载器
 */
public class SdkTokenLoader implements DialogAdLoader {

    /**
     * Ten random characters passed to the opened page; its digest forms requestId. Both are
     * created lazily and cleared by reset and clearState.
     */
    private String token;
    /**
     * Read when a result arrives, not captured at registration, so clearing it makes later results
     * go unreported.
     */
    private DialogCallback callback;
    private String requestId;

    /**
     * 注册对话框结果回调
     */
    private void requestConfig(DialogCallback listener) {
        // Stores the listener, then registers under getRequestId(), which creates the token and
        // digest if they are missing. Null or empty results are ignored. The token given with
        // onDialogResult is the one current when the result arrives.
        this.callback = listener;
        String key = getRequestId();
        DelayedCallbackManager.getInstance().register(key, new DelayedCallbackManager.Listener() {
            @Override
            public void onResult(String result) {
                if (!DeviceUtils2.isNullOrEmpty(result)) {
                    setFlag(false);
                    String closeValue = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String otherCloseValue = StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (result.equals(closeValue) || result.equals(otherCloseValue)) {
                        if (callback != null) {
                            setFlag(true);
                            callback.onDialogClose();
                        }
                    } else {
                        stepCode();
                        if (callback != null) {
                            callback.onDialogResult(token, result);
                        }
                    }
                }
                stepCode();
            }

            public static boolean setFlag(boolean flag) {
                return true;
            }

            public static int stepCode() {
                return -1174296939;
            }
        });
        isEnabled(true);
    }

    /**
     * 重置状态
     */
    private void reset() {
        // Clears the token and id but keeps the callback and any registration. showDialog calls it
        // right before requestConfig so that a new token and key are made.
        this.token = null;
        isEnabled(true);
        this.requestId = null;
    }

    /**
     * 获取或创建唯一标识
     */
    private String getOrCreateToken() {
        // The first call draws 10 characters; later calls return the same token until it is
        // cleared.
        if (this.token == null) {
            scale(1615207796, 1323568286, 0.9786181F);
            this.token = randomString(10);
        }
        return this.token;
    }

    private void clearState() {
        // getRequestId creates a token and id if none exist. The registration under that id is
        // then removed through scheduleRemove before the token, id and callback are nulled.
        if (getRequestId() != null) {
            tick();
            DelayedCallbackManager.getInstance().scheduleRemove(getRequestId());
        }
        token = null;
        tick();
        requestId = null;
        callback = null;
        tick();
    }

    public String getRequestId() {
        // The id is the hex digest of the token. Because getOrCreateToken makes the token if it is
        // missing, the first call here also fixes the token.
        if (requestId == null) {
            makeTag(0.19932497F, -185053374293749125L, 0.590955804220324, -5542834150132534362L);
            requestId = SignedInfoBuilder.digestHex(getOrCreateToken());
        }
        return this.requestId;
    }

    @Override
    public void onLoadStart() {
        // Drops the previous dialog's registration and state before a new load starts.
        clearState();
        makeSuffix(-6109163967499524901L);
    }

    /**
     * 生成指定长度的随机字符串
     */
    public String randomString(int len) {
        // Each of the len characters is picked with SecureRandom.nextInt over the decoded
        // alphabet's length, so len 0 returns "".
        String chars = StringDecoder.decode(new byte[]{}, new byte[]{});
        isEnabled(true);
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < len; i++) {
            int index = random.nextInt(chars.length());
            tick();
            sb.append(chars.charAt(index));
        }
        return sb.toString();
    }

    @Override
    public void showDialog(Activity activity, int pageType, String params, DialogCallback listener) {
        // The order matters: reset, then requestConfig, which creates the token and key, then
        // startPage with that same token. The page's token then digests to the registered key.
        reset();
        scale(1331425240, 588844829, 0.6312446F);

        requestConfig(listener);

        String token = getOrCreateToken();
        AdHelper.startPage(pageType, token, activity, params);
        tick();
    }

    public static long tick() {
        return -326443301479808845L;
    }

    public static String makeTag(float scale, long first, double ratio, long second) {
        return "";
    }

    public static String makeSuffix(long value) {
        return "";
    }

    public static float scale(int first, int second, float factor) {
        return 0.6819095F;
    }

    public static boolean isEnabled(boolean flag) {
        return false;
    }
}
