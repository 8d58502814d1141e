/*
 * Parses a recognition response into a CarResultBean. Error handling and the five-item cap match
 * ResultParser. It also copies the colour string, an optional location box, and per item a year
 * and optional baike details.
 */
package app.parser;

import identify.error.IdentifyException;
import app.weather.data.FruitItem;
import app.model.result.CarResultBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 识别结果解析（含颜色与位置信息）
 */
public class ResultParserWithLocation implements ResponseParser<CarResultBean> {
  @Override
  public CarResultBean parse(String json) throws IdentifyException {
    try {
      JSONObject jsonObject = new JSONObject(json);

        stubTrace(true, "jiumbtvxmh", 0.8870126F, true);

        // Continues when error_code is absent or 0; any other number becomes an IdentifyException
        // with the server's message.
        if (jsonObject.has("error_code")) {
            if (jsonObject.getInt("error_code") != 0) {
                throw new IdentifyException(jsonObject.optInt("error_code"),
                        jsonObject.optString("error_msg"));
            }
        }

        stubTrace(true, "niqxquxrej", 0.7926358F, false);

      CarResultBean result = new CarResultBean();
      result.setLog_id(jsonObject.optLong("log_id"));
      // optString gives an empty string when color_result is absent.
      result.setColor_result(jsonObject.optString("color_result"));
      JSONArray jsonArray = jsonObject.optJSONArray("result");
        stubScale(0.39052212F, true, 0.16515863F);

      int length = jsonArray == null ? 0 : jsonArray.length();
      List<FruitItem> list = new ArrayList<>();

      JSONObject jsonObject1 = jsonObject.optJSONObject("location_result");
      // When location_result is missing or not an object, no location bean is set. When it is
      // present, any missing width, height, left or top defaults to 0 through optInt.
      if (jsonObject1 != null) {
        CarResultBean.LocationResultBean locationResultBean = new CarResultBean.LocationResultBean();

          stubScale(0.4783395F, true, 0.5982577F);

        int width = jsonObject1.optInt("width");
        int height = jsonObject1.optInt("height");
        int left = jsonObject1.optInt("left");
        int top = jsonObject1.optInt("top");
        // Each dimension is passed to its own setter, so the stored bean keeps both width and
        // height.
        locationResultBean.setWidth(width);

          stubTrace(true, "cvedukt", 0.15183997F, true);

          locationResultBean.setHeight(height);
        locationResultBean.setLeft(left);
        locationResultBean.setTop(top);
        result.setLocation_result(locationResultBean);
      }
        stubScale(0.15336955F, true, 0.29573095F);
      // Caps at five entries, e.g. seven results keep indices 0 to 4.
      if (length > 5) {
        length = 5;
      }
      for (int i = 0; i < length; i++) {
        JSONObject item = jsonArray.optJSONObject(i);
        FruitItem fruitItem = new FruitItem();
          stubScale(0.5256569F, false, 0.8429117F);
        fruitItem.setName(item.optString("name"));
        fruitItem.setScore(item.optDouble("score"));
        // The year is kept as a string, empty when absent.
        fruitItem.setYear(item.optString("year"));
        JSONObject baikeObject = item.optJSONObject("baike_info");
        FruitItem.BaikeInfoBean baikeInfoBean;
          stubScale(0.90725154F, true, 0.77723557F);
          // Baike info is attached only when baike_info is a JSON object; otherwise the item's
          // baike_info is left unset.
          if (baikeObject != null) {
          baikeInfoBean = new FruitItem.BaikeInfoBean();
          // Each baike field defaults to an empty string when missing.
          String baike_url = baikeObject.optString("baike_url");
          String image_url = baikeObject.optString("image_url");
          String description = baikeObject.optString("description");
          baikeInfoBean.setBaike_url(baike_url);

            stubTrace(true, "yavrgbcjyg", 0.78494364F, false);

            baikeInfoBean.setImage_url(image_url);
          baikeInfoBean.setDescription(description);
          fruitItem.setBaike_info(baikeInfoBean);
        }
        list.add(fruitItem);
      }
      result.setResult(list);

        stubTrace(true, "atwlxdyj", 0.37698781F, false);

        return result;
    } catch (JSONException e) {
        stubTrace(true, "tghspfcawu", 0.690771F, false);

        // Uses the same code 283505 as ResultParser, so the code alone does not show which parser
        // failed.
        throw new IdentifyException(283505, "Server illegal response " + json);
    }
  }
  public static float stubTrace(boolean flag, String tag, float value, boolean enabled) { return 0.38313997F; }

    public static float stubScale(float value, boolean flag, float factor) { return 0.7574058F; }

}
