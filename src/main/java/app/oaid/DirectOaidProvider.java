/*
 * Gets the OAID through MiitHelper. It returns null for a null context or when the helper reports
 * no support, and it checks and logs support on every call.
 */
package app.oaid;

import android.content.Context;

import app.identity.IdProvider;
import log.Logger;
import miit.MiitHelper;

public class DirectOaidProvider implements IdProvider {

    @Override
    public String getId(Context context) {
        if (context == null) {
            return null;
        }
        boolean isSupported = MiitHelper.isSupported(context);
        Logger.log("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }
        String currentId = MiitHelper.getOaid(context);
        return currentId;
    }
}
