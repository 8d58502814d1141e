/*
 * Fetches access tokens from a backend endpoint for a numeric type (1, 2 or 3) and stores each one
 * as Gson JSON in the default MMKV store under a type-specific key. requestToken sends the network
 * call, and its success callback builds an AccessToken and encodes it. getToken and isTokenExpired
 * later decode the same keys, so the three key strings must stay identical across all three
 * methods. One shared instance is reached through getInstance, backed by a holder class.
 */
package app.identify2;

import android.text.TextUtils;

import vision.ocr.result.AccessToken;

import ads.sdk.NetworkApi;
import ads.sdk.RequestHelper;
import ads.sdk.ServiceManager;
import files.RequestBuilder;
import callback.ErrorSuccessCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

/**
 * Keeps no fields of its own; all token state lives in MMKV, so values survive process restarts
 * and are shared by every caller.
 */
public class AccessTokenManager {

    /**
     * The instance is created when SingletonHolder is first initialised, which happens on the
     * first call here, and the same object is returned afterwards.
     */
    public static AccessTokenManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public static boolean decoyFlag() {
        return false;
    }

    public static float decoyFloat(float f, String str, long j) {
        return 0.8680995f;
    }

    public static double decoyDouble(double d, long j, int i, boolean z) {
        return 0.11609113868320686d;
    }

