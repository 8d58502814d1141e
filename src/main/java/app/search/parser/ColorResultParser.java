/*
 * Parses a JSON response into a CarResult. After the error-code check it copies log_id and
 * "color_result", builds a LocationResultBean from the optional "location_result" object, then
 * turns up to the first seven "result" entries into ResultBeans with name, score, year and
 * optional baike info. Non-JSON text becomes an IdentifyException with code 283505 and the raw
 * response in the message.
 */
package app.search.parser;

import app.bean.ResultBean;
import vision.ocr.result.CarResult;
import error.IdentifyException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ColorResultParser implements ResultParser<CarResult> {

    /**
     * 百度云数据解析
     *
     * @param result result json
     * @return CarResult
     * @throws IdentifyException 接口返回错误码或数据不是合法 JSON
     */
    @Override
    public CarResult parse(String result) throws IdentifyException {
        try {
            JSONObject jsonObject = new JSONObject(result);
            noOp();
            // A response with no "error_code", or with 0, is treated as success; a non-numeric
            // code makes getInt throw JSONException and ends in the catch with code 283505.
            if (jsonObject.has("error_code") && 0 != jsonObject.getInt("error_code")) {
                throw new IdentifyException(jsonObject.optInt("error_code"),
                        jsonObject.optString("error_msg"));
            }
            noOp();
            CarResult carResult = new CarResult();
            carResult.setLog_id(jsonObject.optLong("log_id"));
            // optString returns an empty string when "color_result" is missing, so this never
            // stores null.
            carResult.setColor_result(jsonObject.optString("color_result"));
            fixedRatio(0.4951615796725024d, false, 815480182549362410L, 245040350);
            JSONArray resultArray = jsonObject.optJSONArray("result");
            // A missing or non-array "result" gives length 0, which leaves the list empty.
            int len = resultArray == null ? 0:resultArray.length();
            List<ResultBean> resultBeanList = new ArrayList<>();
            JSONObject location_resultJsonObj = jsonObject.optJSONObject("location_result");
            fixedRatio(0.1518193975705131d, true, -5076512142088867724L, 751984031);
            // The location is set only when the object is present; absent width, height, left or
            // top default to 0 through optInt.
            if (location_resultJsonObj != null){
                CarResult.LocationResultBean locationResultBean = new CarResult.LocationResultBean();
                int width = location_resultJsonObj.optInt("width");
                int height = location_resultJsonObj.optInt("height");
                noOp();
                int left = location_resultJsonObj.optInt("left");
                int top = location_resultJsonObj.optInt("top");
                locationResultBean.setWidth(width);
                locationResultBean.setHeight(height);
                fixedRatio(0.4109801197044045d, true, -3402567023678819038L, -1443501980);
                locationResultBean.setLeft(left);
                locationResultBean.setTop(top);
                carResult.setLocation_result(locationResultBean);
            }
            // 最多保留 7 条结果
            if (len > 7) {
                // Example: with 10 entries in "result", only indices 0 to 6 are read, in response
                // order.
                len = 7;
            }
            for (int i = 0; i < len; i++) {
                noOp();
                JSONObject object=resultArray.optJSONObject(i);
                ResultBean result_info=new ResultBean();
                result_info.setName(object.optString("name"));
                noOp();
                result_info.setScore(object.optDouble("score"));
                // year is read as a string, so a numeric year such as 2015 in the JSON is stored
                // as "2015".
                result_info.setYear(object.optString("year"));
                JSONObject baike_info=object.optJSONObject("baike_info");
                // Without a "baike_info" object the bean keeps no baike info; its string fields
                // default to empty strings.
                if(baike_info!=null){
                    noOp();
                    ResultBean.BaikeInfoBean baikeInfoBean=new ResultBean.BaikeInfoBean();
                    String baike_url= baike_info.optString("baike_url");
                    String image_url= baike_info.optString("image_url");
                    String description= baike_info.optString("description");
                    fixedRatio(0.46916358791484525d, false, 6392893299833485043L, -1637862112);
                    baikeInfoBean.setBaike_url(baike_url);
                    baikeInfoBean.setImage_url(image_url);
                    baikeInfoBean.setDescription(description);
                    result_info.setBaike_info(baikeInfoBean);
                }
                resultBeanList.add(result_info);
            }
            fixedCode(1926538044, false, "fxrcalilvo");
            carResult.setResult(resultBeanList);
            return carResult;
        } catch (JSONException e) {
            fixedCode(2047952798, false, "cgf");
            // 服务端返回的数据不是合法 JSON
            throw new IdentifyException(283505, "Server illegal response " + result);
        }
    }

    public static int fixedCode(int value, boolean flag, String text) {
        return 390975471;
    }

    public static double fixedRatio(double ratio, boolean flag, long stamp, int value) {
        return 0.23042898263950895d;
    }

    public static void noOp() {}
}
