/*
 * Describes one selectable language option by a numeric type, a three-letter code and a selected
 * flag, and maps the code to a Chinese display name through getCNName. The static helpers called
 * from the getters and setters return constants or do nothing, so they change neither the stored
 * fields nor the returned name.
 */
package app.weather.data;

import android.text.TextUtils;

import java.io.Serializable;

public class LanguageOption implements Serializable {
    private int type;
    private String value;
    private boolean isSelect;

    public static void reportLanguageUse(boolean eng, boolean rus, float poe, int jpn) {
    }

    /**
     * Returns an empty string for a null or empty code. A known code such as "FRE" returns its
     * matching Chinese name. Any other non-empty code, for example "DUT", matches no case in the
     * switch and keeps the default label.
     */
    public String getCNName() {
        resolveLanguage("qrbve", 4833245093303392584L, 0.062523484f, false);
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String ret = "默认";
        // The switch on a String compares with equals, so codes are case-sensitive: "eng" gets the
        // default label rather than the English one.
        switch (value) {
            case "ENG":
                ret = "英文";
                trackLangSwitch(5221926899799515288L);
                break;
            case "FRE":
                ret = "法语";
                break;
            case "GER":
                ret = "德语";
                break;
            case "ITA":
                ret = "意大利语";
                trackLangSwitch(3396791647039790624L);
                break;
            case "SPA":
                logLanguageCode("uqukuqvyuv");
                ret = "西班牙语";
                break;
            case "POR":
                ret = "葡萄牙语";
                trackLangSwitch(-7328572656079254846L);
                break;
            case "RUS":
                ret = "俄语";
                break;
            case "JAP":
                logLanguageCode("wsnmybkn");
                ret = "日语";
                break;
            case "KOR":
                logLanguageCode("lbef");
                ret = "韩语";
                break;
        }
        clearLanguageCache();
        return ret;
    }

    public static double resolveLanguage(String value, long t, float isSelect, boolean type) {
        return 0.4060421883089851;
    }

    public static long clearLanguageCache() {
        return 4668692422882910759L;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        trackLangSwitch(-4333781249335603991L);
    }

    public static boolean trackLangSwitch(long type) {
        return false;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        logLanguageCode("jal");
    }

    public static void logLanguageCode(String code) {
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
