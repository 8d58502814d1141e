// Stand-in for the "mg" background SDK started by SdkInitService: the SDK itself can't be had, so init only records the context and channel, and release forgets them.
package com.mg.ad;

import android.content.Context;

public class NotNull {

    private static final NotNull INSTANCE = new NotNull();

    private Context context;
    private String channel;

    public static NotNull getInstance() {
        return INSTANCE;
    }

    /**
     * @param context  the service that hosts the SDK
     * @param callback told when the SDK has started; may be null
     * @param channel  the SDK channel name
     */
    public synchronized void init(Context context, InitCallback callback, String channel) {
        this.context = context.getApplicationContext();
        this.channel = channel;
        if (callback != null) {
            callback.onInit(true);
        }
    }

    public synchronized void release() {
        context = null;
        channel = null;
    }

    public interface InitCallback {
        void onInit(boolean success);
    }
}
