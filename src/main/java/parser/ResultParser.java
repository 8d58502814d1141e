/*
 * Checks the error code with org.json, then maps the whole text onto CountObjectResult through
 * Gson.
 */
package parser;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.result.CountObjectResult;
import app.parser.ResponseParser;
import identify.error.IdentifyException;

/**
 * Reads the answer of the Baidu EasyDL counting service (count-rebar, count-legumes): the boxes of
 * the counted objects. A non-zero error_code becomes an IdentifyException with the service's code
 * and message; text that is no JSON object becomes code 283505.
 */
public class ResultParser implements ResponseParser<CountObjectResult> {

    @Override
    public CountObjectResult parse(String json) throws IdentifyException {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optInt with default 0 lets a reply with no error_code, or a non-numeric one, through
            // as a success.
            if (jsonObject.optInt("error_code", 0) != 0) {
                throw new IdentifyException(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            }
            // Parses the text a second time, this time with Gson, so the result's fields follow
            // the JSON keys as Gson maps them.
            return GsonUtils.fromJson(json, CountObjectResult.class);
        } catch (JSONException e) {
            throw new IdentifyException(283505, "Server illegal response " + json);
        }
    }
}
