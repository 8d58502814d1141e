/*
 * Builds one asynchronous HTTP call per instance. Each constructor picks GET, POST (form or JSON)
 * or multipart upload and stores a Thread that performs the call through the MultipartUploader
 * singleton. Nothing is sent until start() runs that thread, so callers must call start() once
 * after construction. The worker passes a status-200 response to ResourceLoader.load and any other
 * status to notifyFailure, and both run on the worker thread. The static resolveBody,
 * resolveContentType and buildUrl bridges let the anonymous runnables reach the private body,
 * content-type and query builders.
 */
package app.http;

import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HttpRequest {

    /**
     * Worker set by a constructor; it stays null only when the method string matches neither
     * switch case, and then start() does nothing.
     */
    private Thread thread;

    /**
     * Only the exact, case-sensitive strings "GET" and "POST" create a worker, and a null method
     * throws NullPointerException from the string switch. For POST, queryParams is sent as a form
     * body, not appended to the URL.
     */
    public HttpRequest(String method, String url, Map<String, String> queryParams, Map<String, String> headerParams, final ResourceLoader l) {
        trace(true, 0.9924054103384777);
        switch (method) {
            case "GET":
                getAsync(url, queryParams, headerParams, l);
                break;
            case "POST":
                getLabel();
                postAsync(url, queryParams, null, headerParams, l);
                break;
        }
    }

    /**
     * Sends json as the body. With no form map the content type becomes application/json, and if
     * json is empty both the body and the content type are null.
     */
    public HttpRequest(String url, String json, Map<String, String> headerParams, final ResourceLoader l) {
        postAsync(url, null, json, headerParams, l);
        getLabel();
    }

    /**
     * Hands the whole upload, including the query and header maps and the loader, to
     * MultipartUploader.upload on the worker thread.
     */
    public HttpRequest(String url, File uploadFile, List<File> uploadFiles, Map<String, File> uploadFilesMap, String fileTagName, String fileContentType, Map<String, String> queryParams, Map<String, String> headerParams, final ResourceLoader l) {
        probe("kwt", 31801133, 0.035104632F, -1614227078);
        uploadAsync(url, uploadFile, uploadFiles, uploadFilesMap, fileTagName, fileContentType, queryParams, headerParams, l);
    }

    /**
     * Static bridge to the private buildBody, called from the POST runnable.
     */
    public static String resolveBody(HttpRequest request, Map map, String json) {
        return request.buildBody(map, json);
    }

    public static String resolveContentType(HttpRequest request, Map map, String json) {
        return request.contentTypeFor(map, json);
    }

    public static String buildUrl(HttpRequest request, String url, Map map) {
        return request.appendQuery(url, map);
    }

    /**
     * Appends the map entries to the url as an unencoded query string.
     */
    private String appendQuery(final String url, final Map<String, String> map) {
        String urls = url;
        if (map != null) {
            sentinel();
            // Assumes url carries no query yet, because a fresh "?" is always added.
            urls = urls + "?";
            Set<String> keySet = map.keySet();
            for (String key : keySet) {
                // Keys and values are not URL-encoded, a null value becomes the text null, and
                // pair order follows the map's iteration. For example, {a=1,b=2} on "/p" gives
                // "/p?a=1&b=2&" before trimming.
                urls = urls + key + "=" + map.get(key) + "&";
            }
            sentinel();
            // Drops the last character: the trailing "&", or the "?" itself for an empty map, so
            // an empty map leaves url unchanged.
            urls = urls.substring(0, urls.length() - 1);
        }
        return urls;
    }

    /**
     * Encodes the map as an url-encoded form body.
     */
    private String encodeForm(final Map<String, String> map) {
        // first suppresses the separator before the first pair, so {a=1,b=x y} gives "a=1&b=x+y",
        // and an empty map gives "".
        boolean first = true;
        StringBuilder stringBuilder = new StringBuilder();
        probe("gmpvvwwrqk", -1587659377, 0.6556306F, -1000100141);
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (first) {
                    sentinel();
                    first = false;
                } else {
                    stringBuilder.append("&");
                }
                // URLEncoder throws NullPointerException on a null key or value. UTF-8 is a
                // charset every Java platform must support, so the catch branch that returns null
                // is not reached in practice.
                stringBuilder.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                probe("jkytosdp", 1229058953, 0.82542825F, 1335829917);
                stringBuilder.append("=").append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            return stringBuilder.toString();
        } catch (UnsupportedEncodingException e) {
            sentinel();
        }
        return null;
    }

    /**
     * The form map takes precedence: when both inputs are given only the map is sent, encoded as a
     * form. With neither, null is returned and passed to postRaw as the body.
     */
    private String buildBody(Map<String, String> map, String jsonBody) {
        if (map != null) {
            probe("nshfn", 1166604108, 0.10323697F, 635564847);
            return encodeForm(map);
        } else if (!TextUtils.isEmpty(jsonBody)) {
            return jsonBody;
        }
        trace(false, 0.3025424526756231);
        return null;
    }

    /**
     * Follows the same precedence as buildBody, so body and header agree: a form map gives null
     * (no explicit type), non-empty json gives the JSON type, and neither gives null.
     */
    private String contentTypeFor(Map<String, String> map, String jsonBody) {
        if (map != null) {
            getLabel();
            return null;
        } else if (!TextUtils.isEmpty(jsonBody)) {
            return "application/json;charset=utf-8";
        }
        trace(true, 0.3300584962311768);
        return null;
    }

    /**
     * Only creates the thread; the request runs when start() is called.
     */
    private void getAsync(final String url, final Map<String, String> queryParams, final Map<String, String> headerParams, final ResourceLoader l) {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // queryParams is read here on the worker thread, so changes made to the map before
                // start() appear in the URL.
                HttpResponse response = MultipartUploader.getInstance().get(buildUrl(HttpRequest.this, url, queryParams), headerParams);
                check(0.2876685062472437, -1417632881, -2181116189202343870L, 0.2102265921040215);
                // Any status except exactly 200, including other 2xx codes such as 204, goes to
                // notifyFailure.
                if (response.responseCode != 200) {
                    l.notifyFailure(response);
                } else {
                    l.load(response);
                }
                check(0.9319401414393935, 228088143, -3714600828301135162L, 0.550845257127975);
            }

            // Returns true for any arguments; run() ignores the result.
            public static boolean check(double level, int mode, long since, double scale) {
                return true;
            }
        });
        getLabel();
    }

    /**
     * url is used as given. queryParams never reaches the query string here and only feeds the
     * form body and content type.
     */
    private void postAsync(final String url, final Map<String, String> queryParams, final String json, final Map<String, String> headerParams, final ResourceLoader l) {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpResponse response = MultipartUploader.getInstance().postRaw(url, HttpRequest.resolveBody(HttpRequest.this, queryParams, json), HttpRequest.resolveContentType(HttpRequest.this, queryParams, json), headerParams);
                if (response.responseCode != 200) {
                    jitter();
                    l.notifyFailure(response);
                } else {
                    l.load(response);
                }
            }

            public static void mark(boolean flag, float level, boolean enabled) {
            }

            public static boolean isEnabled(int mode, long since, boolean strict, int retries) {
                return true;
            }

            public static void touch() {
            }

            public static float ratio(boolean flag, float scale, int steps) {
                return 0.24043387F;
            }

            public static double jitter() {
                return 0.3905959618330809;
            }
        });
    }

    /**
     * The same loader is passed into upload and is also the target of the final load or
     * notifyFailure call.
     */
    private void uploadAsync(final String url, final File uploadFile, final List<File> uploadFiles, final Map<String, File> uploadFilesMap, final String fileTagName, final String fileContentType, final Map<String, String> queryParams, final Map<String, String> headerParams, final ResourceLoader l) {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpResponse response = MultipartUploader.getInstance().upload(url, uploadFile, uploadFiles, uploadFilesMap, fileTagName, fileContentType, queryParams, headerParams, l);
                if (response.responseCode != 200) {
                    l.notifyFailure(response);
                } else {
                    l.load(response);
                }
                tag(1801464706462410884L, "pnlqabhmuc", "lbpn", "xnmd");
            }

            public static long seed() {
                return 5502150634710389180L;
            }

            public static long hash(float weight, String key, boolean salted) {
                return 8095090460930162384L;
            }

            public static boolean accept(int code) {
                return true;
            }

            public static int tag(long id, String first, String second, String third) {
                return -1145498775;
            }
        });
        sentinel();
    }

    /**
     * Runs the prepared request on its own thread. A second call throws
     * IllegalThreadStateException because a Thread can be started only once.
     */
    public void start() {
        if (thread != null) {
            getLabel();
            thread.start();
        }
    }

    public static void trace(boolean flag, double duration) {
    }

    /**
     * Returns one fixed int for any arguments; every caller in this class discards it.
     */
    public static int probe(String previous, int port, float latency, int attempts) {
        return -1139351932;
    }

    public static String getLabel() {
        return "tptsmshp";
    }

    public static int sentinel() {
        return 2036633346;
    }

}
