package app.request;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * The app's request queue: requests added here are sent on the queue's network threads and
 * their listeners are called on the main thread.
 */
public class AdCallback {

    private final RequestQueue queue;

    public AdCallback(RequestQueue queue) {
        this.queue = queue;
    }

    public <T> Request<T> add(Request<T> request) {
        return queue.add(request);
    }

    public void cancelAll(Object tag) {
        queue.cancelAll(tag);
    }
}
