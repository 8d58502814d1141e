/*
 * Holds one ad's display settings (text, reward figures, URLs, several int settings and optional
 * button and bounce configurations) and fills them from an org.json object through jsonToObject.
 * Top-level fields are copied key by key. Each nested configuration is built as a fresh
 * TopButtonInfo, CloseButton, TopCloseButton, ExtraButton, BottomButtonInfo or BounceAdInfo only
 * when its key maps to a JSON object. Every key string comes from StringDecoder.decode, called
 * once for the has check and again for the read. The static helpers called between the reads
 * return fixed values and set no fields, so parsing results depend only on the JSON.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * Fields are public and are written directly by jsonToObject; callers read them straight off the
 * instance, and int fields such as noIntercept, hasReward, adType and noCache stay 0 until a JSON
 * value supplies them.
 */
public class AdInfo2 implements Serializable {
    public String iconUrl;
    public String adCode;
    public int noIntercept;
    public String taskId;
    public String actionId;
    public int adType;
    public String fromUrl;
    public String title;
    public int hasReward;
    public String desc;
    public String rewardUnit;
    public String rewardCount;
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;
    public TopButtonInfo topButtonInfo;
    public String channel;
    public String coinDesc;
    public int noCache;
    /**
     * noIntercept starts at 0, which matches Java's default for an int field; checkValues returns
     * false and touches no state.
     */
    public AdInfo2() {
        checkValues(0.8059896372289107, true, 3473570236374800827L, 0.18513606521329973);
        noIntercept = 0;
    }

