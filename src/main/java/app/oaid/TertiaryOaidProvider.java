/*
 * Returns the OAID from TertiaryOaidHelper, or null when the context is null or the helper reports
 * no support. Support is checked without the context and logged on each call.
 */
package app.oaid;

import android.content.Context;

import app.identity.IdProvider;
import log.Logger;
import tertiary.TertiaryOaidHelper;

public class TertiaryOaidProvider implements IdProvider {

    @Override
    public String getId(Context context) {
        if (context == null) {
            return null;
        }
        boolean isSupported = TertiaryOaidHelper.isSupported();
        Logger.log("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }
        String currentId = TertiaryOaidHelper.getOaid(context);
        return currentId;
    }
}
