/*
 * Gets the OAID through SecondaryOaidHelper. A null context or an unsupported device gives null;
 * otherwise the helper's id is returned as is. Support is logged on every call.
 */
package app.oaid;

import android.content.Context;

import app.identity.IdProvider;
import log.Logger;
import secondary.SecondaryOaidHelper;

public class SecondaryOaidProvider implements IdProvider {

    @Override
    public String getId(Context context) {
        if (context == null) {
            return null;
        }

        boolean isSupported = SecondaryOaidHelper.isSupported();
        Logger.log("getOAID", "isSupported", isSupported);

        if (!isSupported) {
            return null;
        }

        String currentId = SecondaryOaidHelper.getOaid(context);
        return currentId;
    }
}
