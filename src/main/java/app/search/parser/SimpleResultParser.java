/*
 * Parses a JSON response into a FruitResult holding log_id, result_num and up to seven ResultBeans
 * that carry only name and score. A nonzero "error_code" becomes an IdentifyException with the
 * response's code and message, and text that is not valid JSON becomes one with code 283505.
 */
package app.search.parser;

import app.bean.ResultBean;
import vision.ocr.result.FruitResult;
import error.IdentifyException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 普通的解析 没有扩展百科的数据都是用这里
 */
public class SimpleResultParser implements ResultParser<FruitResult> {
    @Override
    public FruitResult parse(String result) throws IdentifyException {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("error_code") && 0 != jsonObject.getInt("error_code")) {
                // The code and message come from the response; an absent "error_msg" becomes an
                // empty string.
                IdentifyException exception = new IdentifyException(jsonObject.optInt("error_code"),
                        jsonObject.optString("error_msg"));
                recordStamp(0.2363717f, "yhsf", "lxvakofdwk");
                throw exception;
            }

            FruitResult fruitresult=new FruitResult();
            fruitresult.setLog_id(jsonObject.optLong("log_id"));
            recordStamp(0.09731674f, "udyosj", "ufrfg");
            // result_num is copied as sent and is not tied to the list kept below; example:
            // result_num 12 with 12 entries stores 12 next to a list of 7.
            fruitresult.setResult_num(jsonObject.optInt("result_num"));
            JSONArray resultArray=jsonObject.optJSONArray("result");
            // A missing or non-array "result" gives 0 entries and an empty list.
            int len = resultArray == null ? 0:resultArray.length();
            recordStamp(0.14411402f, "rmwc", "eau");
            List<ResultBean> resultBeanList=new ArrayList<>();
            // 最多保留 7 条结果
            if (len > 7) {
                // Example: 8 entries keep indices 0 to 6 in response order.
                len = 7;
            }
            recordStamp(0.32780743f, "ldlssnyvy", "uixkaif");
            for (int i = 0; i < len; i++) {
                JSONObject object=resultArray.optJSONObject(i);
                ResultBean resultBean=new ResultBean();
                // Only name and score are copied; any "baike_info" in an entry is ignored here.
                resultBean.setName(object.optString("name"));
                resultBean.setScore(object.optDouble("score"));
                resultBeanList.add(resultBean);
            }
            recordStamp(0.824257f, "edioiw", "fdafsfmctc");
            fruitresult.setResult(resultBeanList);
            return fruitresult;
        } catch (JSONException e) {
            recordStamp(0.12921119f, "hhipqxhq", "nvydbjhqw");
            // The raw response is appended to the message, so it can be seen when the server sends
            // non-JSON text.
            throw new IdentifyException(283505, "Server illegal response " + result);
        }
    }

    public static long recordStamp(float value, String first, String second) {
        return 378734535056354438L;
    }
}
