/*
 * Builds one shared instance around the settingsClient and engine objects, uploads the app ID, app
 * name, device ID, region and SDK version codes through settingsClient, and passes settings JSON
 * read from engine on to registered listeners. Startup runs prepare, then ensureDeviceId, which
 * waits for a device-ID callback while the ID is empty, then initialize, which creates the
 * instance, uploads the parameters and switches settings on. The constructor registers the
 * instance with engine, and oNotify(0) stores engine.a in a static field that addListener replays
 * to listeners added later.
 */
package video.settings;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.proguard.cp.a_2;
import com.bytedance.sdk.dp.proguard.cp.b;
import com.bytedance.sdk.dp.proguard.cp.c;
import com.pandora.common.env.Env;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.MapCallback;
import app.log.Logger;

public class VideoSettingsManager implements b {

    /**
     * Created lazily by getInstance; while it is null, uploadParams and setSettingsEnabled return
     * without doing anything.
     */
    private static VideoSettingsManager instance = null;
    private static String TAG = "TTVideoSettingManager";
    private static ArrayList<SettingsUpdateListener> listeners = new ArrayList<>();
    /**
     * The last value taken from engine.a in oNotify; an update that reads null resets it to null.
     */
    private static JSONObject cachedSettings = null;

    private c engine;
    private a_2 settingsClient;
    private Context context;

    /**
     * If c.a(context) throws, engine stays null and the instance is never registered through
     * engine.a(this).
     */
    private VideoSettingsManager(Context ctx) {
        context = ctx;
        settingsClient = a_2.a(ctx);
        a_2.a("vas-hl-x.snssdk.com");
        try {
            engine = c.a(context);
            engine.a(false);
            engine.a(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The replay and the add both happen under the class lock that oNotify also takes, so no
     * update can slip in between them. A listener that is already registered gets the replay again
     * but is not added twice.
     */
    public static void addListener(SettingsUpdateListener listener) {
        synchronized (VideoSettingsManager.class) {
            if (cachedSettings != null) {
                listener.onUpdated(cachedSettings);
            }
            if (listeners != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public static synchronized boolean isInitialized() {
        return instance != null;
    }

    /**
     * With no log client, or with a device ID already set, initialization runs at once. Otherwise
     * it is deferred until the device-ID callback fires and calls start.
     */
    private static void ensureDeviceId(final Context ctx) {
        if (Env.getAppLogClient() == null) {
            initialize(ctx);
            return;
        }
        if (TextUtils.isEmpty(Env.getAppLogClient().getDeviceID())) {
            Env.getAppLogClient().Ṙ(new MapCallback() {
                @Override
                public void onResult(Map map) {
                    // A null map makes the log line show an empty string.
                    Object did = map != null ? map.get("did") : "";
                    Logger.log(TAG, "did callback:" + did);
                    start(ctx);
                }
            });
        } else {
            initialize(ctx);
        }
    }

    /**
     * Each dotted part shifts the running code by a factor of 100: "1.2.3" gives 1, then 102, then
     * 10203. A non-numeric part throws NumberFormatException, which uploadParams catches, so that
     * version key is left out.
     */
    private static int parseVersionCode(String versionName) {
        if (versionName == null || versionName.isEmpty()) {
            return 0;
        }
        String[] parts = versionName.split("\\.");
        // Splitting "." or ".." yields an empty array, because split drops trailing empty strings,
        // so such input also gives 0.
        if (parts.length <= 0) {
            return 0;
        }
        int code = 0;
        int weight = 100;
        for (int i = 0; i < parts.length; i++) {
            if (i == 0) {
                code = Integer.parseInt(parts[i]);
            } else {
                code = (code * weight) + Integer.parseInt(parts[i]);
            }
        }
        return code;
    }

    /**
     * Long.parseLong throws on a non-numeric app ID, and nothing here catches it, so the exception
     * leaves initialize.
     */
    private static void uploadParams() {
        VideoSettingsManager manager = instance;
        if (manager == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("aid", Long.parseLong(Env.getAppID()));
        params.put("app_name", Env.getAppName());
        if (Env.getAppLogClient() != null) {
            String deviceId = Env.getAppLogClient().getDeviceID();
            if (!TextUtils.isEmpty(deviceId)) {
                params.put("device_id", deviceId);
            }
        }
        // Only these two literal region strings are mapped; any other value adds no region key.
        if (Env.getAppRegion() != null) {
            if (Env.getAppRegion().equals("china")) {
                params.put("region", "cn-north-1");
            } else if (Env.getAppRegion().equals("amercia")) {
                params.put("region", "us-east-1");
            }
        }
        VersionSources.VersionSource[] sources = VersionSources.sources;
        int i = 0;
        int len = sources.length;
        // Any failure while reading a version, such as a missing class, a missing public field, a
        // non-String value or an unparsable name, is swallowed, and that source is skipped.
        while (true) {
            int i5 = len;
            if (i >= i5) {
                break;
            }
            VersionSources.VersionSource source = sources[i];
            try {
                Field field = Class.forName(source.packageName + "." + source.className)
                        .getField("VERSION_NAME");
                field.setAccessible(true);
                String versionName = (String) field.get(null);
                if (!TextUtils.isEmpty(versionName)) {
                    params.put(source.versionKey, parseVersionCode(versionName));
                }
            } catch (Exception e) {
            }
            i++;
            len = i5;
        }
        manager.sendParams(params);
    }

    /**
     * The parameters are nested under the key a_2.b before being passed to settingsClient.a.
     */
    private void sendParams(Map<String, Object> params) {
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put(a_2.b, params);
        settingsClient.a(bodyMap);
    }

    /**
     * The instance must exist first, because uploadParams and setSettingsEnabled silently do
     * nothing while it is null.
     */
    private static void initialize(Context ctx) {
        getInstance(ctx);
        uploadParams();
        setSettingsEnabled(true);
    }

    public static String getTag() {
        return TAG;
    }

    public static void prepare(Context ctx) {
        ensureDeviceId(ctx);
    }

    public static void start(Context ctx) {
        initialize(ctx);
    }

    public static JSONObject getCachedSettings() {
        return cachedSettings;
    }

    /**
     * Does nothing until initialize has created the instance.
     */
    public static void setSettingsEnabled(boolean enabled) {
        if (instance != null) {
            instance.settingsClient.b(false);
            instance.settingsClient.a(enabled);
        }
    }

    /**
     * Runs prepare on the main thread 3000 ms later, with the application context from Env.
     */
    public static void schedulePrefetch() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                VideoSettingsManager.prepare(Env.getApplicationContext());
            }
        }, 3000L);
    }

    /**
     * Synchronized so that concurrent first calls build a single instance; the context is used
     * only by the call that creates it.
     */
    public static synchronized VideoSettingsManager getInstance(Context ctx) {
        if (instance == null) {
            instance = new VideoSettingsManager(ctx);
        }
        return instance;
    }

    /**
     * Only event 0 is handled. The JSON is stored even when it is null, which stops addListener
     * from replaying, and listeners are called in registration order while the class lock is held.
     */
    @Override
    public void oNotify(int event) {
        if (event == 0) {
            synchronized (VideoSettingsManager.class) {
                JSONObject json = engine.a;
                cachedSettings = json;
                if (json == null) {
                    return;
                }
                Logger.log(TAG, "settings update json:" + cachedSettings.toString());
                if (listeners == null) {
                    return;
                }
                for (SettingsUpdateListener listener : listeners) {
                    listener.onUpdated(cachedSettings);
                }
            }
        }
    }
}
