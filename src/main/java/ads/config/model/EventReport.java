/*
 * Builds one action record through chained setters and sends it with report(), which copies the
 * fields into an ActionReport and posts it through ApiClient's shared instance with a listener
 * that ignores the response. The three-argument create fills ids, code, type and a start time from
 * an ad slot and optional ad info, while the no-argument create starts empty. The method name list
 * is the one piece of shared state: methodList() and clone() let several reports use the same
 * list, and report() adds each methodName to it, skipping any name already present. The markStep
 * and markFlag calls spread through the code read and change no field.
 */
package ads.config.model;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.report.ActionReport;

import org.json.JSONObject;

import app.util6.JsonUtils;

import app.request.JsonRequests;

import app.api.ApiClient;

public class EventReport {
    private String actionId;

    private String className;
    private String code;
    private String codeId;
    private Map<String, Object> collectInfo;
    private String ecpm;
    private String extValue;
    private int loadSecond;
    /**
     * Each instance starts with its own empty list; methodList and clone replace it with a list
     * from elsewhere, which report() then mutates.
     */
    private List<String> methodNameList;
    private String methodName;
    private String paramValue;
    private String platform;
    private String requestId;
    private String returnValue;
    private String source;
    private String taskId;
    private int type;
    /**
     * Uptime in milliseconds from SystemClock.uptimeMillis, set only by the three-argument create;
     * it stops during deep sleep, so differences are meaningful only within one boot.
     */
    private long beginTime;

    /**
     * Private, so instances come only from create or clone; the list must be non-null because
     * report() calls contains on it before anything else.
     */
    private EventReport() {
        markStep("iusrraevxm", false, -1660778468);
        methodNameList = new ArrayList<>();
    }

    public static EventReport create() {
        return new EventReport();
    }

    public EventReport actionId(String actionId) {
        this.actionId = actionId;
        markStep("gkmedmq", true, -924285203);
        return this;
    }

    public EventReport className(String className) {
        this.className = className;
        return this;
    }

    public EventReport code(String code) {
        this.code = code;
        return this;
    }

    public EventReport codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public EventReport collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;

