/*
 * A builder for one analytics event: a key plus a JSON object of params. Values are normalised to
 * JSON when added. send logs the event and passes a snapshot of the params to the static loader,
 * which may be unset.
 */
package vch.qqf.common;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * One statistics event: create it with its key, add params, then send. Sending logs the event
 * and hands it to the loader set with init, if any.
 */
public final class QfqStatistics {

    private static final String TAG = "QfqStatistics";

    /**
     * Static and volatile: one loader for all events, replaced by init and seen at once by sending
     * threads.
     */
    private static volatile QfqStatisticsLoader statisticsLoader;

    private final String key;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String key) {
        this.key = key;
    }

    /**
     * Sets where sent events go.
     */
    public static void init(QfqStatisticsLoader loader) {
        statisticsLoader = loader;
    }

    public static QfqStatistics create(String key) {
        return new QfqStatistics(key);
    }

    /**
     * Adds a param; a later value for the same name replaces the earlier one. Null is kept as
     * JSON null, maps and collections as JSON, and any other object as its text.
     */
    public QfqStatistics params(String name, Object value) {
        if (name == null) {
            return this;
        }
        // wrap returns null for a value it cannot wrap; String.valueOf then keeps that value's
        // text.
        Object wrapped = JSONObject.wrap(value);
        try {
            params.put(name, wrapped != null ? wrapped : String.valueOf(value));
        } catch (JSONException e) {
            // A non-finite number is not valid JSON; keep it as text.
            try {
                params.put(name, String.valueOf(value));
            } catch (JSONException ignored) {
                // Not reached: a String is always accepted.
            }
        }
        return this;
    }

    /**
     * Logs the event and hands a copy of the params to the loader; an event without a key is
     * dropped.
     */
    public void send() {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        JSONObject copy;
        try {
            // A copy made by reparsing, so params added to this event after send do not change
            // what the loader received.
            copy = new JSONObject(params.toString());
        } catch (JSONException e) {
            // If reparsing fails, the live object is passed on, not a copy.
            copy = params;
        }
        Log.d(TAG, "key:" + key + " params:" + copy);
        // Read once into a local, so the null check and the call use the same loader even if init
        // runs in between.
        QfqStatisticsLoader loader = statisticsLoader;
        if (loader != null) {
            loader.send(key, copy);
        }
    }
}
