/*
 * Builds a new, started Volley queue for the given context and wraps it in AdCallback; each call
 * makes another queue.
 */
package app.http;

import android.content.Context;

import com.android.volley.toolbox.Volley;

import app.request.AdCallback;

/**
 * Creates the request queue that {@link app.api.ApiClient} sends through.
 */
public class RequestQueueFactory {

    public static AdCallback create(Context context) {
        return new AdCallback(Volley.newRequestQueue(context));
    }
}
