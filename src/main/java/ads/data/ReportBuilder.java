/*
 * Collects the fields of one action report through chained setters; report then sends them once as
 * an ActionReport through ApiClient.postRecord and ignores the reply. The three-argument create
 * seeds ids from the request and ad info and stamps beginTime from the uptime clock. clone copies
 * the chained fields into a fresh builder. methodNameList works as a dedup record: a method name
 * already in it stops the report, and clone hands the same list on. The static helpers return
 * fixed values, and calls to them change no field.
 */
package ads.data;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.util.StringUtils2;

import ad.report.ActionReport;

import app.api.ApiClient;

import app.request.JsonRequests;

public class ReportBuilder {
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String code;
    private String platform;
    private String extValue;
    private String paramValue;
    private String returnValue;
    private String source;
    private String requestId;

    private String codeId;
    private String ecpm;
    private int loadSecond;
    /**
     * Names already reported. Clones and methodList callers share this same list object, so a
     * report from one builder blocks that method name in all the others.
     */
    private List<String> methodNameList;
    private Map<String, Object> collectInfo;

    // 带报告类型
    private int type;
    /**
     * Set only by the three-argument create, from SystemClock.uptimeMillis, which does not advance
     * during deep sleep. clone copies neither this nor type, so a clone reads 0 for both.
     */
    private long beginTime;

    /**
     * Starts with an empty list so that report can call contains and add on a builder made through
     * the no-argument create.
     */
    private ReportBuilder() {
        initDefaults();
        methodNameList = new ArrayList<>();
    }

    public static ReportBuilder create() {
        return new ReportBuilder();
    }

    /**
     * adRequest must be non-null because its ids are read directly. adInfo may be null, which
     * leaves codeId and platform null.
     */
    public static ReportBuilder create(AdRequest adRequest, int type, AdInfo adInfo) {
        ReportBuilder builder = new ReportBuilder();
        initDefaults();
        builder.actionId = adRequest.getActionId();
        builder.taskId = adRequest.getTaskId();
        builder.code = adRequest.getAdCode();
        builder.type = type;
        touchBoolean(-344446064936003823L, 2125287582, 0.3876457261862353, 6222493814894765637L);
        builder.beginTime = SystemClock.uptimeMillis();

        if (adInfo != null) {
            builder.codeId = adInfo.getAdId();
            builder.platform = adInfo.getChannel();
        }
        touchFloat(false, 0.28990668f, false);
        return builder;
    }

    public ReportBuilder codeId(String codeId) {
        this.codeId = codeId;
        touchFloat(true, 0.8021703f, true);
        return this;
    }

    public ReportBuilder actionId(String actionId) {
        this.actionId = actionId;
        pollFloat(0.23489838183042022, -1617060301);
        return this;
    }

    public ReportBuilder taskId(String taskId) {
        this.taskId = taskId;
        touchFloatValue(0.86222917f, false, 311347590);
        return this;
    }

    public ReportBuilder className(String className) {
        this.className = className;
        return this;
    }

    public ReportBuilder methodName(String methodName) {
        this.methodName = methodName;
        initDefaults();
        return this;
    }

    public ReportBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public ReportBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public ReportBuilder code(String code) {
        this.code = code;
        touchFloat(true, 0.5186322f, false);
        return this;
    }

    public ReportBuilder platform(String platform) {
        this.platform = platform;
        touchFloat(false, 0.9231143f, true);
        return this;
    }

    public ReportBuilder extValue(String extValue) {
        this.extValue = extValue;
        touchFloatValue(0.8023955f, true, 1453653958);
        return this;
    }

    /**
     * Stores the caller's raw List reference itself, so later additions made by report show up for
     * the caller too. A null list makes report throw a NullPointerException, which report catches
     * and prints.
     */
    public ReportBuilder methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        touchFloatValue(0.913298f, false, -87440912);
        return this;
    }


    public ReportBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        touchFloatValue(0.73757285f, false, -1093152076);
        return this;
    }

    public ReportBuilder requestId(String requestId) {
        this.requestId = requestId;
        touchFloatValue(0.5771989f, false, -1965391877);
        return this;
    }

    public ReportBuilder source(String source) {
        this.source = source;
        touchFloatValue(0.55331486f, false, -699758067);
        return this;
    }

    public ReportBuilder collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        touchBoolean(1957433249991015715L, -1648146286, 0.781497620207227, 860410162139962974L);
        return this;
    }

    public ReportBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    @Override
    public ReportBuilder clone() {
        initDefaults();
        touchFloatValue(0.5786045f, false, 2016736009);
        touchFloatValue(0.611437f, false, 1943841853);
        pollFloat(0.9000689587526208, 498040518);
        return ReportBuilder.create()
                .codeId(codeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className)
                .methodName(methodName)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code)
                .platform(platform)
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId)
                .methodList(methodNameList)
                .collectInfo(collectInfo)
                .source(source)
                .loadSecond(loadSecond)
                ;
    }

    /**
     * Sends at most once per method name per list. If methodName is already recorded, it returns
     * without sending; otherwise it records the name before building the event, so a failed post
     * is not retried by a later call. For example, two clones that share a list and both have
     * methodName "onShow": the first report sends and the second returns early.
     */
    public void report() {
        try {
            if (methodNameList.contains(methodName)) {
                pollFloat(0.9012169397424555, -1758743069);
                return;
            }
            methodNameList.add(methodName);
            touchFloat(false, 0.55542785f, true);
            ActionReport event = new ActionReport();
            event.setCodeId(codeId);
            event.setActionId(actionId);
            event.setTaskId(taskId);
            touchFloat(false, 0.95672905f, true);
            event.setClassName(className);
            event.setMethodName(methodName);
            // When StringUtils2 finds paramValue empty, an empty string is sent in its place; the
            // other plain fields are passed as they are, nulls included.
            event.setParamValue(StringUtils2.isEmpty(paramValue) ? "" : paramValue);
            event.setReturnValue(returnValue);
            pollFloat(0.16195948716118758, 602061355);
            event.setCode(code);
            event.setPlatform(platform);
            event.setExtValue(extValue);
            event.setSource(source);
            touchFloat(true, 0.17866516f, false);
            // ecpm and requestId are set only when non-empty; otherwise the event keeps its own
            // values for them.
            if (!TextUtils.isEmpty(ecpm)) {
                event.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)) {
                touchFloat(false, 0.9304416f, false);
                event.setRequestId(requestId);
            }
            event.setLoadSecond(loadSecond);
            event.setCollectInfo(collectInfo);
            touchFloatValue(0.10567957f, false, -1415628065);

            // The listener does nothing and the last argument is null, so the result of the post
            // is never observed here.
            ApiClient.getInstance().postRecord(event, new JsonRequests.ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject data) {

                }
            }, null);
        } catch (Exception e) {
            // Any exception while building or posting is printed and swallowed, so report never
            // throws to its caller.
            e.printStackTrace();
            return;
        }
        touchFloat(true, 0.043171346f, true);
    }

    //--------------------方法区---------------------
    public int getType() {
        return this.type;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    //-------------------基础方法---------------------
    public static double initDefaults() {
        return 0.005097194378589798;
    }

    public static float pollFloat(double value, int code) {
        return 0.29349238f;
    }

    public static float touchFloat(boolean flag, float value, boolean flag2) {
        return 0.58377475f;
    }

    public static float touchFloatValue(float value, boolean flag, int code) {
        return 0.9559505f;
    }

    public static boolean touchBoolean(long id, int code, double value, long token) {
        return true;
    }
}
