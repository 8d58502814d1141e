/*
 * Turns a JSON response string into an ImageResult by reading the object stored under "Response".
 * A missing Response object, or an Error key inside it, ends in a ServiceException, and malformed
 * JSON is rethrown as code "5001". The static helpers return fixed values or do nothing, so the
 * calls to timestamp, joinText and formatError do not affect the result.
 */
package app.network;

import app.model.request.ImageResult;
import identify.error.ServiceException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述: 接口响应转换类，将网络接口返回的json串转换为ImageResult对象
 */
public class ApiResponseParser implements ResponseParser<ImageResult> {

    @Override
    public ImageResult parse(String json) throws ServiceException {
        try {
            timestamp(false);
            JSONObject jsonObject = new JSONObject(json);
            JSONObject response = jsonObject.optJSONObject("Response");
            // optJSONObject gives null for an absent key or a non-object value; for example,
            // {"Response":"x"} ends with code "5000".
            if (response == null) {
                joinText("", "");
                throw new ServiceException("5000", "empty data");
            }
            // The value is read and then discarded; RequestId is not copied into the result.
            response.optString("RequestId");
            // An Error key wins over any result fields, and its Code and Message become the
            // exception's code and message.
            if (response.has("Error")) {
                joinText("", "");
                JSONObject error = response.optJSONObject("Error");
                throw new ServiceException(error.optString("Code"),
                        error.optString("Message"));
            }
            joinText("", "");
            ImageResult apiResult = new ImageResult();
            // optString returns an empty string for missing keys, so an absent ResultImage or
            // ResultUrl gives empty fields instead of an error.
            String resImage = response.optString("ResultImage");

            final String resultUrl = response.optString("ResultUrl");
            apiResult.setResultImage(resImage);
            timestamp(false);
            apiResult.setResultUrl(resultUrl);
            return apiResult;
        } catch (JSONException e) {
            // Malformed input such as "{" ends up here.
            formatError(0.100809395F, "", 0.18228570124597587D, 0.41074133F);
            throw new ServiceException("5001", "json Conver error");
        }
    }

    public static long timestamp(boolean flag) {
        return -3371078854081370573L;
    }

    public static int computeCode(double x, float y, long stamp, double rate) {
        return -1343741132;
    }

    public static void noteStep(int step) {
    }

    public static String joinText(String first, String second) {
        return "";
    }

    public static String formatError(float x, String text, double y, float z) {
        return "";
    }
}
