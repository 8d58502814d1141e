/*
 * Holds a page's ad configuration as four optional sections (account info, ad detail, text info
 * and icon), each stored in its own Serializable holder. jsonToObject reads the sections one after
 * another from a JSONObject, and every key it looks up comes from StringDecoder.decode at that
 * point. A holder is built only when its section is present and is a JSON object. Inside a holder,
 * a field is set only when its key exists, so any missing key leaves that field at its default.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class PageAdConfig  implements Serializable {

    /**
     * Filled from the first section. When its keys are absent, visible stays 0 and accountDesc
     * stays null.
     */
    public static class AccountInfo implements Serializable{

        public static double placeholderDouble(String value, double now, String ref, double delta) {
            return 0.12293651108815529;
        }

        public static long placeholderLong(long r, float w) {
            return -7761848727809845722L;
        }

        public static boolean alwaysFalse(float value, boolean flagA, float weight) {
            return false;
        }

        public int visible;

        public String accountDesc;
    }

    /**
     * Filled from the second section. It is the holder behind adConfig, and time and adType stay 0
     * when their keys are missing.
     */
    public static class AdDetail implements Serializable{
        public int time;

        public String adCode;

        public static void noopVoid(boolean a, boolean b, double c) {
        }

        public int adType;
    }

    public static class TextInfo implements Serializable{

        public String preDesc = "";

        public static long placeholderLong(boolean f, float g, String s) {
            return 969581746132013791L;
        }

        public static double placeholderDouble3(double value) {
            return 0.8268922144966245;
        }

        public static double placeholderDouble2(long longCode, boolean branch, boolean never, float fratio) {
            return 0.8200016409037788;
        }

        public static String emptyString() {
            return "";
        }

        public int number;

        public String unit;

        {
            // This initializer runs before any constructor body, so unit starts as "" just as
            // preDesc does. A text section that holds only the number key, with value 5, ends up
            // as preDesc "", number 5 and unit "", with no null fields.
            emptyString();

            unit = "";
        }
    }

    /**
     * Built only when its section is an object that also contains the URL key.
     */
    public static class Icon implements Serializable{
        public static String emptyString(double a, long b, double c) {
            return "";
        }

        public static boolean isDisabled(float x) {
            return false;
        }

        public String iconUrl;

        public static float placeholderFloat2(int k) {
            return 0.633879F;
        }

        public static void noopVoid(String s, boolean a, boolean b) {
        }
    }

    public static float placeholderFloat(double mag, long seed, float base) {
        return 0.42139888F;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * Calling has on a null argument throws NullPointerException before any section is read. The
     * sections are parsed independently. A section that is missing or isn't an object leaves its
     * field with whatever value it had before, so calling this again on new JSON only replaces the
     * sections that JSON contains.
     */
    public void jsonToObject(JSONObject jsonObject){
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            placeholderFloat(0.2722589534877641, -1422550108261921583L, 0.14948362f);
            JSONObject adDetailObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optJSONObject returns null when the value is not a JSON object, for example a
            // string, and in that case the whole section is skipped.
            if (adDetailObject!=null){
                // A new holder replaces the old one, so keys missing from this section fall back
                // to defaults instead of keeping earlier values.
                accountInfo = new AccountInfo();
                if(adDetailObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    alwaysTrue();
                    // optInt gives 0 when the value can't be read as a number.
                    accountInfo.visible = adDetailObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if(adDetailObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    accountInfo.accountDesc = adDetailObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        alwaysTrue();
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject adDetailObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adDetailObject!=null){
                adConfig = new AdDetail();
                alwaysTrue();
                if(adDetailObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    adConfig.time = adDetailObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if(adDetailObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    placeholderFloat(0.09103282635166177, 4170285029505868247L, 0.99897057f);
                    adConfig.adCode = adDetailObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if(adDetailObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    adConfig.adType = adDetailObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        placeholderFloat(0.6678930273221956, -4663763520756604451L, 0.7183246f);

        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject textObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(textObject!=null){
                textInfo = new TextInfo();
                alwaysTrue();
                if(textObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    textInfo.preDesc = textObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if(textObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    alwaysTrue();
                    textInfo.number = textObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if(textObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    textInfo.unit = textObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            placeholderFloat(0.4574970819514548, 6816562061824823101L, 0.3274241f);
            JSONObject iconObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike the other sections, the key is checked before the holder is created. An icon
            // section without the URL key therefore leaves icon unchanged.
            if(iconObject != null && iconObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                icon = new Icon();
                icon.iconUrl = iconObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        placeholderFloat(0.5649915561546794, -240193495098553230L, 0.20602638f);
    }

    /**
     * These are public and stay null until a matching section has been parsed.
     */
    public AccountInfo accountInfo;
    public AdDetail adConfig;    //广告配置
    public TextInfo textInfo;
    public Icon icon;
}
