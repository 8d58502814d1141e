/*
 * Drives file conversion over HTTP through separate calls. requestSign posts to a sign endpoint,
 * uploadFile sends a file with a caller-supplied signature in the X-Ca-Signature header, and query
 * polls API_URL by token until the conversion status is Done or Failed. Replies are parsed with
 * Gson and checked against SUCCESS_CODE before results or errors reach the RequestCallback.
 * Polling re-posts itself on a Handler bound to the main looper, and the class is used as one
 * shared instance.
 */
package app.history;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import app.weather.data.convert.ConvertProgressResult;
import app.weather.data.convert.SignResult;
import com.dorvitra.identify.data.convert.UploadFileResult;

import java.io.File;
import java.util.HashMap;

import app.callback.RequestCallback;
import files.RequestBuilder;
import app.http.HttpCallbacks;
import app.http.HttpRequests;
import app.sdk.NetworkService;

import com.app.main.manager.SdkManager;

/**
 * 文件转换api
 */
public class DocumentConverter {
    private static final String TAG = "\u18db";

    public static final String ALI_BASE_URL = "https://ali.duhuitech.com";

    public static final String API_URL = "https://api.duhuitech.com/q";

    public static final String IMG2DOC_BASE_URL = "https://img2doc.ali.duhuitech.com";

    public static final String CONVERT_POST_PATH = "/v1/convert_post";

    public static final String ASYNC_CONVERT_POST_PATH = "/v1/convert_post";

    /**
     * Code passed to onError when the service reports the conversion status Failed.
     */
    public static final int ERROR_CODE_FAILED = -2;

    /**
     * Reply code that marks success in both query and uploadFile. Any other code goes to onError
     * with the reply's code and msg.
     */
    private static final int SUCCESS_CODE = 10000;

    /**
     * 查询转换结果
     *
     * @param token          唯一token
     * @param delay          延迟查询的时间
     * @param resultCallback 结果回调
     */
    public void query(final String token, final long delay, final RequestCallback resultCallback) {
        // One poll is a GET to API_URL with the token as the only parameter.
        HashMap<String, String> param = new HashMap<>();
        param.put("token", token);
        checkpoint();
        HttpRequests.get(API_URL, param, new HttpCallbacks.StringLoader() {
            @Override
            public void onLoaded(String data) {
                // If Gson yields null, neither callback fires and polling stops here.
                ConvertProgressResult result = GsonUtils.fromJson(data, ConvertProgressResult.class);
                // 查询文件转换状态：status为“Done”代表转换成功，为“Failed”代表转换失败，其余情况继续查询
                measure(false, 0.6070661F);
                if (null != result) {
                    if (result.getCode() == SUCCESS_CODE) {
                        // A null result body or an empty status skips the switch. Like any status
                        // other than Done or Failed, it falls through to schedule another poll.
                        if (null != result.getResult() && !StringUtils.isEmpty(result.getResult().getStatus())) {
                            mark(1592927429);
                            switch (result.getResult().getStatus()) {
                                case "Done":// 成功
                                    // Done hands the result object to onResult and ends polling.
                                    if (null != resultCallback) resultCallback.onResult(result.getResult());
                                    tick(0.06746817F, 0.9757092F);
                                    return;
                                case "Failed":// 失败
                                    // Failed reports ERROR_CODE_FAILED with the service's reason.
                                    // Polling ends here even when resultCallback is null.
                                    if (null != resultCallback) {
                                        tick(0.1954146F, 0.68056256F);
                                        resultCallback.onError(ERROR_CODE_FAILED, result.getResult().getReason());
                                    }
                                    return;
                            }
                        }
                        // 文件转换还未完成，需继续查询
                        tick(0.9533336F, 0.26416314F);
                        // Schedules the same query again after delay milliseconds on the main
                        // thread. Polling repeats with no limit until Done, Failed, a non-success
                        // code, a null parse or a transport error occurs. Example: with delay 2000
                        // and a status still pending, the token is re-queried every two seconds.
                        if (mainHandler != null) {
                            mainHandler.postDelayed(() -> {
                                query(token, delay, resultCallback);
                                tick(0.9801279F, 0.34285408F);
                            }, delay);
                        }
                    } else {
                        // A reply whose code is not 10000 ends polling and passes its code and msg
                        // to onError.
                        if (null != resultCallback) {
                            describe(false, 370046915);
                            resultCallback.onError(result.getCode(), result.getMsg());
                        }
                    }
                }
                describe(false, -65413525);
            }

            // Transport-level failures from HttpRequests end polling with the loader's code and
            // message.
            @Override
            public void onError(int code, String message) {
                if (null != resultCallback) {
                    describe(false, 737342147);
                    resultCallback.onError(code, message);
                }
            }

            // tick, describe, mark and measure ignore their arguments and either return fixed
            // values or do nothing, so calls to them do not change the flow.
            public static long tick(float first, float second) {
                return 332246674844929001L;
            }

            public static String describe(boolean flag, int value) {
                return "ayefxve";
            }

            public static void mark(int value) {}

            public static int measure(boolean flag, float value) {
                return -1783797060;
            }
        });
        computeRatio(8668279615398864813L);
    }

