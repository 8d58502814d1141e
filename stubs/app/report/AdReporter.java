// Stand-in for the install-attribution SDK: takes the request, has no attribution answer offline.
package app.report;

import android.content.Context;

public class AdReporter {
    public static final String DEFAULT_TAG = "default";
    private static RequestBuilder lastRequest;

    public static class RequestBuilder {
        private String key;
        private String title;
        private String description;
        private String tag;

        public RequestBuilder setKey(String key) {
            this.key = key;
            return this;
        }

        public RequestBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public RequestBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public RequestBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }
    }

    /** Sends the attribution request; the answer is read with getResponse. */
    public static void send(Context context, RequestBuilder builder) {
        lastRequest = builder;
    }

    /** The attribution answer of the last request, or null when there is none. */
    public static String getResponse() {
        return null;
    }
}
