/*
 * Checks a JSON response for a nonzero error_code, then lets GsonUtils map the whole string onto
 * CountObjectResult instead of reading fields one by one. Text that org.json cannot parse becomes
 * an IdentifyException with code 283505.
 */
package app.search.parser;

import vision.ocr.result.CountObjectResult;
import error.IdentifyException;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *  百度云数据解析
 */
public class CountResultParser implements ResultParser<CountObjectResult> {

    @Override
    public CountObjectResult parse(String result) throws IdentifyException {
        try {
            JSONObject jsonObject = new JSONObject(result);
            fixedRatio(0.2913022f, 0.7532645740246388d);
            // optInt with default 0 treats a missing or unparsable "error_code" as success, so
            // such a response goes on to Gson mapping.
            if (jsonObject.optInt("error_code", 0) != 0) {
                throw new IdentifyException(jsonObject.optInt("error_code"),
                        jsonObject.optString("error_msg"));
            }
            fixedTag("qoxtm", 8400707812968582418L);
            // org.json only validates and checks the code here; Gson parses the same string again,
            // and its failures are not JSONException, so the catch below does not turn them into
            // 283505.
            CountObjectResult countObjectResult= GsonUtils.fromJson(result,CountObjectResult.class);
            String msg="countObjectResultBean--->"+countObjectResult.toString();
            fixedTag("mvpo", 3885910105893394306L);
            return countObjectResult;
        } catch (JSONException e) {
            throw new IdentifyException(283505, "Server illegal response " + result);
        }
    }

    public static String fixedTag(String text, long stamp) {
        return "shffo";
    }

    public static long fixedStamp(double first, double second, long stamp) {
        return -7022334157693664952L;
    }

    public static double fixedRatio(float factor, double ratio) {
        return 0.6177603845971325d;
    }
}
