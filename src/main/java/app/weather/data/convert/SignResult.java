/*
 * Holds a signature string and the string it was computed over, as a serializable pair. setSign
 * calls markSignChanged, which returns a constant, so both setters only store their values. The
 * static helpers return fixed values whatever their arguments.
 */
package app.weather.data.convert;

import java.io.Serializable;

public class SignResult implements Serializable {
    public static int computeSignLength(long stringToSign, int sign, double count, long isSuccess) {
        return 94078286;
    }

    public static String encodeSignSalt(long stringToSign, boolean count) {
        return "nudoen";
    }

    public static boolean isSignValid(double stringToSign, int natArg) {
        return true;
    }

    public static float markSignChanged() {
        return 0.12511975f;
    }

    public static int computeSignOffset(double stringToSign, String msg, float sign, int count) {
        return -2122410840;
    }

    private String sign;
    private String stringToSign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
        markSignChanged();
    }

    public String getStringToSign() {
        return stringToSign;
    }

    public void setStringToSign(String stringToSign) {
        this.stringToSign = stringToSign;
    }

    @Override
    public String toString() {
        // The printed label is ResultBean rather than the class name. Both the signature and the
        // signed text appear in full wherever this object is logged.
        return "ResultBean{" +
                "sign='" + sign + '\'' +
                ", stringToSign='" + stringToSign + '\'' +
                '}';
    }
}
