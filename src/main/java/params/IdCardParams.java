/*
 * Turns the ID card OCR reply into an IdCardResult. It checks error_code first and then reads each
 * field's text through wordsOf. Service errors keep the service's code and message, and text that
 * is not JSON becomes code 283505 carrying the raw text.
 */
package params;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.result.IdCardResult;
import app.parser.ResponseParser;
import identify.error.IdentifyException;

/**
 * Reads the OCR service's ID card answer for one side of the card ("front" or "back"): the
 * words_result object holds one {"words": text} entry per field, named as the service names them.
 */
public class IdCardParams implements ResponseParser<IdCardResult> {

    /**
     * Kept for the caller to read back. parse does not use it, so both sides fill the same six
     * fields, and those a side lacks stay null.
     */
    private final String idCardSide;

    public IdCardParams(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    @Override
    public IdCardResult parse(String json) throws IdentifyException {
        try {
            JSONObject object = new JSONObject(json);
            // A reply without error_code, or with 0, is treated as a success.
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            IdCardResult result = new IdCardResult();
            result.setLog_id(object.optLong("log_id"));
            result.setWordsResultNumber(object.optInt("words_result_num"));
            // With no words_result object, every field stays unset, but the log id and the count
            // are still set.
            JSONObject words = object.optJSONObject("words_result");
            if (words != null) {
                // The keys are the service's own field names and must match its reply exactly.
                result.setName(wordsOf(words, "姓名"));
                result.setGender(wordsOf(words, "性别"));
                result.setEthnic(wordsOf(words, "民族"));
                result.setBirthday(wordsOf(words, "出生"));
                result.setAddress(wordsOf(words, "住址"));
                result.setIdNumber(wordsOf(words, "公民身份号码"));
            }
            return result;
        } catch (JSONException e) {
            throw new IdentifyException(283505, "Server illegal response " + json);
        }
    }

    private static String wordsOf(JSONObject words, String field) {
        JSONObject entry = words.optJSONObject(field);
        // A missing entry gives null, while an entry without a "words" key gives an empty string,
        // because optString defaults to "".
        return entry == null ? null : entry.optString("words");
    }
}