    // Copies every field present in the JSON; absent keys leave the current values untouched.
    public void jsonToObject(JSONObject object) {
        // Each field is read only after has() confirms its key, so a missing key keeps the current
        // value. A key that is present always overwrites it, and optInt falls back to 0 when the
        // stored value is not numeric.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            computeCode(false, -706740013, 0.30980220457220997, 0.12251541819952882);
            this.iconUrl = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.noIntercept = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // computeCode always returns the same number and reads none of its arguments, so it has no
        // effect on the parsed fields.
        computeCode(false, 405531191, 0.20693711698525752, 0.5962287613835694);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.fromUrl = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isEnabled();
            this.title = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.hasReward = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.desc = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        computeCode(false, -1426722481, 0.1805411327002875, 0.6358618216553159);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.rewardUnit = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            combine("", "");
            this.rewardCount = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.adCode = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        isEnabled();
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.channel = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            emptyString();
            this.taskId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.actionId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        checkValues(0.8682963430729981, true, 7820630666260393276L, 0.7442745293500332);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.adType = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isEnabled();
            this.coinDesc = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.noCache = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A nested block is rebuilt only when its key maps to a JSON object. If the key holds some
        // other kind of value, optJSONObject yields null and the existing topButtonInfo is left as
        // it was.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isEnabled();
            JSONObject topButtonJson = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topButtonJson != null) {
                // A new instance replaces any earlier one, so sub-fields absent from this JSON
                // fall back to 0 or null instead of keeping previous values.
                this.topButtonInfo = new TopButtonInfo();
                if (topButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    isEnabled();
                    this.topButtonInfo.multipleCount = topButtonJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.text = topButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                isEnabled();
                if (topButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.data = topButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    emptyString();
                    this.topButtonInfo.isVideo = topButtonJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        computeCode(true, 1054122751, 0.5471180369553517, 0.05735348458556089);
        // Same pattern as the top button. For example, if the close-button object carries only a
        // time of 5, the new CloseButton ends with time 5, visible 0 and data null, even if the
        // earlier one had visible 1.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject closeButtonJson = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeButtonJson != null) {
                this.closeButton = new CloseButton();
                combine("", "");
                if (closeButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.closeButton.visible = closeButtonJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                computeCode(true, -420426096, 0.5681271280051557, 0.22040599151064832);
                if (closeButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.closeButton.time = closeButtonJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.closeButton.data = closeButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        isEnabled();
        // topCloseButton is replaced only when its key maps to a JSON object; its time and data
        // start from 0 and null in the new instance.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject topCloseButtonJson = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topCloseButtonJson != null) {
                this.topCloseButton = new TopCloseButton();
                checkValues(0.21283022677134344, true, -59077566437095278L, 0.3002008114341722);
                if (topCloseButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topCloseButton.time = topCloseButtonJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topCloseButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    combine("", "");
                    this.topCloseButton.data = topCloseButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        computeCode(true, -567785942, 0.04102390843335224, 0.2714147480669403);
        // extraButton follows the same rebuild rule, filling only data and text.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject extraButtonJson = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extraButtonJson != null) {
                this.extraButton = new ExtraButton();
                combine("", "");
                if (extraButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.extraButton.data = extraButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (extraButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    combine("", "");
                    this.extraButton.text = extraButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        combine("", "");
        // bottomButtonInfo is rebuilt from its JSON object with up to six sub-fields (text, data,
        // hasTimer, time, text1, text2), each copied only if present.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject bottomButtonJson = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bottomButtonJson != null) {
                // BottomButtonInfo is an inner class, so this creation binds the new instance to
                // this AdInfo2.
                this.bottomButtonInfo = new BottomButtonInfo();
                combine("", "");
                if (bottomButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.text = bottomButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkValues(0.9030230250692921, false, -4873615732544176170L, 0.4878538385016927);
                    this.bottomButtonInfo.data = bottomButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.hasTimer = bottomButtonJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                emptyString();
                if (bottomButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.time = bottomButtonJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkValues(0.009076723065366776, false, -5528401539391065425L, 0.06319229275298288);
                    this.bottomButtonInfo.text1 = bottomButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.text2 = bottomButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        isEnabled();
        // bounceAdInfo is replaced only by a parsed JSON object and carries two ints, noCode and
        // delay, both 0 unless supplied.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject bounceAdJson = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bounceAdJson != null) {
                // BounceAdInfo is also an inner class, so each instance keeps a reference to the
                // AdInfo2 that created it.
                this.bounceAdInfo = new BounceAdInfo();
                checkValues(0.8104199787219747, false, 1929111017339752244L, 0.5429261208849816);
                if (bounceAdJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bounceAdInfo.noCode = bounceAdJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bounceAdJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    computeCode(true, -1200311245, 0.045967950676805924, 0.2332442705934049);
                    this.bounceAdInfo.delay = bounceAdJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        computeCode(false, -145609861, 0.7125972879079611, 0.43257877039959214);
    }

    /**
     * Returns false for every input; none of the arguments is read.
     */
    public static boolean checkValues(double first, boolean flag, long seed, double second) {
        return false;
    }

    /**
     * Returns an empty string regardless of the two inputs.
     */
    public static String combine(String first, String second) {
        return "";
    }

    public static String emptyString() {
        return "";
    }

    /**
     * Always returns false.
     */
    public static boolean isEnabled() {
        return false;
    }

    /**
     * Returns one fixed number for every input; the arguments are not read.
     */
    public static int computeCode(boolean flag, int seed, double first, double second) {
        return 1578348525;
    }

    /**
     * Non-static, so it can only be created through an AdInfo2 instance, and serializing it also
     * serializes that enclosing instance.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;
        /**
         * The static helpers in this class return constants and do not read or change noCode or
         * delay.
         */
        public static float ratio() {
            return 0.4897055F;
        }

        public static double scaleFactor(float value) {
            return 0.3635951637018995;
        }

        public static boolean isActive() {
            return true;
        }
    }

    /**
     * Non-static like BounceAdInfo, so it is tied to its enclosing AdInfo2; its instance fields
     * are filled only by jsonToObject.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;
        public String data;
        public String text2;
        public String text1;
        public int time;
        public int hasTimer;
        /**
         * reset has an empty body and clears none of the instance fields.
         */
        public static void reset() {
        }

        public static int toCode(double value) {
            return 218345144;
        }
    }

    /**
     * Static nested, so it can be created and serialized without an AdInfo2; only data and text
     * carry state.
     */
    public static class ExtraButton implements Serializable {
        public String text;

        public static float weight(String value, int index) {
            return 0.060479224f;
        }

        public static void apply(float first, String value, float second) {
        }
        public String data;
    }

    /**
     * Static nested; time and data are the only instance state, and its static methods return
     * constants.
     */
    public static class TopCloseButton implements Serializable {

        public static String label() {
            return "";
        }

        public static double adjust(double value) {
            return 0.8134065153715959;
        }

        public String data;
        public int time;
        public static String tag() {
            return "";
        }
    }

    /**
     * Static nested holding visible, time and data; each static method either returns a fixed
     * value or has an empty body.
     */
    public static class CloseButton implements Serializable {
        public int visible;

        public static boolean matches(String value, double amount) {
            return false;
        }

        public static void schedule(long delay, boolean flag, float amount) {
        }

        public static double offset(double value, boolean flag, String label) {
            return 0.6006838239918393;
        }

        public static String format(long first, double amount, long second, int index) {
            return "";
        }

        public static float alpha(String value, float first, float second, int index) {
            return 0.37780356f;
        }
        public String data;
        public int time;
    }

    /**
     * Static nested holding data, text, multipleCount and isVideo; its static methods return
     * constants and read no field.
     */
    public static class TopButtonInfo implements Serializable {
        public String data;
        public String text;

        public static int defaultCount() {
            return 1637109357;
        }

        public static int countFor(long value, int index) {
            return 1646513665;
        }

        public static String describe(String value, long seed, float amount) {
            return "";
        }

        public int multipleCount;
        public int isVideo;
    }
}
