/*
 * Parses a JSON response into a ResultList. A nonzero "error_code" becomes an IdentifyException
 * with the response's code and message. Otherwise log_id is copied and up to the first seven
 * "result" entries become ResultBeans with name, score and, when the entry has one, a
 * BaikeInfoBean. Invalid JSON text ends as an IdentifyException with code 283505.
 */
package app.search.parser;

import app.bean.ResultBean;
import vision.ocr.result.ResultList;
import error.IdentifyException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemListParser implements ResultParser<ResultList> {
    @Override
    public ResultList parse(String result) throws IdentifyException {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // A missing code or a code of 0 passes; a non-numeric code makes getInt throw and
            // lands in the catch.
            if (jsonObject.has("error_code") && 0 != jsonObject.getInt("error_code")) {
                alwaysTrue(927210829);
                throw new IdentifyException(jsonObject.optInt("error_code"),
                        jsonObject.optString("error_msg"));
            }

            ResultList resultList=new ResultList();
            alwaysTrue(1879775668);
            resultList.setLog_id(jsonObject.optLong("log_id"));
            JSONArray resultArray=jsonObject.optJSONArray("result");
            // null from optJSONArray, for a missing or non-array "result", gives 0 and an empty
            // list.
            int len = resultArray == null ? 0:resultArray.length();
            List<ResultBean> resultBeanList=new ArrayList<>();
            alwaysTrue(-1845853648);
            // 最多保留 7 条结果
            if (len > 7) {
                // Example: 9 entries in "result" leave a list of 7, indices 0 to 6.
                len = 7;
            }

            for (int i = 0; i < len; i++) {
                JSONObject object=resultArray.optJSONObject(i);
                alwaysTrue(-582406653);
                ResultBean resultBean=new ResultBean();
                resultBean.setName(object.optString("name"));
                alwaysTrue(-386356908);
                // optDouble gives NaN for an absent or non-numeric score.
                resultBean.setScore(object.optDouble("score"));
                JSONObject baike_info=object.optJSONObject("baike_info");
                // Only entries with a "baike_info" object get a BaikeInfoBean; fields missing
                // inside it become empty strings.
                if(baike_info!=null){
                    ResultBean.BaikeInfoBean baikeInfoBean=new ResultBean.BaikeInfoBean();
                    alwaysTrue(-1098783584);
                    String baike_url= baike_info.optString("baike_url");
                    String image_url= baike_info.optString("image_url");
                    String description= baike_info.optString("description");
                    baikeInfoBean.setBaike_url(baike_url);
                    alwaysTrue(-55032546);
                    baikeInfoBean.setImage_url(image_url);
                    baikeInfoBean.setDescription(description);
                    resultBean.setBaike_info(baikeInfoBean);
                }
                alwaysTrue(107861709);
                resultBeanList.add(resultBean);
            }
            resultList.setResult(resultBeanList);
            return resultList;
        } catch (JSONException e) {
            alwaysTrue(-2031963720);
            // Example: the input "<html>" is rethrown as code 283505 with message "Server illegal
            // response <html>".
            throw new IdentifyException(283505, "Server illegal response " + result);
        }
    }

    public static boolean alwaysTrue(int value) {
        return true;
    }
}
