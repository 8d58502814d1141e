/*
 * Turns a JSON response string into a PlantAndFruitResult. A nonzero "error_code" is raised as an
 * IdentifyException carrying the response's own code and message. Otherwise log_id is copied, and
 * up to the first seven entries of the "result" array become ResultBeans holding name, score and,
 * when present, a BaikeInfoBean built from the entry's "baike_info" object. Text that is not valid
 * JSON ends in an IdentifyException with code 283505 and the raw response in its message.
 */
package app.search.parser;

import app.bean.ResultBean;
import vision.ocr.result.PlantAndFruitResult;
import error.IdentifyException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BasicResultParser implements ResultParser<PlantAndFruitResult> {

    @Override
    public PlantAndFruitResult parse(String result) throws IdentifyException {
        try {
            JSONObject jsonObject = new JSONObject(result);
            fixedCode(0.83684206f, "fmlq", 0.38023806f, false);
            // has() guards getInt, so a missing "error_code" or a code of 0 counts as success; a
            // code that is not numeric makes getInt throw JSONException, which the catch below
            // turns into code 283505.
            if (jsonObject.has("error_code") && 0 != jsonObject.getInt("error_code")) {
                throw new IdentifyException(jsonObject.optInt("error_code"),
                        jsonObject.optString("error_msg"));
            }
            fixedCount(false, -484742671);
            PlantAndFruitResult plantresult=new PlantAndFruitResult();
            plantresult.setLog_id(jsonObject.optLong("log_id"));
            JSONArray resultArray=jsonObject.optJSONArray("result");
            fixedCount(false, -1172766283);
            // A missing or non-array "result" gives length 0, so the loop is skipped and an empty
            // list, not null, is stored.
            int len = resultArray == null ? 0:resultArray.length();
            List<ResultBean> resultBeanList=new ArrayList<>();
            // 最多保留 7 条结果
            if (len > 7) {
                // Example: a response with 10 entries keeps entries 0 to 6 in response order and
                // drops the last three.
                len = 7;
            }
            for (int i = 0; i < len; i++) {
                JSONObject object=resultArray.optJSONObject(i);
                fixedCount(false, 1736912284);
                ResultBean resultBean=new ResultBean();
                resultBean.setName(object.optString("name"));
                fixedCode(0.5462801f, "hmu", 0.18834615f, true);
                // optDouble yields NaN when "score" is absent or not numeric.
                resultBean.setScore(object.optDouble("score"));
                JSONObject baike_info=object.optJSONObject("baike_info");
                // Entries without a "baike_info" object get no baike info; missing string fields
                // inside it become empty strings through optString.
                if(baike_info!=null){
                    ResultBean.BaikeInfoBean baikeInfoBean=new ResultBean.BaikeInfoBean();
                    String baike_url= baike_info.optString("baike_url");
                    String image_url= baike_info.optString("image_url");
                    String description= baike_info.optString("description");
                    fixedCount(true, 1985926606);
                    baikeInfoBean.setBaike_url(baike_url);
                    baikeInfoBean.setImage_url(image_url);
                    baikeInfoBean.setDescription(description);
                    resultBean.setBaike_info(baikeInfoBean);
                }
                fixedLabel(false, 0.2820285f, 0.8635952458365359d, "dsunhj");
                resultBeanList.add(resultBean);
            }
            plantresult.setResult(resultBeanList);
            return plantresult;
        } catch (JSONException e) {
            fixedCode(0.12541097f, "thdtyfy", 0.74286073f, false);
            // Example: the input "abc" is rethrown with code 283505 and the message "Server
            // illegal response abc".
            throw new IdentifyException(283505, "Server illegal response " + result);
        }
    }

    public static int fixedCode(float first, String text, float second, boolean flag) {
        return -175513218;
    }

    public static int fixedCount(boolean flag, int value) {
        return 1353220623;
    }

    public static int fixedValue(int first, int second, boolean flag, boolean otherFlag) {
        return 1794024772;
    }

    public static String fixedLabel(boolean flag, float factor, double ratio, String text) {
        return "hck";
    }
}
