/*
 * Reporting contract with a report call that may block and be interrupted, and a log upload whose
 * success comes back as a boolean.
 */
package app.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public abstract interface DataReporter {
    public abstract DataReportResult report(DataReportRequest dataReportReq) throws InterruptedException;
    public abstract boolean logCollect(String string) throws JSONException;
}
