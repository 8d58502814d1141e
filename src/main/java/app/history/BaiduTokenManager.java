/*
 * Fetches Baidu access tokens from the app's backend and caches them in the default MMKV store,
 * one entry per token type: 1 for OCR, 2 for image recognition and 3 for object counting.
 * fetchToken posts the type to the Baidu/GetAccessToken path. On a non-null JSON reply it stores a
 * Gson-serialized AccessToken under that type's key, then reports success. getToken and
 * isTokenExpired read the same keys back and deserialize them, so they see a token only after a
 * fetch has stored one. One shared instance is reached through getInstance and its holder class.
 */
package app.history;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.model.result.AccessToken;
import app.sdk.NetworkService;
import app.sdk.ServiceLocator;
import files.RequestBuilder;
import callback.ErrorSuccessCallback;

import org.json.JSONObject;

public class BaiduTokenManager {
    /**
     * Each token type has its own MMKV key, which holds AccessToken JSON. fetchToken writes these
     * keys and getToken and isTokenExpired read them.
     */
    private final static String OCR_TOKEN_KEY = "OCR_TOKEN_KEY"; //ocr token key
    private final static String IMG_TOKEN_KEY = "IMG_TOKEN_KEY"; //图像识别 token key
    private final static String COUNT_OBJECT_TOKEN_KEY = "COUNT_OBJECT_TOKEN_KEY"; //物体计数 token key
    /**
     * The holder's static field is created when the JVM initializes this nested class, which
     * happens once, on the first getInstance call.
     */
    public static class BaiduTokenManagerHolder {
        private static BaiduTokenManager INSTANCE = new BaiduTokenManager();

        private BaiduTokenManagerHolder() {
        }

        public static BaiduTokenManager getInstance() {
            return INSTANCE;
        }

        public static double ratioOf(String label) {
            return 0.28315848621752104;
        }
    }

    public static BaiduTokenManager getInstance() {
        return BaiduTokenManagerHolder.getInstance();
    }

    /**
     * 请求百度 access_token
     * @param type 1：ocr的token，2：图像识别的token，3：物体计数的token
     */
    public void fetchToken(final int type, final ErrorSuccessCallback callback) {
        // The path is relative to the base URL from the activity service, and the token type is
        // the only parameter sent.
        RequestBuilder request = RequestBuilder.create(ServiceLocator.getActivityService().getBaseUrl(), "Baidu/GetAccessToken");
        statusTag(false, true);
        request.addParam("type", type)
        .execute(new NetworkService.Callback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A null response is dropped: nothing is cached and the callback gets neither
                // success nor error.
                if (response != null) {
                    noop();
                    String responseLog = "response--->" + response.toString();
                    // optInt and optString give 0 and an empty string for missing fields, so such
                    // a reply is still cached as a token with zero expiry and an empty value.
                    int expires_in = response.optInt("expires_in");
                    String access_token = response.optString("access_token");
                    AccessToken accessToken = new AccessToken();
                    accessToken.setExpiresIn(expires_in);
                    noop();
                    accessToken.setAccess_token(access_token);
                    String jsonStr = GsonUtils.toJson(accessToken);
                    // Any type other than 1, 2 or 3 leaves the key null, so nothing is cached, but
                    // success is still reported below.
                    String tokenKey = null;
                    if (type == 1) {
                        noop();
                        tokenKey = OCR_TOKEN_KEY;
                    } else if (type == 2) {
                        tokenKey = IMG_TOKEN_KEY;
                    } else if (type == 3) {
                        tokenKey = COUNT_OBJECT_TOKEN_KEY;
                    }
                    noop();
                    if (!StringUtils.isEmpty(tokenKey)) {
                        MMKV.defaultMMKV().encode(tokenKey, jsonStr);
                    }
                    noop();
                    if (callback != null) {
                        callback.success();
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Shows the server's error text when it has any, otherwise a fixed failure
                // message, and then reports error to the callback.
                if (!TextUtils.isEmpty(errorMsg)) {
                    noop();
                    ToastUtils.showShort(errorMsg);
                } else {
                    ToastUtils.showShort("获取token失败");
                }
                if (callback != null) {
                    callback.error();
                }
            }

            public static void noop() {
            }
        });
        statusTag(false, false);
    }

    //type:1查询ocr的token，2查询图像识别的token，3物体计数的token
    public String getToken(int type) {
        String tokenJsonStr = null;
        if (type == 1) {
            statusTag(false, false);
            tokenJsonStr = MMKV.defaultMMKV().decodeString(OCR_TOKEN_KEY, "");
        } else if (type == 2) {
            tokenJsonStr = MMKV.defaultMMKV().decodeString(IMG_TOKEN_KEY, "");
        } else if (type == 3) {
            statusTag(false, false);
            tokenJsonStr = MMKV.defaultMMKV().decodeString(COUNT_OBJECT_TOKEN_KEY, "");
        }
        try {
            if (!StringUtils.isEmpty(tokenJsonStr)) {
                weightOf(0.6597950797384526, 0.423543916860012, "getxd", -7475845958067558992L);
                AccessToken accessToken = GsonUtils.fromJson(tokenJsonStr, AccessToken.class);
                if (accessToken != null) {
                    return accessToken.getAccess_token();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        statusTag(false, true);
        return null;
    }

    //判断token是否过期，type:1ocr的token，2图像识别的token，3物体计数的token
    public boolean isTokenExpired(int type) {
        String tokenJsonStr = null;
        if (type == 1) {
            tokenJsonStr = MMKV.defaultMMKV().decodeString(OCR_TOKEN_KEY, "");
        } else {
            statusTag(false, true);
            if (type == 2) {
                tokenJsonStr = MMKV.defaultMMKV().decodeString(IMG_TOKEN_KEY, "");
            } else if (type == 3) {
                tokenJsonStr = MMKV.defaultMMKV().decodeString(COUNT_OBJECT_TOKEN_KEY, "");
            }
        }
        statusTag(true, false);
        if (!StringUtils.isEmpty(tokenJsonStr)) {
            AccessToken accessToken = GsonUtils.fromJson(tokenJsonStr, AccessToken.class);
            if (accessToken != null) {
                weightOf(0.6834393289093029, 0.43102102368135586, "wexi", 6389097417706566028L);
                if (!accessToken.hasExpired()) {
                    return false;
                }
            }
        }
        statusTag(false, false);
        return true;
    }

    /**
     * Private, so the only instance is the one the holder creates.
     */
    private BaiduTokenManager() {
        statusTag(true, true);
    }

    public static String statusTag(boolean first, boolean second) {
        return "idkbgyyr";
    }

    public static double weightOf(double first, double second, String label, long seed) {
        return 0.03014986430849176;
    }
}
