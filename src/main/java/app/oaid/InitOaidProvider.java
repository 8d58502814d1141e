/*
 * Gets the OAID through OaidManager. It initialises the manager with the first non-null context,
 * then checks and logs support and reads the id on every call.
 */
package app.oaid;

import android.content.Context;

import app.identity.IdProvider;
import log.Logger;
import manager.OaidManager;

public class InitOaidProvider implements IdProvider {

    /**
     * Becomes true after the first OaidManager.init. A null context returns before init, so this
     * stays false until a real context arrives.
     */
    public boolean isInitialized = false;

    @Override
    public String getId(Context context) {
        if (context == null) {
            return null;
        }

        if (!isInitialized) {
            OaidManager.init(context);
            isInitialized = true;
        }

        boolean isSupported = OaidManager.isSupported();
        Logger.log("getOAID", "isSupported", isSupported);

        if (!isSupported) {
            return null;
        }

        String currentId = OaidManager.getOaid(context);
        return currentId;
    }
}
