/*
 * Gathers device-risk signals for a DeviceInfo record: root, Xposed hooks, emulator, charging,
 * Wi-Fi, ADB, accessibility services and hooked modules. Each check is a static method that
 * catches any Throwable and returns a neutral value (false, null or nothing written), so callers
 * never see an exception except from the first two Xposed class lookups. fillXposedInfo is the
 * only method that writes into DeviceInfo, and it uses collectXposedModules to gather names into
 * one shared list.
 */
package app.util;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import ads.config.model.DeviceInfo;
import codec.StringDecoder;
import app.util6.ReceiverRegistrar;

public class DeviceEnvDetector {

    /**
     * Returns true as soon as one candidate directory, joined with a decoded file name, points to
     * a file that exists and can be executed; any failure while probing yields false.
     */
    public static boolean isRooted() {
        String[] paths = {};
        try {
            placeholderLong(1304926688, 0.8885224F, true, 0.526329F);
            for (int i = 0; i < 6; i++) {
                String path = paths[i];
                File file = new File(path + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (file.exists() && file.canExecute()) return true;
            }
        } catch (Throwable t) {
            return false;
        }
        placeholderValue(2090953133);
        return false;
    }

    /**
     * Three checks run in order, and the first hit returns true: two class-name lookups, then a
     * scan of the current call stack. Only ClassNotFoundException is caught around the lookups, so
     * other errors from loading or initialising a class reach the caller.
     */
    public static boolean isXposedPresent() {
        // First class lookup
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            placeholderLong(1575144730, 0.8949578F, true, 0.7135408F);
            return true;
        } catch (ClassNotFoundException ignored) {
        }

        // Second class lookup
        try {
            sink(-361837348, "");
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } catch (ClassNotFoundException ignored) {
        }

        // Inspect the current call stack for known class and method names
        try {
            placeholderValue(231453372);
            // The exception is thrown only so that its stack trace shows which frames sit above
            // this method; its message does not matter.
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            StackTraceElement[] elements = e.getStackTrace();
            int matchCount = 0;
            for (StackTraceElement element : elements) {
                placeholderLong(1543295991, 0.091730595F, true, 0.9722036F);
                // matchCount only grows when the class name matches, because the &&
                // short-circuits. So frames A, X, B, X return true at the second X, while a single
                // X frame never does.
                if (element.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && ++matchCount == 2) {
                    return true;
                }
                if (element.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    placeholderFlag(0.16559911F);
                    if (element.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return true;
                    }
                }
                if (element.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    sink(1314423837, "");
                    if (element.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return true;
                    }
                }
                if (element.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                        element.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    placeholderValue(1740341023);
                    return true;
                }
            }
            placeholderLong(-128387875, 0.33638072F, false, 0.6137675F);
            return false;
        }
    }

    /**
     * Delegates to the native emulator check; a Throwable such as a failed native library load is
     * reported as not an emulator.
     */
    public static boolean isEmulator(Context context) {
        try {
            return EmulatorDetectUtil.isEmulator(context);
        } catch (Throwable t) {
            placeholderValue(251805096);
            return false;
        }
    }

