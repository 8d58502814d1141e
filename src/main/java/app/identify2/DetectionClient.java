/*
 * Runs counting-detection requests off the main thread and hands parsed results to a
 * DetectionCallback. requestCount either reads a bundled sample JSON from assets or posts the body
 * to the given URL with an access token, then passes the text to the caller's ResultParser. Token
 * error codes trigger a token refresh before the error is reported. getSampleAction maps the same
 * count types to action names. A single shared instance is reached through getInstance.
 */
package app.identify2;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.util7.HttpClient;
import app.util7.FileUtil;
import app.search.parser.ResultParser;

import error.IdentifyException;

import callback.DetectionCallback;

public class DetectionClient {
    public static final String COUNT_REBAR_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
    public static final String COUNT_LEGUMES_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";

    private DetectionClient() {
    }

    public static DetectionClient getInstance() {
        return DetectionClient.InstanceHolder.getInstance();
    }

    /**
     * Holds the one instance, created when this holder class is first loaded; the outer
     * getInstance only delegates here.
     */
    public static class InstanceHolder {
        private static DetectionClient INSTANCE = new DetectionClient();

        private InstanceHolder() {
        }

        public static DetectionClient getInstance() {
            return INSTANCE;
        }
    }

    /**
     * The fetch runs in doInBackground on an IO thread, and parsing plus callbacks happen in
     * onSuccess; callback may be null, and every callback call is guarded.
     */
    public <T> void requestCount(String url, String body, ResultParser<T> parser, int countType, boolean isForbiddenUseData, DetectionCallback callback) {

        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

                @Override
                public String doInBackground() throws Throwable {
                    String response = null;
                    // With the flag set, url and body are ignored, and a countType outside
                    // 1201-1204 leaves response null, which onSuccess reports as onError(null).
                    if (isForbiddenUseData) {
                        // 1201-1204: bundled sample results instead of a network request
                        if (countType == 1201) {
                            response = FileUtil.readAssetText("countResult/countRebarSampleResult.json");
                        } else if (countType == 1202) {
                            response = FileUtil.readAssetText("countResult/countBambooStickSampleResult.json");
                        } else if (countType == 1203) {
                            response = FileUtil.readAssetText("countResult/countLegumesSampleResult.json");
                        } else if (countType == 1204) {
                            response = FileUtil.readAssetText("countResult/countRiceDumplingsSampleResult.json");
                        }
                    } else {
                        // The token is fetched inside the background task, so any blocking in
                        // getToken(3) stays off the caller's thread.
                        response = HttpClient.postWithCharset(url, AccessTokenManager.getInstance().getToken(3), "application/json", body);
                    }

                    String msg = "请求回调时间--->" + TimeUtils.getNowString();

                    return response;
                }

                @Override
                public void onSuccess(String data) {
                    // A null or empty response yields onError with no exception, so the callback
                    // cannot tell the cause.
                    if (StringUtils.isEmpty(data)) {
                        if (callback != null) {
                            callback.onError(null);
                        }
                    } else {
                        try {
                            T result = parser.parse(data);
                            if (callback != null) {
                                callback.onResult(result);
                            }
                        } catch (IdentifyException e) {
                            // Codes 100, 110 and 111 start a new token request for type 3; the
                            // failed request itself is not retried, and the caller still gets the
                            // error.
                            if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                                AccessTokenManager.getInstance().requestToken(3, null);
                            }
                            if (callback != null) {
                                callback.onError(e);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Only failures while submitting the task land here; an exception thrown inside
            // doInBackground does not, and since onFail is not overridden, the callback then never
            // fires.
            e.printStackTrace();
            String msg = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                callback.onError(null);
            }
        }
    }

    /**
     * Returns null for any count type other than 1201-1204, for example 1300 falls to default and
     * returns null.
     */
    public String getSampleAction(int countType) {
        String action = null;
        switch (countType) {

            case 1201:
                action = "showRebarSample";
                break;
            case 1202:
                action = "showBambooStickSample";
                break;
            case 1203:
                action = "showGrapesSample";
                break;
            case 1204:
                action = "showRiceDumplingsSample";
                break;
            default:
        }
        return action;
    }
}
