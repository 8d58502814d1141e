/*
 * Static entry points that forward each call to SystemUtils with the same context. Results that
 * are SessionToken objects are copied into ProcessEntry through ProcessEntry.wrap.
 */
package app.wrap;

import android.content.Context;

import app.session.SystemUtils;

public class BoostFacade extends SystemUtils {

    
    public static String getSummary(Context context) {
        return SystemUtils.fetchSummary(context);
    }

    
    public static void clearCache(Context context) {
        SystemUtils.purgeCache(context);
    }

    
    public static String getLabel(Context context) {
        return SystemUtils.fetchLabel(context);
    }

    
    public static ProcessEntry getPrimaryInfo(Context context) {
        // A null from SystemUtils stays null through wrap.
        return ProcessEntry.wrap(SystemUtils.fetchPrimaryInfo(context));
    }

    
    /**
     * Synchronized on the BoostFacade class, as getVersion is, so these two calls never run at the
     * same time.
     */
    public static synchronized ProcessEntry getCurrentInfo(Context context) {
        return ProcessEntry.wrap(SystemUtils.fetchCurrentInfo(context));
    }

    
    public static String getPath(Context context) {
        return SystemUtils.fetchPath(context);
    }

    
    /**
     * Any exception from checkEnabled reaches the caller unchanged.
     */
    public static boolean isEnabled(Context context) throws Exception {
        return SystemUtils.checkEnabled(context);
    }

    
    public static String getName(Context context) {
        return SystemUtils.fetchName(context);
    }

    
    public static ProcessEntry getInfo(Context context) {
        return ProcessEntry.wrap(SystemUtils.fetchInfo(context));
    }

    
    public static synchronized String getVersion(Context context) {
        return SystemUtils.fetchVersion(context);
    }

}
