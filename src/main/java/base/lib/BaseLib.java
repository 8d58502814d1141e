/*
 * Holds the library's application context and switches logging on. init must run before
 * getContext, which otherwise throws. init keeps the first application context it is given, passes
 * the context to LibContext and sets the LibLogger tag prefix.
 */
package base.lib;

import android.content.Context;

public class BaseLib {
    private static Context appContext;
    public static final String REPLACE_MARKER = "TOBEREPLACED";

    public static void init(Context context, String logTag) {
        if (context == null) {
            throw new RuntimeException("BaseLib init failed because context null !!!");
        }
        // Only the first context is kept, so later init calls do not replace it, though they still
        // reach LibContext and LibLogger.
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
        LibContext.init(context);
        LibLogger.setTagPrefix(logTag);
    }

    /**
     * Turns on logPersist output even when the system property left it off.
     */
    public static void enableLogging() {
        LibLogger.persistEnabled = true;
    }

    public static Context getContext() {
        if (appContext == null) {
            throw new RuntimeException("you must call BaseLib.init before using libs !!!");
        }
        return appContext;
    }
}
