/*
 * Holds a language code string, an int type and a selected flag, and maps the code to a Chinese
 * display name.
 */
package app.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class LanguageBean implements Serializable {
    private int type;
    private boolean isSelect;

    private String value;

    /**
     * Returns an empty string when value is null or empty; this check comes first because a switch
     * on a null string throws NullPointerException. Matching is exact and case-sensitive: each
     * listed code maps to its own name, while CHN_ENG and any unlisted code, such as lower-case
     * "eng", fall through to the default label.
     */
    public String getCNName() {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String cnName = "";
        switch (value) {
            case "ENG":
                cnName = "英文";
                break;
            case "GER":
                cnName = "德语";
                break;
            case "JAP":
                cnName = "日语";
                break;
            case "KOR":
                cnName = "韩语";
                break;
            case "FRE":
                cnName = "法语";
                break;
            case "RUS":
                cnName = "俄语";
                break;
            case "SPA":
                cnName = "西班牙语";
                break;
            case "ITA":
                cnName = "意大利语";
                break;
            case "POR":
                cnName = "葡萄牙语";
                break;
            case "CHN_ENG":
            default:
                cnName = "默认";
                break;
        }
        return cnName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