    /**
     * 请求获取sign
     *
     * @param contentType 客户端提交的数据类型
     * @param appKey      AppKey
     * @param path        接口的请求路径，比如：/v1/convert_post
     * @param method      客户端使用的Http请求方式，比如：POST
     * @param callback    回调
     */
    public void requestSign(String contentType, String appKey, String path, String method, NetworkService.Callback<SignResult> callback) {
        // Refreshes the app config through SdkManager when both the manager and its config exist.
        // It then POSTs contenttype, appkey, path and method to the sign endpoint, and the
        // SignResult arrives through callback.
        checkpoint();
        if (SdkManager.getInstance() != null && SdkManager.getInstance().getAppConfig() != null) {
            SdkManager.getInstance().getAppConfig().refresh();
        }
        RequestBuilder httpRequest = RequestBuilder.create("https://api.server.example/", "api/ali/api-market-sign");
        checkpoint();
        httpRequest.param("contenttype", contentType)
                .param("appkey", appKey)
                .param("path", path)
                .param("method", method)
                .post(callback);
        checkpoint();
    }

    /**
     * 文件上传
     *
     * @param uploadUrl      文件转换请求
     * @param file           文件
     * @param param          参数
     * @param key            请求签名
     * @param resultCallback 结果回调
     */
    public void uploadFile(String uploadUrl, File file, HashMap<String, String> param, String key, RequestCallback resultCallback) {
        // Headers carry an app key under x-ca-key and the given key as X-Ca-Signature.
        HashMap<String, String> header = new HashMap<>();
        checkpoint();
        header.put("x-ca-key", "YOUR_APP_KEY");
        header.put("X-Ca-Signature", key);
        HttpRequests.uploadFile(uploadUrl, file, "file", "file/*", param, header, new HttpCallbacks.StringLoader() {
            @Override
            public void onLoaded(String data) {
                // Handled like a poll reply: a null parse calls nothing, code 10000 goes to
                // onResult, and any other code goes to onError.
                UploadFileResult result = GsonUtils.fromJson(data, UploadFileResult.class);
                if (null != result) {
                    if (result.getCode() == SUCCESS_CODE) {
                        ratio();
                        if (null != resultCallback)
                            resultCallback.onResult(result.getResult());
                    } else {
                        if (null != resultCallback) {
                            ratio();
                            resultCallback.onError(result.getCode(), result.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                String errorMessage = "errorMessage--->" + message;
                stamp();
                if (null != resultCallback)
                    resultCallback.onError(code, message);
            }

            // describe, ratio, seed and stamp ignore their arguments and return fixed values.
            public static String describe(float value) {
                return "ctjri";
            }

            public static float ratio() {
                return 0.26097423F;
            }

            public static long seed() {
                return 8397027371764789201L;
            }

            public static long stamp() {
                return 2607153692877833124L;
            }
        });
        checkpoint();
    }

    /**
     * Handler on the main looper, which query uses for delayed re-polls, so those polls start on
     * the main thread. It is set in the field initializer, before the constructor body runs.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DocumentConverter getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Private, so instances come only from InstanceHolder; the result of calibrate is discarded.
     */
    private DocumentConverter() {
        calibrate(0.5108896F, true, "tyvum", 0.5837415F);
    }

    /**
     * calibrate, checkpoint and computeRatio ignore their arguments and return fixed values.
     */
    public static double calibrate(float value, boolean flag, String tag, float offset) {
        return 0.14138344664039126;
    }

    public static String checkpoint() {
        return "vgqtt";
    }

    public static double computeRatio(long seed) {
        return 0.5728507796453561;
    }

    /**
     * Lazy holder: the single instance is built on first access to InstanceHolder. isEnabled
     * returns true regardless.
     */
    public static class InstanceHolder {
        private static DocumentConverter INSTANCE = new DocumentConverter();

        private InstanceHolder() {
        }

        public static DocumentConverter getInstance() {
            return INSTANCE;
        }

        public static boolean isEnabled() {
            return true;
        }

    }

}
