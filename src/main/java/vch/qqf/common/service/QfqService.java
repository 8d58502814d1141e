/*
 * Process-wide store for the SDK info and the added network services; sdkInfo is volatile for
 * reads from other threads, and the service map is locked on itself.
 */
package vch.qqf.common.service;

import java.util.LinkedHashMap;
import java.util.Map;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Holds the SDK info and the services the app adds.
 */
public final class QfqService {

    private static final QfqService INSTANCE = new QfqService();

    private volatile QfqSdkInfo sdkInfo;

    /**
     * Services by name; adding one under a taken name replaces the earlier one.
     */
    private final Map<String, IQfqNetworkService> services = new LinkedHashMap<>();

    private QfqService() {
    }

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    /**
     * Keeps the SDK info and hands it to the Alipay auth service, which signs its requests with it.
     */
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        // Stored before being passed on, so getSdkInfo returns it even if the next call fails.
        this.sdkInfo = sdkInfo;
        app.auth4.ServiceRegistry.getService(app.auth4.Constants.MODE_TWO).setSdkInfo(sdkInfo);
    }

    public void addService(IQfqNetworkService service) {
        if (service == null) {
            return;
        }
        synchronized (services) {
            // LinkedHashMap keeps first-insertion order; replacing a key keeps its old position.
            services.put(service.getName(), service);
        }
    }
}