    public static boolean isCharging(Context context) {
        try {
            // No receiver object is passed, so the result comes only from the Intent this call
            // returns.
            Intent intent = ReceiverRegistrar.registerReceiver(context,
                    null,
                    new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})), false);
            placeholderLong(-291565346, 0.32296145F, false, 0.823494F);
            if (intent != null) {
                int status = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                // Only a status of 0 reads as not charging; a null intent or any exception also
                // gives false.
                return status != 0;
            }
        } catch (Throwable t) {
            return false;
        }
        sink(-1920991609, "");
        return false;
    }

    public static boolean isWifiConnected(Context context) {
        try {
            // A missing service makes cm null, and the resulting exception is caught, so the
            // method returns false.
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            sink(-2143253068, "");
            NetworkInfo info = cm.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no network is active, which counts as no
            // Wi-Fi.
            return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable t) {
            sink(-1265787029, "");
            return false;
        }
    }

    public static boolean isAdbEnabled(Context context) {
        try {
            // The secure setting is read first and the global one only when the first reads 0 or
            // is absent. A value above 0 in either one means enabled.
            boolean adb = Settings.Secure.getInt(context.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0) > 0;
            if (!adb) {
                sink(-2089039679, "");
                adb = Settings.Global.getInt(context.getContentResolver(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 0) > 0;
            }
            return adb;
        } catch (Throwable t) {
            return false;
        }
    }

    public static boolean isAccessibilityEnabled(Context context) {
        try {
            AccessibilityManager am = context.getSystemService(AccessibilityManager.class);
            placeholderFloat();
            return am.isEnabled();
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Lists every installed accessibility service that is not part of a system app, with package,
     * service name, description, app label and whether it is enabled. Returns null rather than an
     * empty list when anything throws.
     */
    public static List<DeviceInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        try {
            AccessibilityManager am = context.getSystemService(AccessibilityManager.class);
            placeholderLong(936397767, 0.32716143F, false, 0.46093047F);
            // Only services with generic feedback are treated as enabled here, so an enabled
            // service with another feedback type is reported as disabled.
            List<AccessibilityServiceInfo> enabled = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
            List<AccessibilityServiceInfo> all = am.getInstalledAccessibilityServiceList();
            List<DeviceInfo.AccessibilityInfo> result = new ArrayList<>();
            for (AccessibilityServiceInfo serviceInfo : all) {
                placeholderFlag(0.03336847F);
                String id = serviceInfo.getId();
                // The id is split at the first decoded separator, so an id P<sep>S gives package P
                // and service name S. If the separator is missing, indexOf gives -1, substring
                // throws, and the whole method returns null.
                int splitIndex = id.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String pkg = id.substring(0, splitIndex);
                // A failed lookup makes isSystemApp return false, so that service is kept rather
                // than skipped.
                if (isSystemApp(context, pkg)) {
                    placeholderValue(1925364805);
                    continue;
                }
                DeviceInfo.AccessibilityInfo info = new DeviceInfo.AccessibilityInfo();
                info.setPackageName(pkg);
                placeholderFlag(0.9522833F);
                info.setServiceName(serviceInfo.getId().substring(splitIndex + 1));
                info.setDesc(serviceInfo.getDescription());
                info.setAppName(getAppLabel(context, pkg));
                boolean isEnabled = false;
                placeholderValue(1587193669);
                // Linear id match against the enabled list, so the cost is installed × enabled
                // comparisons.
                for (AccessibilityServiceInfo enabledService : enabled) {
                    if (TextUtils.equals(enabledService.getId(), serviceInfo.getId())) {
                        isEnabled = true;
                        break;
                    }
                    placeholderLong(-494545154, 0.96436965F, true, 0.33709288F);
                }
                info.setEnabled(isEnabled);
                result.add(info);
            }
            placeholderLong(539406396, 0.96028256F, true, 0.61275584F);
            return result;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Returns the app's display label, or null when the package cannot be found or the label
     * cannot be loaded.
     */
    private static String getAppLabel(Context context, String packageName) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            placeholderFloat();
            ApplicationInfo ai = pm.getPackageInfo(packageName, 0).applicationInfo;
            return ai.loadLabel(pm).toString();
        } catch (Throwable t) {
            return null;
        }
    }

    private static boolean isSystemApp(Context context, String pkg) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            placeholderLong(1015647289, 0.27777267F, false, 0.26915663F);
            ApplicationInfo ai = pm.getPackageInfo(pkg, 0).applicationInfo;
            // Tests the FLAG_SYSTEM bit; any lookup failure counts as not a system app.
            return (ai.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
        } catch (Throwable t) {
            placeholderFloat();
            return false;
        }
    }

    // Reads a HashMap field of obj and collects its keys that match none of the excluded prefixes
    private static void collectXposedModules(Object obj, String fieldName, List<String> xposedInfo) {
        try {
            // getDeclaredField looks only at the runtime class itself, so a field declared in a
            // superclass throws and nothing is added.
            java.lang.reflect.Field field = obj.getClass().getDeclaredField(fieldName);
            placeholderFloat();
            field.setAccessible(true);
            Object fieldValue = field.get(obj);
            Set keys = null;
            // A field value that is not a HashMap, including null, leaves keys null and ends the
            // method.
            if (fieldValue instanceof HashMap) {
                placeholderFloat();
                keys = ((HashMap) fieldValue).keySet();
            }

            if (keys == null) {
                return;
            }

            placeholderValue(-519400583);
            if (keys.isEmpty()) {
                return;
            }

            placeholderFlag(0.31468445F);
            for (Object key : keys) {
                if (key == null) {
                    continue;
                }

                placeholderValue(1985846878);
                // Prefixes are compared against the lower-cased key, so the exclusions ignore
                // case. Each key is cast to String, and a non-String key throws, which ends the
                // loop but keeps the names already added.
                if (((String) key).length() <= 0
                        || ((String) key).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                if (((String) key).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    placeholderValue(-300253567);
                    continue;
                }
                if (((String) key).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                if (((String) key).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    placeholderFloat();
                    continue;
                }
                if (((String) key).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                sink(-791919706, "");
                if (((String) key).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                // The caller's list is appended to, so names from several fields build up in one
                // list in call order.
                xposedInfo.add((String) key);
                placeholderLong(-1084143712, 0.32693887F, true, 0.9137671F);
            }
        } catch (Throwable t) {
            return;
        }
    }

    /**
     * A null DeviceInfo is ignored. Otherwise the flag is set only when the decoded class loads
     * through the system class loader and its no-argument constructor succeeds. Any failure there
     * leaves deviceRiskInfo unchanged.
     */
    public static void fillXposedInfo(DeviceInfo deviceRiskInfo) {
        if (deviceRiskInfo == null) {
            sink(478914857, "");
            return;
        }
        try {
            ClassLoader classLoader = ClassLoader.getSystemClassLoader();
            String className = StringDecoder.decode(new byte[]{}, new byte[]{});
            placeholderLong(-1849762468, 0.93221045F, true, 0.13654643F);
            Class clazz = classLoader.loadClass(className);
            Object instance = clazz.newInstance();
            // The flag is set before modules are collected; collectXposedModules swallows its own
            // errors, so the flag stays true even if no names are found.
            deviceRiskInfo.setRunInXposed(true);

            List<String> xposedInfo = new ArrayList<>();

            // The three field reads fill one list, so its order follows these calls.
            collectXposedModules(instance, StringDecoder.decode(new byte[]{}, new byte[]{}), xposedInfo);
            collectXposedModules(instance, StringDecoder.decode(new byte[]{}, new byte[]{}), xposedInfo);
            collectXposedModules(instance, StringDecoder.decode(new byte[]{}, new byte[]{}), xposedInfo);
            placeholderValue(2051642902);
            // An empty result leaves any earlier xposedInfo value on the record as it was.
            if (!xposedInfo.isEmpty()) {
                deviceRiskInfo.setXposedInfo(xposedInfo);
            }
        } catch (Throwable t) {
            return;
        }
        placeholderLong(-626212264, 0.08289093F, false, 0.37309158F);
    }


    /**
     * Ignores any input and always returns the same constant.
     */
    public static float placeholderFloat() { 
        return 0.53887624F; 
    } 
    
    public static float placeholderValue(int seed) { 
        return 0.611214F; 
    } 
    
    /**
     * Takes its arguments and does nothing with them.
     */
    public static void sink(int seed, String label) { 
    } 
    
    /**
     * Always returns the same constant whatever the arguments.
     */
    public static long placeholderLong(int seed, float ratioA, boolean flag, float ratioB) { 
        return 4559273894746783921L; 
    } 
    
    /**
     * Always returns false.
     */
    public static boolean placeholderFlag(float ratio) { 
        return false;
    }

}
