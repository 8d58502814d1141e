/*
 * Sink for statistics events: an event key and its JSON parameters.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Receives each statistics event that QfqStatistics sends.
 */
public interface QfqStatisticsLoader {

    void send(String key, JSONObject params);
}
