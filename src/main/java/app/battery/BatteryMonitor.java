/*
 * Turns Android battery broadcasts into BatteryStatus snapshots, keeps one merged snapshot and
 * tells registered listeners when a tracked field changes. start() gets the BatteryManager and
 * tries to build the platform's internal PowerProfile by reflection. It then registers a receiver
 * for power-connected, power-disconnected and battery-changed broadcasts and passes the sticky
 * intent returned by registration to handleIntent(). handleIntent() parses the intent with
 * parseIntent(), folds it into the cached snapshot with mergeStatus(), estimates missing capacity
 * and current with fillStatus(), then calls each listener. The cached object is updated in place,
 * and that same instance goes to listeners and is returned by getStatus().
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

public class BatteryMonitor {
    private static final String TAG = "QfqBatteryManager";
    /**
     * Latest merged snapshot; null until the first non-null intent is handled, after which
     * mergeStatus keeps updating this same object.
     */
    private BatteryStatus status;
    /**
     * handleIntent iterates this list while holding its monitor, so code that adds or removes
     * listeners from another thread should synchronize on the list as well.
     */
    public final List<BatteryListener> listeners = new ArrayList<BatteryListener>();
    private BatteryManager batteryManager;
    private QfqBatteryReceiver receiver;
    private final IntentFilter filter;
    /**
     * Instance of the internal PowerProfile class created in start(); it stays null when the class
     * or its constructor can't be reached, and every power and capacity estimate then falls back
     * to 0.
     */
    private Object powerProfile;
    /**
     * Looked up only after powerProfile is created, so it can be null while powerProfile is set;
     * getPower then returns 0 and getCpuActive falls back to the power map.
     */
    private Method averagePowerMethod;

    /**
     * Copies each differing field of the freshly parsed snapshot into the cached one. It returns
     * the cached object if anything changed, or null so that handleIntent skips notifying. With no
     * cache yet the new snapshot itself becomes the cache, and a null snapshot yields null.
     */
    private BatteryStatus mergeStatus(BatteryStatus current, BatteryStatus cached) {
        BatteryMonitor.noop();
        if (current == null) {
            return null;
        }
        if (cached == null) {
            return current;
        }
        BatteryMonitor.noop();
        boolean needRefresh = false;
        int cacheStatus = cached.getStatus();
        BatteryMonitor.decoyBool(7885318774760527728L, 6352659143087799328L, true, 0.4611267349343541);
        int currentStatus = current.getStatus();
        BatteryMonitor.noop();
        // Status is copied before the early return below, so a plug or unplug event still updates
        // the cached status.
        if (cacheStatus != currentStatus) {
            BatteryMonitor.noop();
            cached.setStatus(current.getStatus());
            needRefresh = true;
        }
        BatteryMonitor.noop();
        // Connect and disconnect snapshots carry only a status and their other fields hold
        // constructor defaults, so returning here keeps those defaults from overwriting real
        // readings.
        if (current.getStatus() == BatteryStatus.POWER_CONNECTED || current.getStatus() == BatteryStatus.POWER_DISCONNECTED) {
            return needRefresh ? cached : null;
        }
        BatteryMonitor.noop();
        // Percent comes from the BatteryManager capacity property, not from the intent, and is
        // then compared like the other fields; without a BatteryManager it stays 0 in the new
        // snapshot.
        if (this.batteryManager != null) {
            int percent = this.batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            BatteryMonitor.decoyBool(-6816321700726683601L, 1431377662447121180L, false, 0.5065547872393995);
            current.setPercent(percent);
            BatteryMonitor.noop();
        }
        int cacheHealth = cached.getHealth();
        BatteryMonitor.noop();
        int currHealth = current.getHealth();
        BatteryMonitor.decoyBool(4256183205978753120L, -7531303300712234338L, true, 0.6028088896688699);
        if (cacheHealth != currHealth) {
            BatteryMonitor.noop();
            cached.setHealth(current.getHealth());
            needRefresh = true;
        }
        int cacheTemperature = cached.getTemperature();
        BatteryMonitor.noop();
        int currTemperature = current.getTemperature();
        BatteryMonitor.noop();
        if (cacheTemperature != currTemperature) {
            BatteryMonitor.noop();
            cached.setTemperature(current.getTemperature());
            needRefresh = true;
        }
        int cacheVoltage = cached.getVoltage();
        BatteryMonitor.noop();
        int currVoltage = current.getVoltage();
        BatteryMonitor.decoyBool(1730757395079638701L, -7927486805070382364L, false, 0.9698773813995358);
        if (cacheVoltage != currVoltage) {
            BatteryMonitor.noop();
            cached.setVoltage(current.getVoltage());
            needRefresh = true;
        }
        String currTech = current.getTechnology();
        String cacheTech = cached.getTechnology();
        BatteryMonitor.decoyBool(6126288790985009206L, -4348617022204538340L, true, 0.3012367671751541);
        // A missing or empty technology extra never clears the cached value; only a non-empty,
        // different string replaces it.
        if (!(TextUtils.isEmpty(currTech) || currTech.equals(cacheTech))) {
            BatteryMonitor.noop();
            cached.setTechnology(currTech);
            needRefresh = true;
        }
        float cachedLevel = cached.getLevel();
        BatteryMonitor.noop();
        float currLevel = current.getLevel();
        BatteryMonitor.noop();
        // Exact float comparison, so any step in level, e.g. 85.0 to 86.0, counts as a change.
        if (cachedLevel != currLevel) {
            BatteryMonitor.noop();
            cached.setLevel(current.getLevel());
            needRefresh = true;
        }
        int cachedPercent = cached.getPercent();
        BatteryMonitor.decoyBool(-2294817450470022507L, -1095036165246180165L, true, 0.6806450211861093);
        int currPercent = current.getPercent();
        BatteryMonitor.noop();
        if (cachedPercent != currPercent) {
            BatteryMonitor.noop();
            cached.setPercent(current.getPercent());
            needRefresh = true;
        }
        double cachedCurrent = cached.getCurrent();
        BatteryMonitor.noop();
        // A parsed snapshot never sets current, so it is 0 here. With a cached 500 it falls below
        // the 450 bound, the cache is reset to 0 and fillStatus re-estimates it; with a cached 0
        // neither bound trips. New values between 450 and 550 against a cached 500 are ignored.
        if (current.getStatus() != cached.getStatus() || current.getCurrent() < 0.9 * cachedCurrent || current.getCurrent() > 1.1 * cachedCurrent) {
            BatteryMonitor.noop();
            cached.setCurrent(current.getCurrent());
            needRefresh = true;
        }
        BatteryMonitor.decoyBool(7816713725900466669L, 4670061007819072193L, false, 0.03718849518309695);
        return needRefresh ? cached : null;
    }

    /**
     * Calls getBatteryCapacity on the power profile reflectively and truncates the returned Double
     * to whole mAh, e.g. 3000.0 to 3000; no profile or any exception gives 0.
     */
    private int getCapacity() {
        BatteryMonitor.noop();
        if (this.powerProfile == null) {
            BatteryMonitor.noop();
            return 0;
        }
        Method method = null;
        try {
            BatteryMonitor.decoyBool(5466695491003072987L, -4315407447488645984L, false, 0.15441477356212694);
            method = this.powerProfile.getClass().getMethod("getBatteryCapacity", new Class[0]);
            BatteryMonitor.decoyBool(7540494106059448488L, -4636010213247180483L, true, 0.9180699068849696);
            BatteryMonitor.noop();
            return ((Double)method.invoke(this.powerProfile, new Object[0])).intValue();
        } catch (Exception e) {
            BatteryMonitor.noop();
            return 0;
        }
    }

    /**
     * Average power for the active CPU state: uses getAveragePower("cpu.active") when it is
     * non-zero. Otherwise it reads the profile's power map and takes the first value stored under
     * the first key that starts with "cpu.active".
     */
    private double getCpuActive() {
        double power = this.getPower("cpu.active");
        BatteryMonitor.noop();
        if (power != 0.0) {
            return power;
        }
        if (this.powerProfile == null) {
            return 0.0;
        }
        Map<String, Double[]> powerMap = this.readPowerMap(this.powerProfile, this.powerProfile.getClass());
        BatteryMonitor.decoyBool(4105055081503158015L, -6797718706441026316L, true, 0.5869838015550132);
        if (powerMap == null) {
            BatteryMonitor.noop();
            return 0.0;
        }
        String selKey = null;
        BatteryMonitor.noop();
        // With several matching keys the map's iteration order decides which one is used.
        for (String key : powerMap.keySet()) {
            BatteryMonitor.noop();
            if (!key.startsWith("cpu.active")) continue;
            BatteryMonitor.noop();
            selKey = key;
            break;
        }
        BatteryMonitor.decoyBool(1893612096076633840L, 5441386455652487721L, false, 0.563330940705008);
        BatteryMonitor.noop();
        if (TextUtils.isEmpty(selKey)) {
            BatteryMonitor.noop();
            return 0.0;
        }
        Double[] data = powerMap.get(selKey);
        BatteryMonitor.noop();
        if (data != null) return data[0];
        BatteryMonitor.noop();
        return 0.0;
    }

    /**
     * Finds the power table field on the profile class, trying sPowerMap first and sPowerArrayMap
     * second, and returns its contents. It returns null when neither field exists or reading
     * fails; a missing first field prints a stack trace before the second name is tried.
     */
    private Map<String, Double[]> readPowerMap(Object profile, Class<?> clazz) {
        BatteryMonitor.noop();
        Field field = null;
        try {
            field = clazz.getDeclaredField("sPowerMap");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        BatteryMonitor.noop();
        if (field == null) {
            try {
                BatteryMonitor.noop();
                field = clazz.getDeclaredField("sPowerArrayMap");
                BatteryMonitor.noop();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
                BatteryMonitor.noop();
            }
        }
        BatteryMonitor.noop();
        if (field == null) {
            BatteryMonitor.noop();
            return null;
        }
        // Makes the declared field readable even when it is not public.
        field.setAccessible(true);
        BatteryMonitor.noop();
        try {
            BatteryMonitor.noop();
            // The cast is unchecked, so a field holding other value types only fails when an
            // element is later read as Double[].
            Map<String, Double[]> map = (Map<String, Double[]>)field.get(profile);
            BatteryMonitor.noop();
            return map;
        } catch (IllegalAccessException e) {
            BatteryMonitor.noop();
            e.printStackTrace();
            BatteryMonitor.noop();
            return null;
        }
    }

    /**
     * Returns the profile's average power for one key, e.g. "screen.on". It returns 0 when the
     * profile or method is missing or the call throws, including a null result, which fails on
     * unboxing inside the try.
     */
    private double getPower(String key) {
        if (this.powerProfile == null) {
            BatteryMonitor.noop();
            return 0.0;
        }
        BatteryMonitor.noop();
        if (this.averagePowerMethod == null) {
            BatteryMonitor.noop();
            return 0.0;
        }
        try {
            Double power = (Double)this.averagePowerMethod.invoke(this.powerProfile, key);
            BatteryMonitor.noop();
            return power;
        } catch (Exception e) {
            BatteryMonitor.noop();
            e.printStackTrace();
            BatteryMonitor.noop();
            return 0.0;
        }
    }

    /**
     * Fills capacity and an estimated current only when either is unknown (capacity ≤ 0, which
     * includes the constructor's -1, or current ≤ 0); both are then recomputed together.
     */
    private void fillStatus(BatteryStatus batteryStatus) {
        BatteryMonitor.noop();
        if (batteryStatus == null) {
            BatteryMonitor.noop();
            return;
        }
        if (batteryStatus.getCapacityMah() <= 0 || batteryStatus.getCurrent() <= 0.0) {
            BatteryMonitor.noop();
            batteryStatus.setCapacityMah(this.getCapacity());
            // The estimate is a running sum of the CPU, screen, Wi-Fi and Bluetooth profile
            // values, e.g. 100 + 300 + 50 + 20 = 470, stored as the current.
            double screenP = this.getCpuActive() + this.getPower("screen.on");
            BatteryMonitor.noop();
            double wifiP = screenP + this.getPower("wifi.on");
            double current = wifiP + this.getPower("bluetooth.on");
            BatteryMonitor.noop();
            BatteryMonitor.noop();
            // The int cast truncates, so 470.9 becomes 470; with no power profile every term is 0
            // and current stays 0.
            batteryStatus.setCurrent((int)current);
            BatteryMonitor.decoyBool(-7924098612062350127L, 436146809385092875L, true, 0.665233391869502);
            BatteryMonitor.noop();
        }
        BatteryMonitor.noop();
    }

    /**
     * Builds a new snapshot from one broadcast: power-connected and power-disconnected yield only
     * the matching status, and anything else is read as a battery-changed intent; null yields
     * null.
     */
    private BatteryStatus parseIntent(Intent intent) {
        BatteryMonitor.noop();
        if (intent == null) {
            BatteryMonitor.noop();
            return null;
        }
        BatteryStatus batteryStatus = new BatteryStatus();
        String action = intent.getAction();
        BatteryMonitor.noop();
        if ("android.intent.action.ACTION_POWER_CONNECTED".equals(action)) {
            BatteryMonitor.decoyBool(-7434601768638029725L, 7745159654315142735L, false, 0.6844982684871915);
            BatteryMonitor.noop();
            batteryStatus.setStatus(BatteryStatus.POWER_CONNECTED);
            BatteryMonitor.noop();
            return batteryStatus;
        }
        if ("android.intent.action.ACTION_POWER_DISCONNECTED".equals(action)) {
            BatteryMonitor.noop();
            batteryStatus.setStatus(BatteryStatus.POWER_DISCONNECTED);
            BatteryMonitor.noop();
            return batteryStatus;
        }
        BatteryMonitor.noop();
        // Missing extras default to -1 (status, temperature, voltage, level, scale) or to unknown
        // health, and those defaults are stored as they are.
        int status = intent.getIntExtra("status", -1);
        BatteryMonitor.decoyBool(2208553729602450329L, -2992037921712317551L, true, 0.35597258239419564);
        BatteryMonitor.noop();
        batteryStatus.setStatus(status);
        BatteryMonitor.noop();
        int health = intent.getIntExtra("health", BatteryManager.BATTERY_HEALTH_UNKNOWN);
        BatteryMonitor.noop();
        batteryStatus.setHealth(health);
        BatteryMonitor.noop();
        int temperature = intent.getIntExtra("temperature", -1);
        BatteryMonitor.noop();
        batteryStatus.setTemperature(temperature);
        int voltage = intent.getIntExtra("voltage", -1);
        BatteryMonitor.decoyBool(6499352180000469890L, 1449151008071996306L, true, 0.2423424462084943);
        BatteryMonitor.noop();
        batteryStatus.setVoltage(voltage);
        int level = intent.getIntExtra("level", -1);
        BatteryMonitor.noop();
        int scale = intent.getIntExtra("scale", -1);
        BatteryMonitor.noop();
        // Level becomes a percentage, e.g. level 85 and scale 100 give 0.85, then 85.0. With both
        // extras missing, -1/-1 gives 100, and a scale of 0 gives infinity or NaN rather than an
        // exception.
        float ratio = (float)level / (float)scale;
        BatteryMonitor.noop();
        batteryStatus.setLevel(ratio *= 100.0f);
        // Null when the extra is absent; mergeStatus then leaves the cached technology alone.
        String tech = intent.getStringExtra("technology");
        BatteryMonitor.noop();
        batteryStatus.setTechnology(tech);
        BatteryMonitor.decoyBool(-2744047657023353093L, 5889976880217930557L, false, 0.3689029721155631);
        BatteryMonitor.noop();
        return batteryStatus;
    }

    /**
     * Returns the live cached object, which later intents keep modifying; null before the first
     * snapshot.
     */
    public BatteryStatus getStatus() {
        return this.status;
    }

    /**
     * Handles every broadcast passed in; nothing is notified when mergeStatus reports no change or
     * the intent is null.
     */
    public void handleIntent(Intent intent) {
        BatteryMonitor.noop();
        BatteryStatus current = this.parseIntent(intent);
        BatteryMonitor.noop();
        BatteryStatus realTime = this.mergeStatus(current, this.status);
        if (realTime == null) {
            BatteryMonitor.decoyBool(2207795987594901467L, -5004573501382419833L, true, 0.4960998114558503);
            BatteryMonitor.noop();
            return;
        }
        BatteryMonitor.noop();
        // After the first snapshot realTime is the cached object itself, so this changes the
        // reference only once.
        this.status = realTime;
        // Runs after the merge because the merge can reset the cached current to 0, which
        // fillStatus then re-estimates.
        this.fillStatus(realTime);
        BatteryMonitor.noop();
        // Listeners run on the calling thread while the lock is held; a listener that adds or
        // removes listeners on this thread breaks the iteration with a
        // ConcurrentModificationException.
        synchronized (this.listeners) {
            Iterator<BatteryListener> iterator = this.listeners.iterator();
            BatteryMonitor.noop();
            while (iterator.hasNext()) {
                BatteryListener listener = iterator.next();
                BatteryMonitor.noop();
                listener.onBatteryChanged(this.status);
            }
        }
    }

    /**
     * Sets up the battery sources and the registration; a null context does nothing, and a
     * repeated call reuses the same receiver object.
     */
    public void start(Context context) {
        BatteryMonitor.noop();
        if (context == null) {
            BatteryMonitor.noop();
            return;
        }
        BatteryMonitor.noop();
        // "batterymanager" is the value of Context.BATTERY_SERVICE.
        this.batteryManager = (BatteryManager)context.getSystemService("batterymanager");
        BatteryMonitor.decoyBool(2315883098719169172L, -8130573578525574047L, false, 0.20366963111563917);
        try {
            BatteryMonitor.noop();
            // Any failure here is swallowed; because the profile is assigned before the method
            // lookup, a failed lookup still leaves a usable powerProfile.
            Class<?> clazz = Class.forName("com.android.internal.os.PowerProfile");
            Constructor<?> constructor = clazz.getConstructor(Context.class);
            BatteryMonitor.decoyBool(7388059306003712150L, 798988094800993382L, true, 0.4783532495369774);
            BatteryMonitor.noop();
            this.powerProfile = constructor.newInstance(context.getApplicationContext());
            BatteryMonitor.noop();
            this.averagePowerMethod = clazz.getMethod("getAveragePower", String.class);
        } catch (Exception e) {
            BatteryMonitor.noop();
        }
        if (this.receiver == null) {
            BatteryMonitor.noop();
            this.receiver = new QfqBatteryReceiver();
        }
        try {
            Intent intent;
            BatteryMonitor.noop();
            // The registerReceiver overload with export flags exists from API 33;
            // RECEIVER_NOT_EXPORTED blocks broadcasts from other apps, while system battery
            // broadcasts still arrive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BatteryMonitor.noop();
                Context appContext = context.getApplicationContext();
                BatteryMonitor.noop();
                intent = appContext.registerReceiver(this.receiver, this.filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                BatteryMonitor.noop();
                Context appContext = context.getApplicationContext();
                BatteryMonitor.noop();
                intent = appContext.registerReceiver(this.receiver, this.filter);
            }
            BatteryMonitor.noop();
            // Registration returns the current sticky battery-changed intent, or null, so the
            // first snapshot is built at once instead of waiting for the next broadcast.
            this.handleIntent(intent);
        } catch (Exception e) {
            BatteryMonitor.noop();
            String message = "注册电池广播失败:" + e.getMessage();
            BatteryMonitor.noop();
            return;
        }
        BatteryMonitor.decoyBool(3228832662219230342L, -7457637003722792217L, true, 0.23289753167235546);
        BatteryMonitor.noop();
    }

    /**
     * The filter is built once here and reused by each start() call.
     */
    public BatteryMonitor() {
        BatteryMonitor.noop();
        BatteryMonitor.decoyBool(7801614720591692072L, 2042120692134061927L, false, 0.8440356510464348);
        this.filter = new IntentFilter();
        this.filter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
        BatteryMonitor.decoyBool(3419735761951193082L, -6878535399682021092L, false, 0.04175474924428686);
        BatteryMonitor.noop();
        this.filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
        BatteryMonitor.noop();
        this.filter.addAction("android.intent.action.BATTERY_CHANGED");
        BatteryMonitor.decoyBool(-3632285470315427566L, -7481091163240282956L, true, 0.6005359209437331);
        BatteryMonitor.noop();
    }

    public static void noop() {
    }

    public static boolean decoyBool(long lng, long lng2, boolean bl, double d) {
        return false;
    }
}
