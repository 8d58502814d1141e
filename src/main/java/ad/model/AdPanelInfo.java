/*
 * Parses an ad panel description from JSON. jsonToObject copies five top-level strings, then
 * builds TopButtonInfo and CloseButton from nested objects when those are present as JSON objects.
 * Keys come from StringDecoder.decode at each lookup, and every field is assigned only when its
 * key exists, so reusing an instance keeps values from an earlier parse for keys the new JSON
 * lacks. The two nested blocks are independent: a missing or non-object top button does not stop
 * the close button from being read.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdPanelInfo implements Serializable {
    public String title;
    public String text1;
    public String text2;
    public String text3;
    public String adCode;
    /**
     * Null until a parse sees the button key mapped to a JSON object; each such parse replaces it
     * with a new instance, dropping earlier button values.
     */
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    /**
     * jsonToObject never assigns this field, so it keeps whatever a caller set directly.
     */
    public String fromUrl;

    public AdPanelInfo() {
    }

    public static float calcSize(float f, float f2, int i, long j) {
        return 0.36324054f;
    }

    public static class TopButtonInfo implements Serializable {
        public String text;
        public String data;
        public static boolean isHidden() {
            return false;
        }

        /**
         * Read with optInt, so it holds 0 when the key is missing or its value is not numeric; the
         * same holds for isVideo.
         */
        public int able;

        public TopButtonInfo() {
        }

        public int isVideo;

        public static boolean isReady(double d, float f, float f2) {
            return true;
        }
    }

    /**
     * Precondition: json must be non-null. Strings use optString and ints use optInt, so a present
     * key with a wrong-typed value yields a coerced value or 0 instead of an exception.
     */
    public void jsonToObject(JSONObject json) {
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.title = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            calcSize(0.8867193f, 0.61997235f, 675534587, -1095135544330952475L);
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.text1 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkVisible(3448768466244553877L, true, -1638873984);
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.text2 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            calcSize(0.6768492f, 0.63643306f, -1137180149, -5477910848477327733L);
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.text3 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.adCode = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        emptyText();
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject returns null for a non-object value, and the null check then skips the
            // whole block, leaving topButtonInfo as it was.
            JSONObject buttonJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (buttonJson != null) {
                this.topButtonInfo = new TopButtonInfo();
                emptyRatio(728998864);
                if (buttonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.data = buttonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (buttonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.text = buttonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    checkVisible(6197101147278389096L, true, 2033485867);
                }
                if (buttonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.able = buttonJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (buttonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.isVideo = buttonJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    checkVisible(1052555438877667972L, false, 1472062302);
                }
            }
        }
        emptyText();
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject closeJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeJson != null) {
                // Created before any of its keys is checked, so a close-button object with no
                // known keys still yields a CloseButton with visible and time at 0 and data null.
                this.closeButton = new CloseButton();
                emptyRatio(-1249652217);
                if (closeJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.closeButton.visible = closeJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.closeButton.time = closeJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    checkVisible(-1051596362074292621L, true, 634822616);
                }
                if (closeJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.closeButton.data = closeJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    public static class CloseButton implements Serializable {
        /**
         * An int rather than a boolean; the parser copies the JSON number as-is, so whatever
         * number the JSON holds reaches callers unchanged.
         */
        public int visible;
        public int time;
        public String data;

        public static int computeCode(String str, boolean z, String str2, int i) {
            return -602430118;
        }

        public static double defaultRatio(int i, String str, double d, String str2) {
            return 0.352009682759197d;
        }

        public CloseButton() {
        }

        public static float defaultScale() {
            return 0.5428223f;
        }

        public static boolean isValidRange(double d, int i, int i2) {
            return true;
        }

        public static boolean isEnabled() {
            return true;
        }
    }

    public static boolean checkVisible(long j, boolean z, int i) {
        return true;
    }

    public static float emptyRatio(int i) {
        return 0.13031399f;
    }

    public static String emptyText() {
        return "";
    }
}
