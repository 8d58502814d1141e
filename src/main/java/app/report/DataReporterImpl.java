/*
 * Sends data reports and log text through service objects obtained from an RPC factory with one
 * gateway URL. getInstance() keeps one shared instance. report() hands each request to a
 * background ReportTask, then polls the static lastResult slot until a value appears or the wait
 * runs out. The result comes back only through that static slot, written by setLastResult(), while
 * getReportService() exposes the report service outside the instance.
 */
package app.report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.StringUtil;

public class DataReporterImpl
implements DataReporter {
    public BugTrackMessageService bugTrackService;
    public w rpcFactory;
    public DataReportService reportService;
    /**
     * Static and shared by every call to report(). Reports are serialised on REPORT_LOCK, so only
     * one report uses the slot at a time.
     */
    public static volatile DataReportResult lastResult;
    private static final Object REPORT_LOCK = new Object();
    public static DataReporterImpl instance;

    /**
     * Only the first call creates the instance, so its context and gateway URL are used for all
     * later callers.
     */
    public synchronized static DataReporterImpl getInstance(Context context, String string) {
        if (null == instance) {
            instance = new DataReporterImpl(context, string);
        }
        return instance;
    }

    public DataReporterImpl(Context context, String gatewayUrl) {
        this.rpcFactory = null;
        this.bugTrackService = null;
        this.reportService = null;
        aa rpcConfig = new aa();
        rpcConfig.a(gatewayUrl);
        this.rpcFactory = new h(context);
        this.bugTrackService = this.rpcFactory.a(BugTrackMessageService.class, rpcConfig);
        this.reportService = this.rpcFactory.a(DataReportService.class, rpcConfig);
    }

    @Override
    public boolean logCollect(String logContent) throws JSONException {
        if (StringUtil.isEmpty(logContent)) {
            return false;
        }
        boolean result = false;
        if (this.bugTrackService != null) {
            String returnLog = null;
            try {
                logContent = StringUtil.encode(logContent);
                returnLog = this.bugTrackService.logCollect(logContent);
            }
            catch (Throwable e) {
                // a failed RPC leaves returnLog null
            }
            if (!StringUtil.isEmpty(returnLog)) {
                JSONObject resultJson = new JSONObject(returnLog);
                result = (Boolean)resultJson.get("success");
            }
        }
        return result;
    }

    public static DataReportResult getLastResult() {
        return lastResult;
    }

    @Override
    public DataReportResult report(DataReportRequest dataReportReq) throws InterruptedException {
        if (dataReportReq == null) {
            return null;
        }
        // The lock is static and shared by all instances, so concurrent callers wait behind the
        // full poll of each earlier report.
        synchronized (REPORT_LOCK) {
            if (this.reportService != null) {
                // Cleared first so the loop waits for this request's result rather than an earlier
                // one.
                lastResult = null;
                new Thread(new ReportTask(this, dataReportReq)).start();
                // poll for the background result, giving up after five minutes
                for (int i = 300000; lastResult == null && i >= 0; i -= 50) {
                    // 300000 ms in 50 ms steps is about 6000 polls; an interrupt ends report()
                    // with InterruptedException, and a slot still empty after the last poll
                    // returns null.
                    Thread.sleep(50L);
                }
            }
            return lastResult;
        }
    }

    /**
     * Returns the value just stored.
     */
    public static DataReportResult setLastResult(DataReportResult dataReportResult) {
        lastResult = dataReportResult;
        return lastResult;
    }

    public static DataReportService getReportService(DataReporterImpl dataReporterImpl) {
        return dataReporterImpl.reportService;
    }
}
