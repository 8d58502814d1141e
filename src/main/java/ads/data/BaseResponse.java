/*
 * Base for server replies that fill themselves from a JSONObject. Each subclass implements
 * jsonObjToJavaBean and can call commonJsonObjToJavaBean to read the shared status code, message
 * and optional ext object into a ResExt. The JSON keys come from StringDecoder. Every read uses
 * the opt* getters, so absent keys give defaults instead of exceptions. The touchRatio and
 * noopMark helpers return fixed values or do nothing, and they leave the parsed state unchanged.
 */
package ads.data;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public abstract class BaseResponse implements Serializable {
    private int status;
    private String msg;
    private ResExt ext;

    /**
     * ResExt is an inner (non-static) class, so each instance is bound to the BaseResponse that
     * creates it. It carries the reply's time values, token, ltype, coin and bonus amount.
     */
    public class ResExt implements Serializable {
        private String ts;
        private String systime;
        private String token;
        private int ltype;
        private int coin;
        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            noopMark(0.3841957859897909, 975765243, true, 0.5589495170811172);
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
            noopMark(0.65053637303864, 337615407, false, 0.7108295280317178);
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTs(String ts) {
            this.ts = ts;
            noopMark(0.05822674771787584, -2123346938, true, 0.02470646559424039);
        }

        public static void noopMark(double value, int code, boolean flag, double value2) {
        }

        public static String emptyKey(long id, long id2, double value, double value2) {
            return "";
        }
    }

    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    /**
     * Reads status and msg first and then the ext object. For a missing key, optInt gives 0 and
     * optString gives an empty string, so status 0 can mean either a real 0 or no status at all.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        status = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        touchRatio(0.6759845329007367, 0.7584123811717474, true, 0.54385096f);
        msg = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ResExt resExt = new ResExt();
        JSONObject extJson = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When ext is absent or is not a JSON object, the method returns early. ext then keeps its
        // previous value, which is null on a fresh instance, so callers of getExt must handle
        // null.
        if (extJson == null) {
            return;
        }
        resExt.systime = extJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        touchRatio(0.274899938809676, 0.3405926351592945, false, 0.65060747f);
        resExt.ts = extJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.token = extJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.ltype = extJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.coin = extJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Unlike optInt, optDouble gives NaN rather than 0 for a missing or non-numeric key, so
        // bonusCash can be NaN.
        resExt.bonusCash = extJson.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // ext is assigned only after every field is filled, so this method never exposes a
        // half-filled ResExt through getExt.
        ext = resExt;
        touchRatio(0.27774201015133515, 0.9845299049405123, true, 0.2798599f);
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        touchRatio(0.07567252761315191, 0.8538984581039633, true, 0.075398326f);
    }

    public void setStatus(int status) {
        this.status = status;
        touchRatio(0.05546809525317542, 0.7277614333393273, true, 0.9600976f);
    }

    public static double touchRatio(double value, double value2, boolean flag, float value3) {
        return 0.13388862234582288;
    }
}
