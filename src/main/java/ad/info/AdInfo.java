/*
 * Holds one ad's text, reward and button settings, filled from a JSON object by jsonToObject. The
 * method copies each top-level value into a string or int field, then, for each of six nested JSON
 * objects, builds a fresh holder (TopButtonInfo, CloseButton, TopCloseButton, ExtraButton,
 * BottomButtonInfo, BounceAdInfo) and copies that object's values into it. Every key is tested
 * with has() before it is read, so a key missing from the JSON leaves its field at its current
 * value. The outer class and all six holder classes implement Serializable, so a filled instance
 * can be serialized as one object graph.
 */
package ad.info;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdInfo implements Serializable {

    /**
     * Filled with optInt, so a value that is present but cannot be read as a number is stored as
     * 0.
     */
    public int hasReward;

    /**
     * The string fields are filled with optString, which turns a JSON number into its text, so a
     * value of 5 is stored as "5".
     */
    public String iconUrl;
    public String fromUrl;
    public String title;
    public String desc;

    /**
     * Each holder stays null until jsonToObject finds its key mapped to a JSON object, so callers
     * must test for null before reading a holder's fields.
     */
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;

    public BounceAdInfo bounceAdInfo;

    public BottomButtonInfo bottomButtonInfo;

    /**
     * noCache and noIntercept are read with optInt, in the same way as hasReward.
     */
    public int noCache;
    public int noIntercept;
    public String actionId;
    public String taskId;

    /**
     * rewardUnit, rewardCount and coinDesc stay strings even when the JSON holds numbers, so a
     * rewardCount of 10 arrives as "10" and any arithmetic on it needs a parse by the caller.
     */
    public String rewardUnit;
    public String rewardCount;
    public String coinDesc;

    public String channel;//渠道标识
    public String adCode;

    /**
     * Read with optInt near the end of the top-level fields; it stays 0 when the key is absent on
     * a new instance.
     */
    public int adType;

    /**
     * noIntercept is set to 0, the same as the int default, so an instance that never sees that
     * key reports 0; every other field keeps its Java default of 0 or null.
     */
    public AdInfo() {
        alwaysTrue();
        this.noIntercept = 0;
    }

    /**
     * The argument must not be null, because has() is called on it at once. As each read sits
     * behind has(), a second call with other JSON overwrites only the keys that JSON contains and
     * keeps the rest, while a nested holder whose key is present is rebuilt from scratch. Missing
     * keys throw nothing; they are skipped.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mixedIntConstant(0.7914183630459082, 0.4421189284779993, -325928919, 1427945275);
            // Top-level fields are read first; their order has no effect, because each key writes
            // a separate field.
            this.iconUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.noIntercept = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            alwaysTrue();
            this.fromUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            intConstant(8402359788843386510L);
            this.hasReward = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.desc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        alwaysTrue();
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.rewardUnit = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            alwaysTrue();
            this.rewardCount = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        intConstant(6810149873304282361L);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.channel = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            alwaysTrue();
            this.taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        floatConstant(0.017082214F, "", 0.9991105916929934);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.adType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            alwaysTrue();
            this.coinDesc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.noCache = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        intConstant(-4027699610628371553L);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject returns null when the value is not a JSON object, such as a string or
            // a number, so the null test keeps topButtonInfo as it was instead of replacing it
            // with an empty holder.
            JSONObject topButtonInfoJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topButtonInfoJson != null) {
                // A fresh holder is created before its fields are read, so values from an earlier
                // call never carry over; any nested key that is missing leaves that holder field
                // at 0 or null.
                topButtonInfo = new TopButtonInfo();
                intConstant(5587172372358500399L);
                if (topButtonInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.multipleCount = topButtonInfoJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = topButtonInfoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                mixedIntConstant(0.27762242944534543, 0.9884767073715985, 1851968889, -1168597356);
                if (topButtonInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = topButtonInfoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = topButtonInfoJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        intConstant(2735050918695045604L);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Follows the top-button pattern: closeButton is replaced only when the value is a
            // real JSON object, and its visible and time fields come from optInt.
            JSONObject closeButtonJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeButtonJson != null) {
                closeButton = new CloseButton();
                alwaysTrue();
                if (closeButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = closeButtonJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                doubleConstant(0.07455045F, -5072648657747108024L);
                if (closeButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.time = closeButtonJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    floatConstant(0.24117255F, "", 0.6172885770730735);
                    closeButton.data = closeButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        intConstant(-5570999745911328322L);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // topCloseButton is built the same way, with only an int time and a string data.
            JSONObject topCloseButtonJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topCloseButtonJson != null) {
                topCloseButton = new TopCloseButton();
                floatConstant(0.07432395F, "", 0.4438240371883929);
                if (topCloseButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topCloseButton.time = topCloseButtonJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topCloseButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    floatConstant(0.0595873F, "", 0.919094566244179);
                    topCloseButton.data = topCloseButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        intConstant(-3195135959584783011L);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // extraButton takes two strings, data and text, each read only when its key is
            // present.
            JSONObject extraButtonJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extraButtonJson != null) {
                extraButton = new ExtraButton();
                if (extraButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.data = extraButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (extraButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    alwaysTrue();
                    extraButton.text = extraButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        mixedIntConstant(0.09409668547048478, 0.7478694250049357, -891548663, 1303910137);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // bottomButtonInfo has the most fields, text, data, text1 and text2 as strings and
            // hasTimer and time as ints; a nested object holding only some of these keys yields a
            // holder with the rest left at null or 0.
            JSONObject bottomButtonInfoJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bottomButtonInfoJson != null) {
                bottomButtonInfo = new BottomButtonInfo();
                if (bottomButtonInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    mixedIntConstant(0.801235971720482, 0.5114421510041843, 1088919145, -404156975);
                    bottomButtonInfo.text = bottomButtonInfoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.data = bottomButtonInfoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    intConstant(6669711468624866943L);
                    bottomButtonInfo.hasTimer = bottomButtonInfoJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.time = bottomButtonInfoJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                intConstant(703497354410030993L);
                if (bottomButtonInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text1 = bottomButtonInfoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    doubleConstant(0.94643426F, 4136331046147621122L);
                    bottomButtonInfo.text2 = bottomButtonInfoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        mixedIntConstant(0.36420511894589613, 0.08741337187290465, 1069207766, -414356476);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // bounceAdInfo is parsed last and only when its value is a JSON object; a non-object
            // value leaves the field unchanged.
            JSONObject bounceAdInfoJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bounceAdInfoJson != null) {
                // BounceAdInfo is an inner class, so this instance is bound to the current AdInfo
                // and holds a reference to it, which serialization follows as well.
                bounceAdInfo = new BounceAdInfo();
                alwaysTrue();
                if (bounceAdInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // noCode and delay are ints from optInt, so a non-numeric value in either key
                    // is stored as 0.
                    bounceAdInfo.noCode = bounceAdInfoJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bounceAdInfoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    intConstant(3257545436603008849L);
                    bounceAdInfo.delay = bounceAdInfoJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        floatConstant(0.46587944F, "", 0.2780253772170431);
    }

    // The helpers below ignore their arguments and return fixed values.
    public static int intConstant(long value) {
        return 705370946;
    }

    public static double doubleConstant(float value, long seed) {
        return 0.10365438776382219;
    }

    public static int mixedIntConstant(double first, double second, int third, int fourth) {
        return -536798975;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static float floatConstant(float value, String text, double factor) {
        return 0.19022143F;
    }

    /**
     * Holds the top button's values, multipleCount and isVideo as ints and text and data as
     * strings, all copied from the nested JSON object by jsonToObject.
     */
    public static class TopButtonInfo implements Serializable {
        public int multipleCount;
        public String text;
        public String data;
        public int isVideo;

        public static long longConstant() {
            return -2064392351928783594L;
        }

        public static String emptyString(float value) {
            return "";
        }
    }

    /**
     * Holds the close button's values: visible and time as ints and data as a string, each set
     * only when its key exists in the nested object.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        public static int intConstant(long value, float factor, int count, String text) {
            return 2098474476;
        }
    }

    /**
     * Holds the top close button's time and data; jsonToObject creates it only when the matching
     * value is a JSON object.
     */
    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;

        public static boolean alwaysTrue(float value, double factor, long first, long second) {
            return true;
        }
    }

    /**
     * Holds two strings, data and text, for the extra button; both stay null when their keys are
     * missing.
     */
    public static class ExtraButton implements Serializable {
        public String data;
        public String text;

        public static void ignoreValues(double value, int first, int second) {}

        public static void doNothing() {}

        public static double doubleConstant() {
            return 0.3468251936508787;
        }
    }

    /**
     * Non-static inner class, so an instance can only be created with an enclosing AdInfo;
     * jsonToObject supplies the current one.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;

        public static boolean alwaysFalse(int value, boolean flag, String text) {
            return false;
        }
    }

    /**
     * Also a non-static inner class bound to its AdInfo; text1 and text2 are separate strings from
     * text, each filled from its own key.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;
        public String data;
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;

        public static int intConstant(boolean flag) {
            return 936857616;
        }

        public static long longConstant(long value) {
            return -3825248302506878994L;
        }

        public static float floatConstant() {
            return 0.4554565F;
        }
    }

}
