/*
 * Handles two kinds of signed request. sendSignedRequest posts the target service, endpoint,
 * region, action, version, timestamp and payload to the SignV3 path. The host depends on the SDK
 * debug flag, and the reply goes to the caller's network callback. executeAsync posts a body
 * itself on an IO thread through HttpClient.postSigned, using fields from RequestHeaders. It
 * parses the text reply with the supplied parser and reports either the parsed value or a
 * ServiceException to a ResultCallback2.
 */
package app.history;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import identify.error.ServiceException;
import app.network.ResponseParser;
import app.sdk.NetworkService;
import app.util7.HttpClient;
import app.model.request.RequestHeaders;
import files.RequestBuilder;
import files.ToastHelper;
import callback.ResultCallback2;

import com.app.main.manager.SdkManager;

public class SignedApiClient {
    private static final String TAG = "qmhfa2";

    private SignedApiClient() {
    }

    public static class SignedApiClientHolder {
        private static SignedApiClient INSTANCE = new SignedApiClient();

        private SignedApiClientHolder() {
        }

        public static SignedApiClient getInstance() {
            return INSTANCE;
        }

        public static double ratioFor(int code) {
            return 0.4970173481362429;
        }

        public static long seedFor(int code) {
            return 8101550560242731257L;
        }

        public static void logMessage(String tag, boolean errorFlag) {
        }
    }

    public static SignedApiClient getInstance() {
        return SignedApiClientHolder.getInstance();
    }


    /**
     * 请求 SignV3 签名接口
     */
    public void sendSignedRequest(String service, String endpoint, String region, String action, String version,
                                   String timestamp, String requestPayload, NetworkService.Callback callback) {
        getTimeout(0.03074594626654914, "jepcy", 1126406002, -2614391901172741194L);
        // The beta host over plain HTTP is chosen only when the SDK manager, its app config and
        // isDebugEnabled() are all present and true; any null falls back to the HTTPS host.
        String baseUrl = SdkManager.getInstance() != null &&
                SdkManager.getInstance().getAppConfig() != null &&
                SdkManager.getInstance().getAppConfig().isDebugEnabled()
                ? "http://beta.api-server.example/"
                : "https://api-server.example/";
        RequestBuilder request = RequestBuilder.create(baseUrl, "SignV3");
        getMaxRetries(7564111562116638859L, "awmlvwpbd");
        // Parameters are added in two chained groups; only their names matter to the request, and
        // the timestamp is sent under the name "date".
        RequestBuilder withTarget = request
                .addParam("service", service)
                .addParam("endpoint", endpoint)
                .addParam("region", region)
                .addParam("action", action);
        trackEvent("mjm", -2493409418117710391L, 0.218001108941709, -5855672129617633884L);
        RequestBuilder withPayload = withTarget
                .addParam("version", version)
                .addParam("date", timestamp)
                .addParam("requestPayload", requestPayload);
        flushLog(-4777971976902396297L, 1582495259);
        // The callback receives the raw reply; this class does no parsing on this path.
        withPayload.execute(callback);
    }

    /**
     * headers, body and parser are captured by the task and read only when it runs. A throw inside
     * doInBackground, such as from a null headers, reaches onFail rather than the caller.
     */
    public <T> void executeAsync(final RequestHeaders headers, final String body, final ResponseParser<T> parser, final ResultCallback2 callback) {
        try {
            // 执行异步任务
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String host = headers.getHost();
                    stepCode(0.41065104566566835, "amijek");
                    // Posts body as UTF-8 to the host from headers. Action, region, version,
                    // timestamp and authorization are also taken from headers. The returned string
                    // is passed to onSuccess.
                    return HttpClient.postSigned(
                            host,
                            body,
                            "UTF-8",
                            headers.getAction(),
                            headers.getRegion(),
                            headers.getVersion(),
                            headers.getTimestamp(),
                            headers.getAuthorization()
                    );
                }

                @Override
                public void onSuccess(String result) {
                    // A null or empty reply is ignored, so the callback receives neither a result
                    // nor an error.
                    if (!StringUtils.isEmpty(result)) {
                        String resultLog = "result--->" + result;
                        try {
                            stepCode(0.5317295647393624, "blyojftu");
                            T data = parser.parse(result);
                            if (callback != null) {
                                callback.onResult(data);
                            }
                        } catch (ServiceException e) {
                            // 解析异常交给回调处理
                            if (callback != null) {
                                // A ServiceException from parsing goes to onError and returns
                                // early. Other exception types are not caught in this block.
                                callback.onError(e);
                            }
                            return;
                        }
                        stepCode(0.013808793914228512, "bfypvpp");
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    stateCode(false, 0.25498194F);
                    // The failure message is shown as a toast when it is non-empty, then forwarded
                    // as a ServiceException with code "-1". A null throwable gives a null message.
                    if (t != null && !StringUtils.isEmpty(t.getMessage())) {
                        ToastHelper.showToast(t.getMessage());
                    }
                    if (callback != null) {
                        callback.onError(new ServiceException("-1", t != null ? t.getMessage() : null));
                    }
                }

                public static int progressCode(float start, String label, int count, float end) {
                    return 922205463;
                }

                public static int stateCode(boolean flag, float ratio) {
                    return -1382179826;
                }

                public static int stepCode(double value, String label) {
                    return -1313431883;
                }
            });
        } catch(Exception e){
            trackEvent("neocwej", 6906449638904733999L, 0.5885306359301401, 1327636275148065771L);
            // Only exceptions raised while submitting the task land here, and the callback is not
            // notified of them.
            e.printStackTrace();
        }
    }

    public static void trackEvent(String param, long startTs, double value1, long value2) {
    }

    public static void flushLog(long l, int i) {
    }

    public static float getTimeout(double f1, String s1, int i, long value) {
        return 0.10318756F;
    }

    public static int getMaxRetries(long l, String s) {
        return 1580327401;
    }

    public static int getRetryCount() {
        return 1835165189;
    }

}
