/*
 * Turns a recognition reply into a PlantAndFruitResultBean of FruitItems, each with an optional
 * baike block. A service error keeps the service's code and message, and text that is not JSON
 * becomes code 283505 carrying the raw text. The result list is always set, and it can be empty.
 */
package parser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.model.result.PlantAndFruitResultBean;
import app.parser.ResponseParser;
import app.weather.data.FruitItem;
import identify.error.IdentifyException;

/**
 * Parses a plant or animal recognition answer into a PlantAndFruitResultBean: the log id and at
 * most seven entries with name, score and, when present, the baike info.
 */
public class CheckInState implements ResponseParser<PlantAndFruitResultBean> {

    @Override
    public PlantAndFruitResultBean parse(String json) throws IdentifyException {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A non-zero error_code is the service's own error and is passed on as it is.
            if (jsonObject.has("error_code") && jsonObject.getInt("error_code") != 0) {
                throw new IdentifyException(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            }
            PlantAndFruitResultBean result = new PlantAndFruitResultBean();
            result.setLog_id(jsonObject.optLong("log_id"));
            JSONArray array = jsonObject.optJSONArray("result");
            // Caps the list at seven: a reply with 10 entries yields the first 7. A missing result
            // array gives length 0, so the bean gets an empty list, not null.
            int length = array == null ? 0 : Math.min(array.length(), 7);
            List<FruitItem> items = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                // Entries that are not objects are skipped, yet they still count toward the seven.
                // A reply whose first entry is bad therefore yields at most 6 items.
                JSONObject object = array.optJSONObject(i);
                if (object == null) {
                    continue;
                }
                FruitItem item = new FruitItem();
                item.setName(object.optString("name"));
                // optDouble gives NaN when score is missing or not a number.
                item.setScore(object.optDouble("score"));
                // Without baike_info, the item's baike info stays unset. A present block copies
                // its three strings, with "" for any key that is missing.
                JSONObject baike = object.optJSONObject("baike_info");
                if (baike != null) {
                    FruitItem.BaikeInfoBean info = new FruitItem.BaikeInfoBean();
                    info.setBaike_url(baike.optString("baike_url"));
                    info.setImage_url(baike.optString("image_url"));
                    info.setDescription(baike.optString("description"));
                    item.setBaike_info(info);
                }
                items.add(item);
            }
            result.setResult(items);
            return result;
        } catch (JSONException e) {
            throw new IdentifyException(283505, "Server illegal response " + json);
        }
    }
}
