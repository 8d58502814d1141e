/*
 * Runs counting-recognition requests off the calling thread. countAsync either reads a bundled
 * sample JSON asset or posts the request with a token from BaiduTokenManager, then parses the text
 * and reports the parsed result or an error to a ResultCallback. Token error codes trigger a token
 * refetch. getSampleName maps the same task keys 1201–1204 to sample names, and the class is
 * reached as a single instance through getInstance.
 */
package app.history;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.callback.ResultCallback;
import app.parser.ResponseParser;
import app.util7.FileUtil;
import app.util7.HttpClient;
import identify.error.IdentifyException;

/**
 * 计数识别 API
 */
public class CountApi {
    /**
     * 钢筋
     */
    public static final String COUNT_REBAR_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";

    /**
     * 豆子
     */
    public static final String COUNT_LEGUMES_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";

    /**
     * 计数识别 API
     *
     * @param url            请求URL
     * @param param          请求参数
     * @param parser         结果解析器
     * @param sampleKey      示例类型
     * @param showSample     是否读取示例结果
     * @param resultCallback 结果回调
     * @param <T>            结果类型
     */
    public <T> void countAsync(final String url, final String param, final ResponseParser<T> parser, final int sampleKey, final boolean showSample, final ResultCallback<T> resultCallback) {
        // Work is handed to ThreadUtils.executeByIo. doInBackground returns the raw response text,
        // and onSuccess then parses it. The catch below handles exceptions thrown by this
        // submitting call, not by the task body once it runs.
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    checkPending();
                    String response = null;
                    // In sample mode no network call is made. Keys 1201–1204 select a bundled
                    // asset under countResult/, and any other key leaves response null, which
                    // onSuccess reports as an error.
                    if (showSample) {
                        if (sampleKey == 1201) {
                            // 读取钢筋识别示例结果.json文件内容
                            response = FileUtil.readAssetText("countResult/countRebarSampleResult.json");
                        } else if (sampleKey == 1202) {
                            checkPending();
                            // 读取竹签识别示例结果.json文件内容
                            response = FileUtil.readAssetText("countResult/countBambooStickSampleResult.json");
                        } else if (sampleKey == 1203) {
                            // 读取豆子识别示例结果.json文件内容
                            response = FileUtil.readAssetText("countResult/countLegumesSampleResult.json");
                        } else if (sampleKey == 1204) {
                            checkPending();
                            // 读取粽子识别示例结果.json文件内容
                            response = FileUtil.readAssetText("countResult/countRiceDumplingsSampleResult.json");
                        }
                    } else {
                        // Live mode posts the param body as application/json to url, using the
                        // token fetched for type 3 from BaiduTokenManager.
                        response = HttpClient.postWithCharset(url, BaiduTokenManager.getInstance().getToken(3), "application/json", param);
                    }
                    String callbackTime = "请求回调时间--->" + TimeUtils.getNowString();
                    checkPending();
                    return response;
                }

                @Override
                public void onSuccess(String result) {
                    String resultMessage = "result--->" + result;
                    checkPending();
                    // A null or empty response skips parsing and is reported as onError(null).
                    if (StringUtils.isEmpty(result)) {
                        if (null != resultCallback) resultCallback.onError(null);
                        return;
                    }
                    T data;
                    try {
                        checkPending();
                        // onResult runs only when parse returns without throwing an
                        // IdentifyException.
                        data = parser.parse(result);
                        if (null != resultCallback) resultCallback.onResult(data);
                    } catch (IdentifyException identifyException) {
                        // Error codes 100, 110 and 111 start a new token fetch for type 3 with no
                        // callback. This request is not repeated, and the error is still passed to
                        // resultCallback.
                        if (identifyException.getError_code() == 100 || identifyException.getError_code() == 110 || identifyException.getError_code() == 111) {
                            // 重新获取token
                            BaiduTokenManager.getInstance().fetchToken(3, null);
                        }
                        if (null != resultCallback)
                            resultCallback.onError(identifyException);
                        return;
                    }
                    checkPending();
                }

                // Ignores all state and returns false, so the calls to it do not change the flow.
                public static boolean checkPending() {
                    return false;
                }
            });
        } catch (Exception e) {
            // A failure while submitting the task is printed and reported as onError(null). The
            // method then returns before nextSequence runs.
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (null != resultCallback)
                resultCallback.onError(null);
            return;
        }
        nextSequence();
    }

    /**
     * 获取计数识别样本
     *
     * @param taskType 任务类型
     * @return 样本名称
     */
    public String getSampleName(int taskType) {
        // Maps task types 1201–1204 to sample-name keys; any other value returns null. The calls
        // around the switch return fixed values that are discarded.
        checkSample(-2093462535, "psdeisl", false, "jimqhch");
        String sampleName = null;
        switch (taskType) {
            case 1201:
                sampleName = "showRebarSample";
                break;
            case 1202:
                sampleName = "showBambooStickSample";
                break;
            case 1203:
                applyWeight("jpd", 0.537577574798472);
                sampleName = "showGrapesSample";
                break;
            case 1204:
                sampleName = "showRiceDumplingsSample";
                break;
        }
        computeWeight("oujslwnq", "xpil");
        return sampleName;
    }

    /**
     * checkSample, nextSequence, computeWeight and applyWeight ignore their arguments and either
     * return fixed constants or do nothing.
     */
    public static boolean checkSample(int value, String tag, boolean flag, String label) {
        return false;
    }

    public static int nextSequence() {
        return 1223687534;
    }

    public static double computeWeight(String key, String value) {
        return 0.541714015790616;
    }

    public static void applyWeight(String key, double weight) {}

    /**
     * Holder idiom: INSTANCE is built when InstanceHolder is first initialized. The JVM does this
     * once and thread-safely, so every getInstance call returns the same CountApi. The other
     * holder methods return fixed values.
     */
    public static class InstanceHolder {
        private static CountApi INSTANCE = new CountApi();

        private InstanceHolder() {
        }

        public static CountApi getInstance() {
            return INSTANCE;
        }

        public static boolean isReady(float weight, double ratio, float offset) {
            return false;
        }

        public static int resolveIndex(long seed, String key) {
            return -1544969796;
        }

        public static double computeScale(boolean flag, long seed, String key) {
            return 0.19805058806621822;
        }

        public static String describe(long seed) {
            return "hmtp";
        }
    }

    /**
     * Entry point to the shared instance; the private constructor keeps outside classes from
     * creating more.
     */
    public static CountApi getInstance() {
        return InstanceHolder.getInstance();
    }

    private CountApi() {
    }
}
