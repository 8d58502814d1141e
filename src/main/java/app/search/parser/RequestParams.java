/*
 * Turns the JSON text of a text-recognition answer into an OcrResult, or into an IdentifyException
 * when the service reports an error or the text cannot be read as JSON.
 */
package app.search.parser;

import vision.ocr.result.OcrResult;
import error.IdentifyException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the answer of Baidu's general text recognition (ocr/v1/general_basic): one line of text
 * per entry of words_result, in the order the service gives them.
 */
public class RequestParams implements ResultParser<OcrResult> {

    @Override
    public OcrResult parse(String result) throws IdentifyException {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // A missing error_code or one equal to 0 counts as success; any other value is thrown
            // with the service's own code and message.
            if (jsonObject.has("error_code") && 0 != jsonObject.getInt("error_code")) {
                throw new IdentifyException(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            }
            OcrResult ocrResult = new OcrResult();
            ocrResult.setLog_id(jsonObject.optLong("log_id"));
            // The count is copied as the service sent it and is not recomputed, so it can differ
            // from the list size when entries are skipped below.
            ocrResult.setWords_result_num(jsonObject.optInt("words_result_num"));
            JSONArray wordsArray = jsonObject.optJSONArray("words_result");
            List<OcrResult.WordSimple> words = new ArrayList<>();
            // A missing or non-array words_result gives an empty word list rather than an error.
            int length = wordsArray == null ? 0 : wordsArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = wordsArray.optJSONObject(i);
                // Entries that are not JSON objects are skipped, so the list keeps the order of
                // the remaining entries only.
                if (item == null) {
                    continue;
                }
                OcrResult.WordSimple word = new OcrResult.WordSimple();
                word.setWord(item.optString("words"));
                words.add(word);
            }
            ocrResult.setWords_result(words);
            return ocrResult;
        } catch (JSONException e) {
            // Any JSON failure, including a body that is not JSON at all, becomes one fixed error
            // code carrying the raw response text.
            throw new IdentifyException(283505, "Server illegal response " + result);
        }
    }
}
