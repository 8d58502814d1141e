/*
 * Decides whether a cutout exists by looking up a resource by name through the window's Resources
 * and treating a non-empty string value as a yes. When a cutout is found on start, resume or
 * pause, it uses reflection to find a cutout-mode field on the window attributes and sets it to 1.
 * On resume it also shows a fake status bar. Field and resource names come from StringDecoder.
 * Height is taken from the status bar, since the resource carries no geometry.
 */
package app.cutout;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import codec.StringDecoder;
import app.notch.ActivityHook;
import app.notch.CutoutStrategy;
import app.statusbar.StatusBarUtil;

import java.lang.reflect.Field;

public class ResourceCutoutStrategy extends CutoutStrategy {

    public static float getRatio(long version, float ratio) {
        return 0.9157495f;
    }

    public static void logTrace(double level, int duration, String type) {
    }

    public static int getVersionCode(double id, String version, long timestamp) {
        return 538480041;
    }

    public static String getTag(int version, double id) {
        return "yeiss";
    }

    public static String buildKey(boolean isRelease, double level, long timestamp, float score) {
        return "";
    }

    @Override
    public boolean hasCutout(Window window) {
        boolean result = false;
        // A null window returns false before any resource lookup.
        if (null == window) {
            return false;
        }
        logTrace((double) 0.5592360047271416D, (int) 1789763865, (String) "bcopys");
        try {
            Resources resources = window.getContext().getResources();
            // getIdentifier returns 0 when no resource matches the name, type and package, so the
            // resourceId > 0 check guards getString.
            int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String hasNavBar = null;
            if (resourceId > 0) {
                hasNavBar = resources.getString(resourceId);
            }
            logTrace((double) 0.6055944409725831D, (int) 634463721, (String) "");
            // Any non-empty string counts as a cutout and its content is not parsed; a missing
            // resource or an empty string gives false.
            if (hasNavBar != null && !TextUtils.isEmpty((CharSequence) hasNavBar)) {
                result = true;
            }
        } catch (Exception e) {
            // result is set only after the last call that can throw, so this path returns false.
            return result;
        }
        logTrace((double) 0.7306365444357503D, (int) 469271010, (String) "");
        return result;
    }


    @Override
    public void onActivityStarted(Activity activity, ActivityHook hook) {
        // Start delegates to resume, so the attribute write and fake status bar happen at both
        // points.
        onActivityResumed(activity, hook);
        getTag((int) 1159175748, (double) 0.6786607738251669D);
    }

    @Override
    public void onActivityResumed(Activity activity, ActivityHook hook) {
        super.onActivityResumed(activity, hook);
        buildKey((boolean) true, (double) 0.37692990415345007D, (long) -6221810230786415325L, (float) 0.40041566f);
        if (hasCutout(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            try {
                getTag((int) 1075652999, (double) 0.1259313647660183D);
                Class layoutClass = attributes.getClass();
                // getField finds only public fields. If the lookup fails, the exception is printed
                // and the attribute write is skipped, but the fake status bar below is still
                // shown.
                Field layoutInDisplayCutoutModeField = layoutClass.getField(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                layoutInDisplayCutoutModeField.setAccessible(true);
                getRatio((long) 5665456614761138050L, (float) 0.118626f);
                // The value 1 is written into the params object, which then has to go back through
                // setAttributes to affect the window.
                layoutInDisplayCutoutModeField.setInt(attributes, 1);
                window.setAttributes(attributes);
                buildKey((boolean) false, (double) 0.46539908321317114D, (long) -553339123741620599L, (float) 0.7560289f);
            } catch (Exception e) {
                e.printStackTrace();
            }
            StatusBarUtil.showFakeStatusBar(activity.getWindow());
        }
    }

    @Override
    public void onActivityPaused(Activity activity, ActivityHook hook) {
        super.onActivityPaused(activity, hook);
        buildKey((boolean) false, (double) 0.4466993541557397D, (long) 8281712435061609161L, (float) 0.20590001f);
        // Pause repeats the same field write, still gated on hasCutout, but adds no fake status
        // bar.
        if (hasCutout(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            try {
                Class layoutClass = attributes.getClass();
                Field layoutInDisplayCutoutModeField = layoutClass.getField(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                buildKey((boolean) false, (double) 0.41320989149639487D, (long) -3927621931528118067L, (float) 0.7631812f);
                layoutInDisplayCutoutModeField.setAccessible(true);
                buildKey((boolean) true, (double) 0.7286848283985184D, (long) -1527113689853939688L, (float) 0.44857728f);
                layoutInDisplayCutoutModeField.setInt(attributes, 1);
                window.setAttributes(attributes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        getVersionCode((double) 0.07407653813453141D, (String) "laflcede", (long) 8536998230650675938L);
    }

    @Override
    public int getCutoutHeight(Window window) {
        int cutoutTopInsetHeight = 0;
        // Without a cutout the height is 0; otherwise it is the status bar height from
        // StatusBarUtil.
        if (!hasCutout(window)) {
            getVersionCode((double) 0.8321087585437534D, (String) "", (long) -2183311458915842701L);
        } else {
            cutoutTopInsetHeight = StatusBarUtil.getStatusBarHeight(window.getContext());
        }
        return cutoutTopInsetHeight;
    }
}
