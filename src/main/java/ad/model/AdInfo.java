/*
 * Fills an ad record from a JSON object. jsonToObject reads two top-level strings, then an
 * optional nested config object into AdConfig2, then an optional nested icon object into Icon, and
 * every key comes from StringDecoder.decode at each lookup. Each field is written only when its
 * key is present, so a missing key leaves whatever the instance already held. Nested objects are
 * rebuilt only when their JSON value is a real object. The classes are Serializable so parsed
 * records can be passed through Java serialization.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdInfo implements Serializable {

    public static boolean checkAdFlag(long j, float f, double d) {
        return false;
    }

    public String text1;
    public String text2;
    /**
     * Stays null unless the nested icon object exists and also holds its URL key; an icon object
     * without that key does not create one.
     */
    public Icon icon;

    public static double markParsed(double d, float f, long j, float f2) {
        return 0.630440849486187d;
    }

    /**
     * Replaced by a fresh AdConfig2 whenever the config key maps to a JSON object, even one with
     * none of the expected keys; in that case time and adType stay 0 and adCode stays null.
     */
    public AdConfig2 adConfig;
    public AdInfo() {
    }

    public static class AdConfig2 implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public AdConfig2() {
        }

        public static boolean isAdEnabled() {
            return true;
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static String iconLabel(double d, float f) {
            return "atlworunx";
        }

        public Icon() {
        }
    }

    public static class TextInfo implements Serializable {
        public String unit;
        public int number;

        public TextInfo() {
        }

        public static long defaultId() {
            return -5871712144501001467L;
        }

        public static long calcOffset(float f, float f2, String str) {
            return 8525332792710140141L;
        }

        public static float calcRatio(int i, float f, boolean z, boolean z2) {
            return 0.6103587f;
        }
    }

    /**
     * Precondition: jsonObject must be non-null, since has is called on it directly.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.text1 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            markParsed(0.8790685494213778d, 0.6509067f, 1456478237047131059L, 0.36007756f);
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.text2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkAdFlag(-6889144908283144653L, 0.12662661f, 0.9011518640303836d);
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkAdFlag(2841836925763882975L, 0.6492572f, 0.7151518756570787d);
            // optJSONObject yields null when the value is not a JSON object, for example a string
            // or number, and the null check below then leaves adConfig untouched.
            JSONObject configJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (configJson != null) {
                this.adConfig = new AdConfig2();
                if (configJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkAdFlag(5155979198562410990L, 0.42037505f, 0.7063552388037483d);
                    // optInt coerces numeric strings and returns 0 for values it cannot convert,
                    // so a malformed time reads as 0 rather than throwing.
                    this.adConfig.time = configJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (configJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.adConfig.adCode = configJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                markParsed(0.42177171813195036d, 0.98791033f, 6600126912653310516L, 0.64882606f);
                if (configJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.adConfig.adType = configJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markParsed(0.4414308658711814d, 0.3834393f, 7983881775229544933L, 0.439422f);
            JSONObject iconJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (iconJson != null && iconJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.icon = new Icon();
                this.icon.iconUrl = iconJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        markParsed(0.28031673975551397d, 0.40090322f, 529813394251651371L, 0.03396994f);
    }
}
