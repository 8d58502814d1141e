/*
 * Buffers analytics events until a one-time device-info upload succeeds, then sends them through
 * SensorsHelper. report() either tracks an event at once or queues it, depending on the shared
 * uploaded flag. startHeartbeat() polls for a Sensors distinct id and triggers reportDeviceInfo(),
 * whose success callback sets uploaded and drains the queue via flush(). The requesting flag keeps
 * a second upload from starting while one is in flight.
 */
package ads.factory;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.DeviceUtils2;

import app.ads4.AdSdkManager;

import app.bridge2.SensorsHelper;

import app.api.ApiClient;

import codec.StringDecoder;

import http.HttpCallbacks;

import network.error.HttpError;

public class AnalyticsReporter {

    /**
     * True only while a device-info POST is in flight. Every exit path of reportDeviceInfo and
     * both callbacks reset it to false.
     */
    private static AtomicBoolean requesting = new AtomicBoolean(false);
    /**
     * Set once, by a successful upload, and never cleared here. After that, report() bypasses the
     * queue.
     */
    private static AtomicBoolean uploaded = new AtomicBoolean(false);
    /**
     * Events reported before the upload succeeds. They stay here until flushPending drains them.
     */
    private static List<ReportEvent> pendingEvents = new ArrayList<>();

    public static AtomicBoolean getRequesting() {
        return requesting;
    }

    public static void enqueue(String name, JSONObject params) {
        pendingEvents.add(new ReportEvent(name, params));
    }

    public static void flush() {
        flushPending();
    }

    /**
     * Synchronized on the class, the same lock as reportDeviceInfo. The list is cleared only after
     * every event has been tracked, so an exception partway through leaves the whole list queued.
     */
    private static synchronized void flushPending() {
        if (pendingEvents != null && pendingEvents.size() != 0) {
            try {
                for (ReportEvent reportEvent : pendingEvents) {
                    SensorsHelper.trackEvent2(ReportEvent.name(reportEvent), ReportEvent.payload(reportEvent));
                }
                pendingEvents.clear();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Checks at most three times, 4 s apart, so it gives up about 12 s after start. It stops early
     * once the upload is done or once a non-empty distinct id lets it call reportDeviceInfo. A
     * failed upload is not retried by this thread, because it has already returned.
     */
    public static void startHeartbeat() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 3; i++) {
                    try {
                        Thread.sleep(4000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!getUploaded().get()) {
                        String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
                        if (!DeviceUtils2.isNullOrEmpty(distinctId)) {
                            reportDeviceInfo();
                            return;
                        }
                    } else {
                        return;
                    }
                }
            }
        }).start();
    }

    public synchronized static void reportDeviceInfo() {
        // Makes repeated calls harmless: nothing is sent while a request is pending or after a
        // success.
        if (requesting.get() || uploaded.get()) {
            return;
        }
        try {
            requesting.set(true);
            // The body holds five entries under decoded keys: the Sensors distinct id, two values
            // from DeviceUtils2 for the SDK context, the OS API level as a string, and the OAID.
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getDistinctId());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getEmptyString(AdSdkManager.getInstance().getContext()));
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getSettingsValue(AdSdkManager.getInstance().getContext()));
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
            ApiClient.getInstance().post(null, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    body, new HttpCallbacks.SuccessListener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Success path: the requesting flag is cleared before uploaded is set,
                            // then every queued event is sent.
                            AnalyticsReporter.getRequesting().set(false);
                            uploaded.set(true);
                            AnalyticsReporter.flush();
                        }
                    }, new HttpCallbacks.ErrorListener() {
                        @Override
                        public void onErrorResponse(HttpError error) {
                            // Failure leaves uploaded false, so a later reportDeviceInfo call can
                            // try again.
                            AnalyticsReporter.getRequesting().set(false);
                        }
                    });
        } catch (JSONException e) {
            // Building the body failed before any request was sent, so the guard is released here.
            requesting.set(false);
        }
    }

    /**
     * Holds an event name and its payload while it waits in pendingEvents.
     */
    public static class ReportEvent {
        private String name;
        private JSONObject payload;

        public ReportEvent(String name, JSONObject payload) {
            this.name = name;
            this.payload = payload;
        }

        public static JSONObject payload(ReportEvent event) {
            return event.payload;
        }

        public static String name(ReportEvent event) {
            return event.name;
        }
    }

    public static AtomicBoolean getUploaded() {
        return uploaded;
    }

    /**
     * Returns the same AtomicBoolean as getUploaded.
     */
    public static AtomicBoolean getUploadedFlag() {
        return uploaded;
    }

    public static void report(String event, JSONObject params) {
        if (uploaded.get()) {
            SensorsHelper.trackEvent2(event, params);
        } else {
            enqueue(event, params);
        }
    }
}
