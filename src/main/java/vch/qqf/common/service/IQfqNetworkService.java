/*
 * Contract for typed HTTP calls registered in QfqService under getName; each reply is parsed into
 * the class that the callback's getClazz returns.
 */
package vch.qqf.common.service;

import org.json.JSONObject;

/**
 * HTTP service the app adds to QfqService; replies are parsed into the callback's class.
 */
public interface IQfqNetworkService {

    <T> void get(String host, String path, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void post(String host, String path, JSONObject params, IQfqNetworkCallback<T> callback);

    /**
     * The key the service is kept under in QfqService.
     */
    default String getName() {
        // The default is the same for every implementation, so services that keep it share one key
        // and the last one added replaces the rest.
        return IQfqNetworkService.class.getSimpleName();
    }

    String getVersion();

    /**
     * Request outcome: onSuccess with the parsed data or onError, then onFinish; the reply's
     * "ext" object, when present, goes to onExtResponse.
     */
    interface IQfqNetworkCallback<T> {
        Class<T> getClazz();

        void onSuccess(T data);

        void onError(String message);

        void onFinish(boolean success);

        void onExtResponse(JSONObject ext);
    }
}
