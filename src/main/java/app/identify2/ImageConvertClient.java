/*
 * Calls remote document-conversion services and delivers outcomes through callbacks. convertPost
 * uploads a file with a key and signature header and reports the returned result when the response
 * code matches SUCCESS_CODE. query posts a task token and keeps polling on the main-thread Handler
 * until the task status is Done or Failed or the server returns another code. requestAliMarket
 * sends content type, app key, path and method to a signing endpoint and passes the typed response
 * straight to its callback. All three use callbacks that may be null, and an unparsable response
 * body produces no callback at all.
 */
package app.identify2;

import android.os.Handler;
import android.os.Looper;

import app.http.HttpRequests;
import app.http.ResourceLoader;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import convert.model.ConvertProgressResult;
import convert.model.ConvertTokenResult;
import convert.model.SignResultBean;

import ads.sdk.NetworkApi;


import files.RequestBuilder;

import callbacks.ResultCallback2;

import java.io.File;
import java.util.HashMap;

/*
 * 用于远程接口调用
 *
 */
public class ImageConvertClient {

    public static final String ALI_BASE_URL = "https://ali.docservice.example";
    //查询主服务器

    public static final String API_QUERY_URL = "https://api.docservice.example/q";

    public static final String IMG2DOC_BASE_URL = "https://img2doc.ali.docservice.example";
    public static final String CONVERT_PATH = "/v1/convert_post";
    public static final String CONVERT_POST_PATH = "/v1/convert_post";
    private static final String TAG = ImageConvertClient.class.getSimpleName();
    /**
     * Success value for the code field in both ConvertProgressResult and ConvertTokenResult
     * responses; any other code goes to onError with the server's code and message.
     */
    private static final int SUCCESS_CODE = 10000;
    /**
     * Reported when a polled task ends in status Failed, with the task's reason as the message, so
     * callers can tell it apart from server codes.
     */
    public static final int FAILED_CODE =-2;
    /**
     * Bound to the main looper in the constructor, so every delayed poll is scheduled on the main
     * thread.
     */
    private Handler mainHandler;
    private ImageConvertClient() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static class InstanceHolder {
        private static ImageConvertClient INSTANCE = new ImageConvertClient();

        private InstanceHolder() {
        }

        public static ImageConvertClient getInstance() {
            return INSTANCE;
        }
    }
    public static ImageConvertClient getInstance(){return  InstanceHolder.getInstance();}

    /**
     * 查询
     * @param token    任务token
     * @param time     轮询时间，间隔多久查询一次
     * @param callback callback
     */

    public void query(String token, long time, ResultCallback2 callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        // Each poll is a fresh post carrying only the token; a transport error ends polling and
        // goes to onError.
        HttpRequests.post(API_QUERY_URL, params, new ResourceLoader.StringLoader() {
            @Override
            public void onError(int errorCode, String errorMessage) {

                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
            }
            // Re-enters the outer query, which builds a new request and a new loader, so polling
            // is a chain of independent calls rather than a loop.
            private void retryQuery(String token, long time, ResultCallback2 callback) {
                query(token, time, callback);
            }

            @Override
            public void onLoaded(String responseBody) {
                // If the body does not parse, result is null and neither a callback nor a retry
                // follows.
                ConvertProgressResult result = GsonUtils.fromJson(responseBody, ConvertProgressResult.class);
                if (result != null) {
                    if (result.getCode() == SUCCESS_CODE) {
                        if (result.getResult() != null) {
                            String status = result.getResult().getStatus();
                            if (!StringUtils.isEmpty(status)) {
                                // Only Done and Failed end polling; an empty status, another
                                // status or a null result falls through to the delayed retry
                                // below.
                                switch (status) {
                                    case "Done":
                                        if (callback != null) {
                                            callback.onResult(result.getResult());
                                        }
                                        return;
                                    case "Failed":
                                        if (callback != null) {
                                            callback.onError(FAILED_CODE, result.getResult().getReason());
                                        }
                                        return;
                                }
                            }
                        }
                        if (mainHandler != null) {
                            // time is the delay in milliseconds: with time 2000 the token is
                            // posted again about two seconds after each pending answer, continuing
                            // until Done, Failed, an error code or a transport error.
                            mainHandler.postDelayed(() -> retryQuery(token, time, callback), time);
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(result.getCode(), result.getMsg());
                        }
                    }
                }
            }

        });
    }
    /**
     * The host and path are fixed here; the parameters go through RequestBuilder, and the
     * response, typed as SignResultBean, goes to callback unchanged.
     */
    public void requestAliMarket(String contenttype, String appKey,String path,String method, NetworkApi.ResponseCallback<SignResultBean> callback){
//        1.需要判断VIP
        if (UserVipManager.getInstance() != null && UserVipManager.getInstance().getUserInfo() != null) {
            UserVipManager.getInstance().getUserInfo().isVip();
        }
        String host="https://nb4.signservice.example/";
        RequestBuilder.create(host,"api/ali/api-market-sign")
                .param("contenttype",contenttype)
                .param("appkey",appKey)
                .param("path",path)
                .param("method",method)
                .enqueue(callback);
    }

    public void convertPost(String fileUrl, File file, HashMap<String, String> map, String signature, ResultCallback2 callback) {
        HashMap<String, String> headers = new HashMap<>();

        headers.put("x-ca-key","YOUR_APP_KEY");
        headers.put("X-Ca-Signature",signature);

        HttpRequests.uploadFile(fileUrl, file, "file", "file/*", map,headers,new ResourceLoader.StringLoader() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                String msg = "errorMessage--->" + errorMessage;
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
            }

            @Override
            public void onLoaded(String responseBody) {
                ConvertTokenResult response = GsonUtils.fromJson(responseBody, ConvertTokenResult.class);
                // A body that does not parse gives null and no callback; on SUCCESS_CODE only the
                // result part reaches the caller.
                if (response != null) {
                    if (SUCCESS_CODE == response.getCode()) {
                        if (callback != null) {
                            callback.onResult(response.getResult());
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(response.getCode(), response.getMsg());
                        }
                    }
                }
            }
        });
    }
}
