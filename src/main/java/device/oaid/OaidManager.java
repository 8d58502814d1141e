/*
 * Caches the OAID and six other device identifiers in static volatile fields, filling each one
 * from OaidSupport the first time it is asked for. Each getter uses double-checked locking on the
 * class object so that one thread does the lookup, and it turns a null result into an empty
 * string. The OAID path differs: when no value is available straight away, it starts an
 * asynchronous request, and the listener stores the answer later through setOaid. init hands the
 * Application to OaidSupport, and repeated calls return early.
 */
package device.oaid;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

public final class OaidManager {
    private OaidManager() {
    }

    /**
     * Volatile so that the unlocked first check in each getter sees values other threads wrote
     * under the lock.
     */
    private static volatile String cachedOaid;
    private static volatile String cachedDeviceIdA;
    private static volatile String cachedDeviceIdB;
    private static volatile String cachedDeviceIdC;
    private static volatile String cachedDeviceIdD;
    private static volatile String cachedDeviceIdE;
    private static volatile String cachedDeviceIdF;
    /**
     * Set only after OaidSupport.init returns, so if that init throws the flag stays false and the
     * next call tries again.
     */
    private static volatile boolean initialized;

    public static void init(Application context) {
        if (initialized) return;
        synchronized (OaidManager.class) {
            if (initialized) return;
            OaidSupport.init(context);
            initialized = true;
        }
    }

    /**
     * Returns the cached OAID, or an empty string while the asynchronous request is still pending.
     * A later call sees the value once the listener has stored it.
     */
    public static String getOaid(final Context context) {
        // Empty counts as missing here, unlike the null-only checks in most other getters, so an
        // empty value is queried again on the next call.
        if (TextUtils.isEmpty(cachedOaid)) {
            synchronized (OaidManager.class) {
                if (TextUtils.isEmpty(cachedOaid)) {
                    cachedOaid = OaidSupport.queryOaid();
                    if (cachedOaid == null || cachedOaid.length() == 0) {
                        // 没有现成的 oaid 时异步请求，结果通过回调写入缓存
                        OaidSupport.requestOaid(context, new OaidListener() {
                            @Override
                            public void onOAIDGetComplete(String str) {
                                setOaid(str);
                            }

                            @Override
                            public void onOAIDGetError(Exception exception) {
                                // A failure stores an empty string, which the next getOaid call
                                // treats as missing, so it triggers a fresh query.
                                setOaid("");
                            }
                        });
                    }
                }

            }
        }
        // Turns a null left by queryOaid or by a listener into an empty string before returning.
        if (cachedOaid == null) cachedOaid = "";
        return cachedOaid;
    }

    /**
     * Writes without taking the class lock, so a callback can replace the value at any time.
     * Returns its argument unchanged.
     */
    public static String setOaid(String str) {
        cachedOaid = str;
        return str;
    }


    public static String getDeviceIdA() {
        // Only null triggers a lookup. For example, a null from queryDeviceIdA is stored as "" and
        // never queried again, so the first result is kept for good.
        if (cachedDeviceIdA == null) {
            synchronized (OaidManager.class) {
                if (cachedDeviceIdA == null) {
                    cachedDeviceIdA = OaidSupport.queryDeviceIdA();
                }
            }
        }
        if (cachedDeviceIdA == null) cachedDeviceIdA = "";
        return cachedDeviceIdA;
    }

    public static String getDeviceIdB() {
        // Like getOaid, this treats empty as missing, so it queries again on each call until
        // OaidSupport returns a non-empty value.
        if (TextUtils.isEmpty(cachedDeviceIdB)) {
            synchronized (OaidManager.class) {
                if (TextUtils.isEmpty(cachedDeviceIdB)) {
                    cachedDeviceIdB = OaidSupport.queryDeviceIdB();
                }
            }
        }
        if (cachedDeviceIdB == null) cachedDeviceIdB = "";
        return cachedDeviceIdB;
    }

    /**
     * C, D and E follow the same pattern as A but pass the caller's Context on to OaidSupport. The
     * Context is used only while the field is still null; once it holds a value, later calls
     * return the cached value.
     */
    public static String getDeviceIdC(final Context context) {
        if (cachedDeviceIdC == null) {
            synchronized (OaidManager.class) {
                if (cachedDeviceIdC == null) {
                    cachedDeviceIdC = OaidSupport.queryDeviceIdC(context);
                }
            }
        }
        if (cachedDeviceIdC == null) {
            cachedDeviceIdC = "";
        }
        return cachedDeviceIdC;
    }

    public static String getDeviceIdD(final Context context) {
        if (cachedDeviceIdD == null) {
            synchronized (OaidManager.class) {
                if (cachedDeviceIdD == null) {
                    cachedDeviceIdD = OaidSupport.queryDeviceIdD(context);
                }
            }
        }
        if (cachedDeviceIdD == null) {
            cachedDeviceIdD = "";
        }
        return cachedDeviceIdD;
    }

    public static String getDeviceIdE(final Context context) {
        if (cachedDeviceIdE == null) {
            synchronized (OaidManager.class) {
                if (cachedDeviceIdE == null) {
                    cachedDeviceIdE = OaidSupport.queryDeviceIdE(context);
                }
            }
        }
        if (cachedDeviceIdE == null) {
            cachedDeviceIdE = "";
        }
        return cachedDeviceIdE;
    }

    public static String getDeviceIdF() {
        if (cachedDeviceIdF == null) {
            synchronized (OaidManager.class) {
                if (cachedDeviceIdF == null) {
                    cachedDeviceIdF = OaidSupport.queryDeviceIdF();
                }
            }
        }
        if (cachedDeviceIdF == null) {
            cachedDeviceIdF = "";
        }
        return cachedDeviceIdF;
    }

}
