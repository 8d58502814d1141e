/*
 * Gets the OAID from an OaidSession that is created and initialised once, on the first call with a
 * non-null context. The init result is cached as support, and each call also asks the session for
 * live support before reading the id.
 */
package app.oaid;

import android.content.Context;

import app.identity.IdProvider;
import log.Logger;
import session.OaidSession;

public class LazyOaidProvider implements IdProvider {
    public OaidSession supplier;
    public boolean initialized = false;
    public boolean supported = false;
    public static final int SUCCESS_CODE = 1;

    @Override
    public String getId(Context context) {
        if (context == null) {
            return null;
        }
        if (!initialized) {
            supplier = new OaidSession();
            int result = supplier.init(context, null);
            // Only an init result equal to SUCCESS_CODE counts as supported. This result is never
            // recomputed, so a failed first init makes every later call return null.
            supported = result == SUCCESS_CODE;
            initialized = true;
        }
        Logger.log("getOAID", "isSupported", supported);
        if (!supported || !supplier.isSupported()) {
            return null;
        }
        return supplier.getOaid();
    }
}
