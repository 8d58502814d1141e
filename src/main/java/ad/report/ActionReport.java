/*
 * Builds the JSON payload for one ad-action report. Callers set fields through the setters, then
 * toJsonObj writes them into the inherited jsObj under keys from StringDecoder.decode. It also
 * adds device make and model, any extra collectInfo entries, and a serialized block of preset
 * properties with values from AdSdkManager, then hands jsObj to SignedInfoBuilder.buildSignedInfo.
 * Most string fields are always written, as "" when blank, while ecpm, requestId and loadSecond
 * appear only when set and in range. One piece of state outlives the object: a per-class
 * first-report flag kept in MMKV.
 */
package ad.report;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import app.ads2.SensorsReporter;

import ads.mediation.AdSdkManager;

import codec.StringDecoder;

import app.util6.JsonUtils;
import app.util6.SignedInfoBuilder;

public class ActionReport extends BasePayload {
    private String taskId;
    private String actionId;
    private String source;
    private String codeId;
    private String code;
    private String requestId;
    private String ecpm;
    private String extValue;
    private int loadSecond;
    private String platform;

    public static String logStep(float f, String str) {
        return "";
    }

    /**
     * Writes into the shared jsObj and returns that same object, so a second call on one instance
     * overwrites the same keys rather than building a fresh payload. The finally block runs after
     * the return expression is evaluated but before the caller gets the object, and because the
     * reference is shared, whatever buildSignedInfo does to jsObj is visible to the caller.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            try {
                // Blank fields are still written with "", so the receiver sees these keys whatever
                // the caller left unset.
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.codeId) ? "" : this.codeId);
                checkValue(-4819112870419826822L, 0.29269516f, 0.7982505167194949d, "");
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.actionId) ? "" : this.actionId);
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.taskId) ? "" : this.taskId);
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.className) ? "" : this.className);
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.methodName) ? "" : this.methodName);
                checkFlag("", -2066609427823761941L);
                // paramValue is the only field percent-encoded, so "a b&c" is sent as "a+b%26c".
                // URLEncoder.encode throws for an unsupported charset name, and the catch below
                // then ends the method with only the keys written so far.
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.paramValue) ? "" : URLEncoder.encode(this.paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.returnValue) ? "" : this.returnValue);
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.code) ? "" : this.code);
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.platform) ? "" : this.platform);
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.extValue) ? "" : this.extValue);
                checkValue(-1522634226521001524L, 0.63492346f, 0.8986368851671622d, "");
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.source) ? "" : this.source);
                // Unlike the fields above, ecpm and requestId are left out entirely when empty
                // rather than written as "".
                if (!TextUtils.isEmpty(this.ecpm)) {
                    this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.ecpm);
                    // The first-report flag is written only for reports that carry an ecpm and
                    // whose methodName equals one decoded constant; other reports leave the stored
                    // flag untouched.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.methodName)) {
                        logStep(0.15183479f, "");
                        // true only the first time this is reported for the class
                        this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.className, true));
                        // The write follows the read, so this report still carries the stored
                        // value, which is true when none exists yet. MMKV keeps it on disk, so it
                        // survives restarts, and appending className gives each class its own
                        // flag.
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.className, false);
                    }
                }
                checkValue(-8660459224587728277L, 0.74617696f, 0.1586950700865084d, "");
                if (!TextUtils.isEmpty(this.requestId)) {
                    this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.requestId);
                }
                checkValue(8461897932596121707L, 0.45702982f, 0.4559092137152583d, "");
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                int i = this.loadSecond;
                // Only 0 through 999 is sent: 5 is written, while -1 or 1000 omit the key. An
                // unset int field is 0, so a report whose setLoadSecond was never called still
                // sends 0.
                if (i >= 0 && i < 1000) {
                    checkValue(-3531869269080573944L, 0.30879867f, 0.8307754836651102d, "");
                    this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.loadSecond);
                }
                // Extra entries are put after the built-in keys, so an entry whose key matches one
                // of them overwrites it; a null collectInfo adds nothing.
                if (this.collectInfo != null) {
                    for (Map.Entry<String, Object> entry : this.collectInfo.entrySet()) {
                        checkFlag("", 7776073963679141246L);
                        this.jsObj.put(entry.getKey(), entry.getValue());
                    }
                }
                logStep(0.020861745f, "");
                // The preset properties, extended with the SDK tag, ad type, cached token and
                // cached name, are stored under one key as a JSON string, not as a nested object.
                JSONObject presetProperties2 = SensorsReporter.getPresetProperties2();
                presetProperties2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getTag());
                String token = AdSdkManager.getInstance().adSettings.getAdType();
                // A blank ad type is sent as "" so the key is always present.
                presetProperties2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtils.isBlank(token) ? token : "");
                checkValue(5812762787038027018L, 0.9082739f, 0.04064934343409898d, "");
                presetProperties2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedToken());
                presetProperties2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedName());
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), presetProperties2.toString());
                logStep(0.3231054f, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return this.jsObj;
        } finally {
            SignedInfoBuilder.buildSignedInfo(this.jsObj);
        }
    }

    public static boolean checkFlag(String str, long j) {
        return false;
    }

    public ActionReport() {
        checkFlag("", 5383884123333023547L);
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        checkValue(4510948312393347330L, 0.47167677f, 0.3114628141017409d, "");
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        logStep(0.896898f, "");
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getActionId() {
        return this.actionId;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        checkFlag("", 4635217922548368045L);
    }

    public String getExtValue() {
        return this.extValue;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        checkFlag("", 3498048197594012474L);
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
        checkFlag("", -6953403493328296444L);
    }

    public String getEcpm() {
        return this.ecpm;
    }

    /**
     * No range check here; out-of-range values are kept and are filtered only when the payload is
     * built.
     */
    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        checkValue(-944567717569121058L, 0.5266889f, 0.8866165631281421d, "");
    }

    public String getPlatform() {
        return this.platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        checkValue(4815343906630142605L, 0.6990756f, 0.6463925181825066d, "");
    }

    public Map<String, Object> getCollectInfo() {
        return this.collectInfo;
    }

    /**
     * Stores the caller's map by reference, so changes the caller makes before toJsonObj runs are
     * included in the payload; getCollectInfo returns the same map.
     */
    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        checkFlag("", 2598850514330899109L);
    }

    private String returnValue;

    public static boolean checkValue(long j, float f, double d, String str) {
        return true;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getClassName() {
        return this.className;
    }

    public void setClassName(String className) {
        this.className = className;
        logStep(0.7408014f, "");
    }

    public String getMethodName() {
        return this.methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        checkFlag("", -6054622571473767475L);
    }

    public String getParamValue() {
        return this.paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        checkValue(-2983371415463546031L, 0.14146072f, 0.16422762566852112d, "");
    }

    public String getReturnValue() {
        return this.returnValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        logStep(0.7580922f, "");
    }

    public String getCode() {
        return this.code;
    }

    public String getCodeId() {
        return this.codeId;
    }

    private String paramValue;
    private String methodName;
    private String className;
    private Map<String, Object> collectInfo;
}