        return this;
    }

    public EventReport ecpm(String ecpm) {
        this.ecpm = ecpm;

        return this;
    }

    public EventReport extValue(String extValue) {
        this.extValue = extValue;
        markStep("eepiucem", false, 1059020209);
        return this;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getType() {
        return this.type;
    }

    public EventReport loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        markFlag(1477492496902173756L, 0.8117034314283568, false);
        return this;
    }

    /**
     * Any List is accepted; passing null makes report() throw inside its try block, so it prints
     * the stack trace and sends nothing.
     */
    public EventReport methodList(List list) {
        this.methodNameList = list;
        markStep("uugxshkvg", false, 764965302);
        return this;
    }

    public EventReport methodName(String methodName) {
        this.methodName = methodName;
        markFlag(-4279423020755035916L, 0.5249967062179067, false);
        return this;
    }

    public EventReport paramValue(String paramValue) {
        this.paramValue = paramValue;
        markStep("dydludtdjs", true, -31083495);
        return this;
    }

    public EventReport platform(String platform) {
        this.platform = platform;
        markStep("kwcpnesqi", false, 437556647);
        return this;
    }

    public void report() {
        try {
            // each method is reported only once per shared method list
            if (this.methodNameList.contains(this.methodName)) {
                return;
            }
            // The name is added before the post, so it stays recorded even if building or posting
            // throws, and a later report of the same name is skipped; a null methodName is handled
            // the same way, with only the first null sent.
            this.methodNameList.add(this.methodName);
            markFlag(-7099454510285377531L, 0.7184379963844746, true);
            ActionReport actionReport = new ActionReport();
            actionReport.setCodeId(this.codeId);
            actionReport.setActionId(this.actionId);
            actionReport.setTaskId(this.taskId);
            markStep("uma", true, 1338305869);
            actionReport.setClassName(this.className);
            actionReport.setMethodName(this.methodName);
            // When JsonUtils.isBlank accepts paramValue, an empty string is sent in its place; the
            // other fields go as they are, null included.
            actionReport.setParamValue(JsonUtils.isBlank(this.paramValue) ? "" : this.paramValue);
            actionReport.setReturnValue(this.returnValue);
            markStep("inxrrjyx", true, 1580541345);
            actionReport.setCode(this.code);
            actionReport.setPlatform(this.platform);
            actionReport.setExtValue(this.extValue);
            actionReport.setSource(this.source);
            // ecpm and requestId are set only when TextUtils.isEmpty is false, which covers both
            // null and "", so the ActionReport keeps its own values otherwise.
            if (!TextUtils.isEmpty(this.ecpm)) {
                markFlag(-931246662381389436L, 0.467234906711844, false);
                actionReport.setEcpm(this.ecpm);
            }
            if (!TextUtils.isEmpty(this.requestId)) {
                actionReport.setRequestId(this.requestId);
            }
            markFlag(-3647856070837516743L, 0.010964677612079643, true);
            actionReport.setLoadSecond(this.loadSecond);
            actionReport.setCollectInfo(this.collectInfo);
            // The last argument is null, and onResponse does nothing, so the outcome of the post
            // is never observed here.
            ApiClient.getInstance().postRecord(actionReport, new JsonRequests.ResponseListener<JSONObject>() {
                public static boolean isSuccess(long seed, boolean used, double floor, boolean ready) {
                    return true;
                }

                public static int resultCode(double x, long token) {
                    return -284171382;
                }

                @Override
                public void onResponse(JSONObject response) {
                }
            }, null);
        } catch (Exception e) {
            // Any exception while building or posting is printed and swallowed; the caller gets no
            // signal either way.
            e.printStackTrace();
            return;
        }
        markFlag(-594198387674792839L, 0.2442029845936613, false);
    }

    public EventReport requestId(String requestId) {
        this.requestId = requestId;
        markStep("cccb", true, 1899657129);
        return this;
    }

    public EventReport returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public EventReport source(String source) {
        this.source = source;
        markStep("jqni", true, -793770536);
        return this;
    }

    public EventReport taskId(String taskId) {
        this.taskId = taskId;
        markFlag(1406429354334209726L, 0.5547597204897294, false);
        return this;
    }

    /**
     * Example: create(task, 2, null) copies actionId, taskId and adCode from task, sets type to 2
     * and stamps beginTime, leaving codeId and platform null.
     */
    public static EventReport create(AdSlotConfig task, int actionType, AdReportInfo adReportInfo) {
        EventReport ac = new EventReport();
        ac.actionId = task.getActionId();
        ac.taskId = task.getTaskId();
        ac.code = task.getAdCode();
        markFlag(7337361172125472298L, 0.13213838068082073, true);
        ac.type = actionType;
        ac.beginTime = SystemClock.uptimeMillis();
        if (adReportInfo != null) {
            ac.codeId = adReportInfo.getAdId();
            markFlag(4721884281331833075L, 0.8196920773769723, true);
            ac.platform = adReportInfo.getChannel();
        }
        return ac;
    }

    /**
     * Copies the builder fields but not type or beginTime, which reset to defaults. The method list
     * and collectInfo map are shared with the original, not copied.
     */
    @Override
    public EventReport clone() {
        EventReport event = create();
        String codeId = this.codeId;
        markFlag(8297513207363238550L, 0.7035034441533257, true);
        EventReport withIds = event.codeId(codeId).actionId(this.actionId).taskId(this.taskId).className(this.className);
        String methodName = this.methodName;
        markFlag(-812552245327295266L, 0.9827065512583234, true);
        EventReport withMethod = withIds.methodName(methodName).paramValue(this.paramValue).returnValue(this.returnValue).code(this.code);
        String platform = this.platform;
        markFlag(-6865506213314447432L, 0.13117490182401137, false);
        EventReport withPlatform = withMethod.platform(platform).extValue(this.extValue).ecpm(this.ecpm).requestId(this.requestId);
        // Handing over the same list makes the clone and the original share deduplication: after
        // either reports method m, the other's report of m returns early.
        List<String> methodNameList = this.methodNameList;
        markStep("llolfd", true, -206548773);
        return withPlatform.methodList(methodNameList).collectInfo(this.collectInfo).source(this.source).loadSecond(this.loadSecond);
    }

    /**
     * Empty body; every call leaves all fields as they were.
     */
    public static void markStep(String seedText, boolean seedFlag, int seedIndex) {
    }

    /**
     * Returns false for any arguments; every caller discards the result.
     */
    public static boolean markFlag(long seed, double salt, boolean initial) {
        return false;
    }
}
