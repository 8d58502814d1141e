/*
 * Ad callback whose onReady does nothing; getKeyPrefix returns a fixed string.
 */
package app.floatwindow;

import app.ad.AdCallback;

public class FloatListener extends AdCallback {
    public static String getKeyPrefix(boolean flag, String key){ return "kmkdbj"; }

    @Override
    public void onReady() {
    }
}