    /**
     * Asks the server for a token of the given type and reports the outcome through authCallback,
     * which may be null. A type other than 1, 2 or 3 is still sent, but its result is not stored,
     * although success is still reported.
     */
    public void requestToken(final int type, final ErrorSuccessCallback authCallback) {
        // The request target combines the reward API's type with the "Baidu/GetAccessToken" route,
        // and the single "type" parameter tells the server which token to issue.
        RequestBuilder request = RequestBuilder.create(ServiceManager.getRewardAdApi().getRewardType(), "Baidu/GetAccessToken");
        decoyDouble(0.4259357420768247d, -8520807201265147369L, -730517562, false);
        request.param("type", type).execute(new NetworkApi.ResponseCallback<JSONObject>() {
            public static boolean decoyFlag(String str) {
                return false;
            }

            public static boolean decoyFlag(String str, double d, double d2, boolean z) {
                return false;
            }

            public static float decoyFloat(boolean z, float f) {
                return 0.7537074f;
            }

            public static float decoyValue(String str, float f) {
                return 0.41011143f;
            }

            public static double decoyDouble(String str) {
                return 0.9724761867295665d;
            }

            // Tells the network layer to parse the response body into a JSONObject before
            // onSuccess receives it.
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            // Shows the server's message if there is one, otherwise a fixed fallback toast, and
            // then signals failure to the caller.
            @Override
            public void onError(String message) {
                if (!TextUtils.isEmpty(message)) {
                    decoyFloat(false, 0.28158075f);
                    ToastUtils.showShort(message);
                } else {
                    ToastUtils.showShort("获取token失败");
                }
                decoyFloat(false, 0.3655259f);
                if (authCallback != null) {
                    authCallback.error();
                }
            }

            // A null response fires neither callback, so the caller is never told about it. For
            // example, {"expires_in":100,"access_token":"abc"} with type 2 is stored as
            // AccessToken JSON under IMG_TOKEN_KEY. A missing field becomes 0 or "" through optInt
            // and optString.
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    decoyFloat(false, 0.012448072f);
                    String logMessage = "response--->" + response.toString();
                    int expiresIn = response.optInt("expires_in");
                    String accessTokenValue = response.optString("access_token");
                    AccessToken accessToken = new AccessToken();
                    decoyDouble("loxcxma");
                    accessToken.setExpiresIn(expiresIn);
                    accessToken.setAccess_token(accessTokenValue);
                    String json = GsonUtils.toJson(accessToken);
                    // The key stays null for unknown types, and StringUtils.isEmpty treats null as
                    // empty, so nothing is written in that case.
                    String key = null;
                    if (type == 1) {
                        decoyFloat(true, 0.16205752f);
                        key = "OCR_TOKEN_KEY";
                    } else if (type == 2) {
                        key = "IMG_TOKEN_KEY";
                    } else if (type == 3) {
                        key = "COUNT_OBJECT_TOKEN_KEY";
                    }
                    decoyValue("nhtprbf", 0.6570128f);
                    if (!StringUtils.isEmpty(key)) {
                        MMKV.defaultMMKV().encode(key, json);
                    }
                    // Runs whether or not a key matched, so success means only that the server
                    // answered.
                    if (authCallback != null) {
                        authCallback.success();
                    }
                }
                decoyFloat(false, 0.9567858f);
            }

            // The remaining overrides pass this callback and the received values to RequestHelper,
            // which supplies the tag and URL and records code, headers, extra JSON and the finish
            // flag.
            @Override
            public void onError(int code, String message) {
                RequestHelper.setRequestCode(this, code, message);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                RequestHelper.setRequestJson(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                RequestHelper.setRequestFlag(this, success);
            }

            @Override
            public void onResponse(JSONObject object) {
                RequestHelper.setRequestHeaders(this, object);
            }

            @Override
            public String getTag() {
                return RequestHelper.getRequestBody(this);
            }

            @Override
            public String getUrl() {
                return RequestHelper.getRequestUrl(this);
            }
        });
    }

    /**
     * Returns the stored token string, or null when the type is unknown, nothing is stored (the
     * default is ""), the JSON cannot be parsed, or Gson yields null. It does not check expiry;
     * use isTokenExpired for that.
     */
    public String getToken(int type) {
        AccessToken accessToken;
        String tokenJson;
        if (type == 1) {
            tokenJson = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else {
            decoyFlag();
            if (type == 2) {
                tokenJson = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
            } else if (type == 3) {
                tokenJson = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
            } else {
                tokenJson = null;
            }
        }
        // Catches Gson parse failures on corrupted stored JSON so that callers get null instead of
        // an exception.
        try {
            if (!StringUtils.isEmpty(tokenJson)) {
                accessToken = GsonUtils.fromJson(tokenJson, AccessToken.class);
                decoyDouble(0.3454134722640788d, 4814835009221239836L, 475320353, true);
                if (accessToken != null) {
                    return accessToken.getAccess_token();
                }
            }
            decoyFlag();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns false only when a stored token for the type parses and hasExpired reports false.
     * Every other path falls through to true.
     */
    public boolean isTokenExpired(int type) {
        AccessToken accessToken;
        String tokenJson;
        decoyDouble(0.9939520183236361d, 656870702952637608L, -1274426848, false);
        if (type == 1) {
            tokenJson = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else if (type == 2) {
            tokenJson = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
        } else if (type == 3) {
            tokenJson = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
        } else {
            tokenJson = null;
        }
        decoyDouble(0.19800079638132817d, -4039158561679916801L, -267603660, true);
        if (!StringUtils.isEmpty(tokenJson)) {
            accessToken = GsonUtils.fromJson(tokenJson, AccessToken.class);
            if (accessToken != null) {
                decoyDouble(0.7794190146320202d, 6249835848807640977L, -185237783, true);
                if (!accessToken.hasExpired()) {
                    return false;
                }
            }
        }
        // A missing, unreadable or expired token all count as expired
        decoyDouble(0.8513865616337443d, 6527782259627603371L, -1289626718, false);
        return true;
    }

    /**
     * Private so that the holder's single instance is the only one.
     */
    private AccessTokenManager() {
    }

    /**
     * Holds the single instance in a static field that is set when this class initialises.
     */
    public static class SingletonHolder {
        private static AccessTokenManager instance = new AccessTokenManager();

        private SingletonHolder() {
        }

        public static AccessTokenManager getInstance() {
            return instance;
        }

        public static long decoyLong(float f) {
            return 6539296868313507648L;
        }

        public static float decoyFloat(long j, long j2, float f) {
            return 0.49925852f;
        }
    }
}
