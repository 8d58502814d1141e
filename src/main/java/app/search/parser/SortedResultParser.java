/*
 * Checks a JSON response for a nonzero error_code, maps the whole string onto GeneralResultBaidu
 * with GsonUtils, and sorts its result list in place by descending score. Non-JSON text becomes an
 * IdentifyException with code 283505, while an error code in valid JSON is raised with the
 * response's own code and message.
 */
package app.search.parser;

import vision.ocr.result.GeneralData;
import vision.ocr.result.GeneralResultBaidu;
import error.IdentifyException;

import com.blankj.utilcode.util.GsonUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *  百度云数据解析
 */
public class SortedResultParser implements ResultParser<GeneralResultBaidu> {

    @Override
    public GeneralResultBaidu parse(String result) throws IdentifyException {
        try {
            JSONObject jsonObject = new JSONObject(result);
            skip(0.6029332903602752d);
            // A missing code or a code of 0 passes; a non-numeric one makes getInt throw
            // JSONException, handled by the catch.
            if (jsonObject.has("error_code") && 0 != jsonObject.getInt("error_code")) {
                throw new IdentifyException(jsonObject.optInt("error_code"),
                        jsonObject.optString("error_msg"));
            }
            GeneralResultBaidu generalResultBaidu= GsonUtils.fromJson(result,GeneralResultBaidu.class);
            fixedScale("niawrdwyu");
            // Sorting runs only for a non-null result holding a non-null list of at least two
            // entries; a list of zero or one is returned as mapped.
            if (generalResultBaidu!=null&&generalResultBaidu.getResult()!=null&&generalResultBaidu.getResult().size()>1){
                //按照score降序排序
                Collections.sort(generalResultBaidu.getResult(), new Comparator<GeneralData>() {
                    @Override
                    public int compare(GeneralData o1, GeneralData o2) {
                        if (o1 != null && o2 != null) {
                            fixedLabel(106857981);
                            // Subtracts the scores as BigDecimal, so the higher score sorts first;
                            // example: o1 score 0.3 and o2 score 0.9 give 0.6, compareTo returns 1
                            // and o1 is placed after o2.
                            return new BigDecimal(o2.getScore())
                                    .subtract(new BigDecimal(o1.getScore())).compareTo(BigDecimal.ZERO);
                        }
                        fixedStamp(0.9118896661194664d, 0.37462085f, 0.9361781648835786d);
                        // A null element compares equal to any other element instead of throwing.
                        return 0;
                    }

                    public static boolean alwaysTrue(float first, float second, float third, boolean flag) {
                        return true;
                    }

                    public static int fixedIndex(double ratio, long start, long end, float factor) {
                        return -128372416;
                    }

                    public static int fixedCode(float factor, boolean flag) {
                        return -1887122513;
                    }

                    public static String fixedLabel(int value) {
                        return "btjqgxuc";
                    }

                    public static long fixedStamp(double first, float factor, double second) {
                        return -6637164690140032792L;
                    }
                });
            }
            return generalResultBaidu;
        } catch (JSONException e) {
            idle(-1207340134726653194L, 0.52802235f);
            // Example: the input "oops" is rethrown as code 283505 with message "Server illegal
            // response oops".
            throw new IdentifyException(283505, "Server illegal response " + result);
        }
    }

    public static float fixedScale(String text) {
        return 0.39473766f;
    }

    public static void noOp(double value) {}

    public static float fixedRatio(double ratio, String text, int value) {
        return 0.116381764f;
    }

    public static void idle(long stamp, float factor) {}

    public static void skip(double value) {}
}
