/*
 * Builds a crash report from a message on a background worker, assembles it as the DART crash
 * type, merges the optional custom, long custom and filter maps into its JSON, sends it, and
 * passes the send result to an optional callback. report and reportSimple both funnel into
 * reportInternal, which only schedules the work, so the caller returns before anything is
 * assembled or sent. A failure inside the task leaves the result false, and the callback still
 * receives it. If posting the task itself fails, the error is swallowed and no callback runs.
 */
package crash.upload;

import android.content.Context;

import androidx.annotation.Nullable;

import com.apm.insight.CrashType;

import java.util.Map;

import org.json.JSONObject;

import runtime.UploadCallback;
import runtime.AppContext;

import sender.CrashSender;

import assembly.CrashAssembler;

import worker.JsonParser;

import model.CrashBody;

public class CrashUploader {
    public static void report(final String message, @Nullable final Map<? extends String, ? extends String> custom, @Nullable final Map<String, String> longCustom, @Nullable UploadCallback callback) {
        // Passes null filters, so this path never adds a "filters" object.
        reportInternal(message, custom, longCustom, null, callback);
    }

    public static void reportInternal(final String message, @Nullable final Map<? extends String, ? extends String> custom, @Nullable final Map<String, String> longCustom, @Nullable final Map<String, String> filters, @Nullable final UploadCallback callback) {
        // Captured on the calling thread, so the report is stamped with the time report was called
        // rather than when the worker runs. The same value is passed to send.
        final long startTime = System.currentTimeMillis();
        try {
            JsonParser.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // Stays false unless send returns normally, so an exception in assembly or
                    // sending reaches the callback as false.
                    boolean result = false;
                    try {
                        Context context = AppContext.getContext();
                        // 讲数据综合构造成json
                        CrashBody data = CrashBody.create(startTime, context, message);
                        data = CrashAssembler.getInstance().assemble(CrashType.DART, data);
                        if (custom != null) {
                            // Reuses any "custom" object the assembler already produced, so the
                            // caller's entries are merged into it instead of replacing it.
                            JSONObject customObj = data.getJson().optJSONObject("custom");
                            if (customObj == null) {
                                customObj = new JSONObject();
                            }
                            CrashBody.putAll(customObj, custom);
                            // Needed because an object created just above is not yet attached to
                            // the report. Re-putting an existing object is harmless.
                            data.put("custom", customObj);
                        }
                        if (longCustom != null) {
                            JSONObject longCustomObj =
                                    data.getJson().optJSONObject("custom_long");
                            if (longCustomObj == null) {
                                longCustomObj = new JSONObject();
                            }
                            CrashBody.putAll(longCustomObj, longCustom);
                            data.put("custom_long", longCustomObj);
                        }
                        if (filters != null) {
                            // An existing "filters" object is already inside the report, so it is
                            // filled in place. Only a newly created one has to be attached first.
                            JSONObject filterObj = data.getJson().optJSONObject("filters");
                            if (filterObj == null) {
                                filterObj = new JSONObject();
                                data.put("filters", filterObj);
                            }
                            CrashBody.putAll(filterObj, filters);
                        }
                        result = CrashSender.getInstance().send(startTime, data.getJson());
                    } catch (Throwable e) {
                    }
                    // Runs on the worker thread. The callback's own exceptions are caught so they
                    // cannot escape the task.
                    if (callback != null) {
                        try {
                            callback.onComplete(result);
                        } catch (Throwable e) {
                        }
                    }
                }
            });
        } catch (Throwable e) {
        }
    }

    /**
     * Sends with no custom data, no filters and no callback, so the send result is not observed.
     */
    public static void reportSimple(final String message) {
        report(message, null, null, null);
    }

}
