// Stand-in for the Sigmob ad SDK (com.sigmob.windad): the main-thread handler the plain ads answer on.
package com.sigmob.windad;

import android.os.Handler;
import android.os.Looper;

public final class WindMain {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** The request carries no price, so a plain ad's eCPM is "0". */
    public static final String ECPM = "0";

    private WindMain() {
    }
}
