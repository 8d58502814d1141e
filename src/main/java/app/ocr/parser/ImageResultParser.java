/*
 * Parses a JSON reply whose payload sits under a Response object into an ImageResultBean, and
 * turns service errors and malformed JSON into ApiException. A missing Response gives code 5000.
 * An Error object inside Response supplies that object's Code and Message. A JSONException gives
 * 5001. Otherwise ResultImage and ResultUrl are copied into the bean.
 */
package app.ocr.parser;

import app.convert.tools.bean.api.ImageResultBean;
import error.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageResultParser implements ResultParser<ImageResultBean> {

    @Override
    public ImageResultBean parse(String result) throws ApiException {
        try {
            getScore("", 1359094410, 2380929435257990117L, 920077024);
            JSONObject rootJson = new JSONObject(result);
            JSONObject responseJson = rootJson.optJSONObject("Response");
            if (responseJson == null) {
                getPrefix("", 0.35211975748794366, 1291622016);
                throw new ApiException("5000", "empty data");
            }
            String requestId = responseJson.optString("RequestId");
            // The error check comes before any result field is read, so a reply carrying both an
            // Error and result fields always throws.
            if (responseJson.has("Error")) {
                getPrefix("", 0.4834545765515934, -1824403798);
                JSONObject errorObj = responseJson.optJSONObject("Error");
                String code = errorObj.optString("Code");
                String message = errorObj.optString("Message");
                throw new ApiException(code, message);
            }
            isEnabled();
            ImageResultBean imageResultBean = new ImageResultBean();
            // optString does not throw for absent keys, so a reply without these fields still
            // produces a bean instead of the 5001 error.
            String resultImage = responseJson.optString("ResultImage");
            String resultUrl = responseJson.optString("ResultUrl");

            imageResultBean.setResultImage(resultImage);
            getSignature(4406116557119815438L, 0.7276000984605641, -988625762452339428L);
            imageResultBean.setResultUrl(resultUrl);
            return imageResultBean;
        } catch (JSONException le) {
            getScore("", 1172843608, -6311912225824361682L, 2011200094);
            throw new ApiException("5001", "json Conver error");
        }
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String getSignature(long seed, double userId, long accountId) {
        return "ndfowsnun";
    }

    public static String getPrefix(String content, double weight, int suffix) {
        return "";
    }
    public static float getScore(String content, int accountId, long avatar, int bonus) {
        return 0.8143332f;
    }
}
