/*
 * Builds a new AdSdk around the given Context on every create call.
 */
package app.factory;

import android.content.Context;

import sdk.AdSdk;

public class SdkFactory {
    public static AdSdk create(Context context) {
        return new AdSdk(context);
    }
}
