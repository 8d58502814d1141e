/*
 * Holds the fields of one report, set one at a time through setters, and writes them into the
 * inherited jsObj in toJsonObj. Most text fields are written with empty values replaced by "",
 * while ecpm, requestId and loadSecond are added only when present or in range, and each
 * collectInfo entry is copied under its own key. toJsonObj also adds device manufacturer and model
 * and a JSON string built from SensorsHelper preset properties plus the channel tag and channel.
 * Because jsObj lives as long as the instance, a second call to toJsonObj overwrites keys in
 * place.
 */
package app.report.event;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.StringUtils2;
import app.util.UrlUtils;

import app.bridge2.SensorsHelper;

import app.ads4.AdSdkManager;

import codec.StringDecoder;

public class ReportEvent extends BaseReport {

    private String actionId;

    private String codeId;

    private String source;
    private String className;

    private String taskId;
    private String methodName;


    private String paramValue;

    private String returnValue;

    private String platform;
    private String extValue;
    private String code;
    private Map<String, Object> collectInfo;
    private String requestId;
    /**
     * Defaults to 0 when never set, so 0 is written unless a value outside 0 to 999 is set.
     */
    private int loadSecond;

    private String ecpm;

    /**
     * The implicit super call has already put the locale country and language into jsObj.
     */
    public ReportEvent() {
        traceString("", 0.86120296f, "");
    }

    public String getActionId() {
        return actionId;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getSource() {
        return source;
    }

    public String getClassName() {
        return className;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getCode() {
        return code;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        traceLong(-1902890852, -6485032470983084047L, "");
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setSource(String source) {
        this.source = source;
        traceFloat(0.13307214f, 639305320);
    }

    public void setClassName(String className) {
        this.className = className;
        traceString("", 0.6763345f, "");
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        traceBoolean(true, -850146368, "");
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        traceString("", 0.66795415f, "");
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        traceBoolean(true, -1192603906, "");
    }


    public void setCode(String code) {
        this.code = code;
        traceFloat(0.3525734f, -1813424947);
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        traceBoolean(true, 1695315481, "");
    }

    public String getEcpm() {
        return ecpm;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        traceFloat(0.5846491f, -1964785922);
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        traceString("", 0.90478927f, "");
    }

    @Override
    public JSONObject toJsonObj() {
        // Both catch blocks abandon the remaining puts, so the order of steps decides which fields
        // survive a failure.
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.isEmpty(codeId) ? "" : codeId);
            traceLong(1928132660, 6618863964446684727L, "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.isEmpty(actionId) ? "" : actionId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.isEmpty(taskId) ? "" : taskId);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.isEmpty(className) ? "" : className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.isEmpty(methodName) ? "" : methodName);
            // The charset name passed to URLEncoder also comes from StringDecoder; an unknown name
            // throws UnsupportedEncodingException, which the generic catch handles, dropping every
            // field after this one.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.isEmpty(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.isEmpty(returnValue) ? "" : returnValue);
            traceBoolean(false, -1119298422, "");

            //其他信息
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.isEmpty(code) ? "" : code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.isEmpty(platform) ? "" : platform);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.isEmpty(extValue) ? "" : extValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.isEmpty(source) ? "" : source);
            traceFloat(0.1998195f, 611883002);

            // TextUtils.isEmpty is true for null or length 0, so no ecpm key appears in either
            // case.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                // Calling equals on the decoded constant keeps a null methodName from throwing; it
                // just compares false.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
                    traceFloat(0.50193465f, 308051717);
                    // Reads a per-className flag from the default MMKV store, defaulting to true,
                    // and the next line stores false. For className "A", the first matching report
                    // writes true and every later one writes false, since the stored flag
                    // persists.
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, true));
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);
                }
            }

            traceString("", 0.22187197f, "");
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }


            traceFloat(0.35818732f, -1051476446);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            // Bounds are 0 inclusive to 1000 exclusive: 999 is written, while 1000 or -1 is
            // omitted.
            if (loadSecond >= 0 && loadSecond < 1000) {
                traceString("", 0.5434858f, "");
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadSecond);
            }

            //收集信息
            if (collectInfo != null) {
                // Entries are put after the fixed fields, so a key that matches one of them
                // overwrites it, and a null value removes that key.
                for (Map.Entry<String, Object> entry : collectInfo.entrySet()) {
                    traceFloat(0.74280095f, -1745481950);
                    jsObj.put(entry.getKey(), entry.getValue());
                }
            }

            // The returned object is modified with the channel tag and channel before being
            // serialized.
            JSONObject jsonObject = SensorsHelper.getPresetProperties2();
            traceLong(-2071693051, -155503761126864333L, "");
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getChannelTag());
            // Reads the channel from appConfig directly, unlike the getter calls in BaseReport.
            String channel1 = AdSdkManager.getInstance().appConfig.getChannel();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.isEmpty(channel1) ? "" : channel1);
            // Stored as a string rather than a nested object, so a reader must parse it again.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.toString());

            traceLong(-1832717676, 5438999966852302673L, "");
        } catch (JSONException e) {
            // Printed and then ignored; the partly filled object is still processed and returned.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after success or after any caught exception, so processing always sees whatever
            // was written so far.
            UrlUtils.process(jsObj);
        }
        // Returns the same jsObj instance the class keeps using, so changes by the caller are seen
        // by later calls.
        return jsObj;
    }

    public static int traceFloat(float f, int i) {
        return -1196383158;
    }

    public static String traceLong(int i, long j, String str) {
        return "";
    }

    public static double traceBoolean(boolean z, int i, String str) {
        return 0.22898101920362768;
    }

    public static int traceString(String str, float f, String str2) {
        return 901424974;
    }
}
