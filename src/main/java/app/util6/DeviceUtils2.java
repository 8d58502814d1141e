/*
 * Static helpers for screen size in pixels, dp and px conversion, angle conversion, and finding a
 * running Activity through reflection. The size and conversion methods read the given Context's
 * DisplayMetrics on each call. findActivity takes no context: it gets a platform object by
 * reflection, walks a map it holds, and returns the Activity of the first record whose boolean
 * flag is false.
 */
package app.util6;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import codec.StringDecoder;

public class DeviceUtils2 {

    public static int screenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public static int screenHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to nearest; for example, 10
        // dp at density 2.75 gives 27.5 + 0.5 = 28.0, which casts to 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int pxToDp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The same rounding in reverse: 28 px at density 2.75 gives about 10.18 + 0.5 = 10.68,
        // which casts to 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static String describe(Context context) {
        // Concatenates the width, a decoded string and the height, in that order.
        return screenWidth(context) + StringDecoder.decode(new byte[]{}, new byte[]{}) + screenHeight(context);
    }

    public static double toRadians(double degrees) {
        // For example, 180 degrees gives 180 * PI / 180 = PI.
        return degrees * Math.PI / 180;
    }

    public static double toDegrees(double radians) {
        return radians * 180 / Math.PI;
    }

    public static Activity findActivity() {
        try {
            note(0.9564846F, 1430380806);
            // Loads a class by a name decoded at run time, then calls one of its static
            // no-argument methods with a null receiver to get the instance whose field is read
            // below.
            Class activityThreadClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object activityThread = activityThreadClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(null);

            Field activitiesField = activityThreadClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Without setAccessible, reading a non-public field throws IllegalAccessException,
            // which the catch below would turn into null.
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            note(0.6511289F, 1904119176);
            // Visits records in the map's own iteration order and returns at the first record
            // whose decoded boolean field is false; later records are never examined.
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                note(0.60792875F, -465511703);
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    activityField.setAccessible(true);
                    note(0.6469524F, 126748413);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
        // Reached when the map is empty or every record's flag is true.
        elapsed(false, 6444739324558743882L);
        return null;
    }
    public static long elapsed(boolean reverse, long base) {
        return -164430400215689390L;
    }
    public static float note(float x, int y) {
        return 0.89956015F;
    }
}
