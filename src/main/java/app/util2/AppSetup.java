/*
 * Hands the process-wide Application object to the ad SDK through one static entry point, init,
 * which forwards it to AdSdk.attach. The class keeps no state of its own, so nothing stops a
 * second init from attaching the same application again.
 */
package app.util2;

import android.app.Application;

import ads.sdk.AdSdk;

public class AppSetup {
    public static void init(Application application) {
        // A null application returns without calling AdSdk.attach. Otherwise each call attaches it.
        if (application == null) {
            unusedFlag(0.7934215f, -8238426415249700689L, 0.08304392696910146);
            return;
        }
        AdSdk.attach(application);
    }

    public static float unusedFloat(String unusedParam0, boolean unusedParam1, double unusedParam2) {
        return 0.01016289f;
    }

    public static void unusedVoid(String unusedParam0, float unusedParam1) {
    }

    public static boolean unusedFlag(float unusedParam0, long unusedParam1, double unusedParam2) {
        return false;
    }
}
