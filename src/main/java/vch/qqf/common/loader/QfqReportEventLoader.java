/*
 * Sink for ad events in three overloads, each adding a field to the last: first the raw data, then
 * a close way.
 */
package vch.qqf.common.loader;

/**
 * Receives the ad events that QfqReportEvent reports.
 */
public interface QfqReportEventLoader {

    void reportEvent(String adSceneName, String method, String path, String cacheWay);

    void reportEvent(String raw, String adSceneName, String method, String path, String cacheWay);

    void reportEvent(String raw, String adSceneName, String method, String path, String cacheWay,
                     String closeWay);
}
