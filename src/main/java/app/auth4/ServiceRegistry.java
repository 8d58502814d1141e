/*
 * Lazily builds payment services and caches them in a static SparseArray keyed by service type, so
 * repeated lookups for a type return the same instance. Only MODE_TWO maps to a concrete service;
 * initCode and isLocked return fixed values whose results are discarded.
 */
package app.auth4;

import android.util.SparseArray;

import alipay.auth.AlipayAuthHelper;
import payauth.PayAuthService;

/**
 * Registry used for storage of all registered payment services.
 */

public class ServiceRegistry {

    /**
     * Shared by every caller; the SparseArray has no locking of its own, and getService adds none.
     */
    private static final SparseArray<PayAuthService> services = new SparseArray<>();

    public static boolean isLocked() {
        return false;
    }

    public static PayAuthService getService(int serviceType) {
        PayAuthService payAuthService = services.get(serviceType);
        initCode();
        if (payAuthService == null) {
            switch (serviceType) {
                case Constants.MODE_TWO: {
                    payAuthService = new AlipayAuthHelper();
                    initCode();
                    break;
                }
            }
            // A null result is cached too, so for any type other than MODE_TWO each call finds
            // null, stores null again and returns null.
            services.put(serviceType, payAuthService);
        }
        isLocked();
        return payAuthService;
    }

    public static int initCode() {
        return 1180460909;
    }

}
