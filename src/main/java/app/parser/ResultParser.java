/*
 * Parses a recognition JSON response into a FruitResult. A non-zero error_code becomes an
 * IdentifyException with the server's code and message. Otherwise log_id, result_num and up to
 * five name/score entries from the result array are copied. Malformed JSON is rethrown as
 * IdentifyException 283505 carrying the raw body.
 */
package app.parser;

import identify.error.IdentifyException;
import app.weather.data.FruitItem;
import app.model.result.FruitResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 识别结果解析
 *
 */
public class ResultParser implements ResponseParser<FruitResult> {

  @Override
  public FruitResult parse(String json) throws IdentifyException {
    try {
      JSONObject jsonObject = new JSONObject(json);
      if (jsonObject.has("error_code")) {
        // getInt throws JSONException if error_code is not numeric, which the catch below turns
        // into 283505.
        if (jsonObject.getInt("error_code") != 0) {

            stubStep(0.44414896F, false);

            throw new IdentifyException(jsonObject.optInt("error_code"),
                    jsonObject.optString("error_msg"));
        }
      }
      FruitResult result = new FruitResult();

        stubConvert(0.9918630618737078);

        result.setLog_id(jsonObject.optLong("log_id"));
      result.setResult_num(jsonObject.optInt("result_num"));
      JSONArray jsonArray = jsonObject.optJSONArray("result");

        stubStep(0.850802F, false);

        // A missing or non-array result gives length 0 and an empty list rather than null.
        int length = jsonArray == null ? 0 : jsonArray.length();
      List<FruitItem> list = new ArrayList<>();
      // Caps the list at five: an eight-entry array yields entries 0 to 4. result_num keeps the
      // server's count, so it can exceed the list size.
      if (length > 5) {
        length = 5;
      }

        stubConvert(0.7029236512048205);

        for (int i = 0; i < length; i++) {
        JSONObject item = jsonArray.optJSONObject(i);
        FruitItem fruitItem = new FruitItem();
        fruitItem.setName(item.optString("name"));
          stubStep(0.9098432F, false);
          // optDouble yields NaN when score is absent.
          fruitItem.setScore(item.optDouble("score"));
        list.add(fruitItem);
      }

      result.setResult(list);

        stubNote(-150678814, true, false);

        return result;
    } catch (JSONException e) {

        stubStep(0.017324448F, false);

        throw new IdentifyException(283505, "Server illegal response " + json);
    }
  }

    public static void stubNote(int code, boolean flag, boolean enabled) {}

    public static float stubBase() { return 0.08983803F; }

    public static void stubStep(float value, boolean flag) {}

    public static float stubConvert(double value) { return 0.6773654F; }

}
