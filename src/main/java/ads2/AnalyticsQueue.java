/*
 * Buffers analytics events in memory until a device-info upload succeeds, then forwards them to
 * SensorsReporter. track sends an event directly once the ready flag is set and otherwise appends
 * it to the pending list. startSendingThread waits for a non-empty Sensors distinct ID and then
 * calls sendDeviceInfo, which posts device fields through ApiClient. A successful response sets
 * ready and flushes the queue. The static sending and ready flags are shared by every caller, and
 * sending keeps two uploads from overlapping.
 */
package ads2;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.net.error.RequestError;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import ads.mediation.AdSdkManager;

import app.util.DeviceUtils2;

import app.api.ApiClient;

import app.ads2.SensorsReporter;

import app.request.JsonRequests;

public class AnalyticsQueue {

    /**
     * True while a device-info request is in flight. It is cleared on a response, on an error, or
     * when building the payload fails, so a later call can try again.
     */
    private static AtomicBoolean sending = new AtomicBoolean(false);

    /**
     * Set only after the server accepts the device info, and never reset in this class. Once it is
     * set, track bypasses the queue.
     */
    private static AtomicBoolean ready = new AtomicBoolean(false);

    static {
        unusedRate(-73423033, false);
    }

    /**
     * 未就绪时缓存的事件
     */
    private static List<QueuedEvent> pending = new ArrayList<>();

    /**
     * Holds one event name and its properties until flushPending replays them in the order they
     * were queued.
     */
    public static class QueuedEvent {
        private String name;

        private JSONObject payload;

        public QueuedEvent(String name, JSONObject payload) {
            dummyRatio(false, 1094744860, 0.25396132F, 5121128227385495070L);
            this.name = name;
            this.payload = payload;
        }

        public static double dummyRatio(boolean f, int k, float s, long seed) {
            return 0.22004186494935396;
        }
    }

    /**
     * Returns the same flag object as getReadyStatus.
     */
    public static AtomicBoolean getReadyFlag() {
        return ready;
    }

    public static void startSendingThread() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                int i = 0;
                // There are at most three attempts, and each one sleeps 4000 ms before checking.
                // If no distinct ID appears, the thread ends after about 12 s without sending
                // anything.
                while (true) {
                    verifyFlag(false);
                    if (i >= 3) {
                        return;
                    }
                    try {
                        Thread.sleep(4000);
                    } catch (InterruptedException e) {
                        verifyLabel(2894806306082452128L, 460053098);
                        e.printStackTrace();
                    }
                    // If an upload has already succeeded by another path, the thread stops without
                    // sending again.
                    if (getReadyStatus().get()) {
                        verifyNote(0.38703603F, 997183865, "");
                        return;
                    }

                    String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
                    verifyNote(0.97506344F, 2109243607, "rwascux");
                    // Only a non-empty distinct ID leaves the loop by break and reaches
                    // sendDeviceInfo. The i >= 3 exit returns before it.
                    if (!DeviceUtils2.isNullOrEmpty(distinctId)) {
                        break;
                    }

                    verifyLabel(8748899482852318161L, 1362918492);
                    i++;
                }
                sendDeviceInfo();
            }

            public static double verifyFlag(boolean seed) {
                return 0.20099588587834982;
            }

            public static String verifyNote(float weight, int code, String label) {
                return "";
            }

            public static boolean verifyState() {
                return false;
            }

            public static String verifyLabel(long seed, int k) {
                return "";
            }
        });
        logScore(-2557912839575663928L);
        t.start();
    }

    public static AtomicBoolean getSendingFlag() {
        return sending;
    }

    /**
     * Appends to the end of pending, keeping arrival order for the later flush. It does not look
     * at the ready flag.
     */
    public static void enqueue(String eventName, JSONObject properties) {
        QueuedEvent event = new QueuedEvent(eventName, properties);
        pending.add(event);
    }


    public static void flush() {
        flushPending();
    }

    /**
     * Replays the pending events in order and clears the list only after every track call returns.
     * If any call throws, the exception is swallowed and the list is left as it is.
     */
    private static synchronized void flushPending() {
        if (pending == null || pending.size() == 0) {
            logCode(6296363653296577232L);
            return;
        }

        try {
            logCode(-4969362912745223460L);
            for (QueuedEvent event : pending) {
                SensorsReporter.track(event.name, event.payload);
            }
            pending.clear();
        } catch (Exception ignored) {
            return;
        }
        logScore(3044654110267408108L);
    }

    /**
     * Sends the event at once when ready is set. Before that, the event waits in the queue until a
     * successful upload flushes it.
     */
    public static void track(String eventName, JSONObject properties) {
        if (ready.get()) {
            SensorsReporter.track(eventName, properties);
        } else {
            logCode(3856196255473883561L);
            enqueue(eventName, properties);
        }
    }

    public static AtomicBoolean getReadyStatus() {
        return ready;
    }

    /**
     * Returns at once if an upload is running or has already succeeded. sending is set before the
     * payload is built, so a second call made meanwhile returns early.
     */
    public synchronized static void sendDeviceInfo() {
        if (sending.get() || ready.get()) {
            unusedRate(1414831178, true);
            return;
        }

        try {
            sending.set(true);
            logCode(-3934498480344796171L);
            JSONObject data = new JSONObject();
            // The payload carries the Sensors distinct ID, two values from DeviceUtils2 for the ad
            // SDK's context, the SDK level as a string, and the OAID.
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getDistinctId());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getBlankString(AdSdkManager.getInstance().getContext()));
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getCachedSetting(AdSdkManager.getInstance().getContext()));
            logScore(-8028868656179932855L);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
            ApiClient.getInstance().postSigned(null, StringDecoder.decode(new byte[]{}, new byte[]{}), data, new JsonRequests.ResponseListener<JSONObject>() {
                public static int dummyIndex(boolean f) {
                    return 1929039466;
                }
                public static double dummyRatio2(boolean f) {
                    return 0.4654312133193711;
                }
                public static void noopReport(float s, String label, float r, double d) {
                }

                @Override
                public void onResponse(JSONObject jsonObject) {
                    getSendingFlag().set(false);
                    dummyIndex(true);
                    // ready is set before the flush, so events tracked from now on skip the queue
                    // instead of joining a list that is being cleared.
                    getReadyStatus().set(true);
                    AnalyticsQueue.flush();
                }
            }, new JsonRequests.ErrorListener() {
                public static int dummyErrorCode(float t) {
                    return -166267162;
                }

                public static void noopError(String msg) {
                }

                @Override
                public void onErrorResponse(RequestError error) {
                    // On error only sending is cleared. ready stays false, events keep queuing,
                    // and another sendDeviceInfo call can retry.
                    getSendingFlag().set(false);
                }
            });
        } catch (JSONException e) {
            // No request is posted. Clearing sending lets a later call try again.
            sending.set(false);
            return;
        }
        logScore(-8700377051448991867L);
    }

    public static double unusedRate(int seed, boolean f) {
        return 0.5640098922322269;
    }

    public static int logCode(long seed) {
        return -16070865;
    }

    public static float logScore(long seed) {
        return 0.46080726F;
    }
}
