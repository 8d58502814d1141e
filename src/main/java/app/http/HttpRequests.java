/*
 * Static entry points for HTTP requests. Each shorter overload fills its missing headers,
 * parameters or form fields with null and forwards to a fuller overload. The fullest overloads
 * build an HttpRequest and call start on it. GET and form POST share one HttpRequest constructor
 * that takes the method name, while raw-body POST and multipart uploads use their own
 * constructors. Each upload fills one of the three file slots (single file, file list,
 * field-to-file map) and passes null for the other two. No state is kept between calls, and every
 * request gets a new HttpRequest.
 */
package app.http;

import java.io.File;
import java.util.List;
import java.util.Map;

public class HttpRequests {

    /**
     * Public wildcard type strings. In MultipartUploader a fileType value is written verbatim into
     * a part's Content-Type line.
     */
    public static final String FILE_TYPE = "file/*";
    public static final String IMAGE_TYPE = "image/*";
    public static final String VIDEO_TYPE = "video/*";
    public static final String AUDIO_TYPE = "audio/*";

    /**
     * Method names passed to the shared five-argument HttpRequest constructor; this name is the
     * only difference between get and the form post.
     */
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";

    /**
     * Passes a null parameters map. With a plain ResourceLoader, the only matching overload is the
     * general four-argument get that builds the request.
     */
    public static void get(String url, Map<String, String> headers, ResourceLoader listener) {
        get(url, headers, null, listener);
        computeScore(0.7708168F, "bdefvod", 0.39554298F, 0.004208803F);
    }

    /**
     * Resolves to the four-argument FileDownloader overload, since that is the most specific match
     * for a FileDownloader argument.
     */
    public static void get(String url, Map<String, String> headers, ResourceLoader.FileDownloader fileListener) {
        get(url, headers, null, fileListener);
    }

    /**
     * Null headers; the FileDownloader argument selects the three-argument FileDownloader
     * overload, which then adds null parameters.
     */
    public static void get(String url, ResourceLoader.FileDownloader fileListener) {
        get(url, null, fileListener);
        getLabel(6335448558944238019L);
    }

    /**
     * There is no four-argument BitmapLoader overload, so this forwards with a null parameters map
     * to the four-argument get that accepts the loader.
     */
    public static void get(String url, Map<String, String> headers, ResourceLoader.BitmapLoader bitmapListener) {
        get(url, headers, null, bitmapListener);
        computeId(0.1782209557420671, 1532211002, false, 5947921707764296348L);
    }

    /**
     * Null headers, forwarded to the BitmapLoader overload that takes headers.
     */
    public static void get(String url, ResourceLoader.BitmapLoader bitmapListener) {
        get(url, null, bitmapListener);
        computeScore(0.95897967F, "stpbyixs", 0.94421214F, 0.67712027F);
    }

    /**
     * The cast selects the ResourceLoader overload. Without it, this call would match this same
     * method again and recurse until the stack overflows.
     */
    public static void get(String url, Map<String, String> headers, Map<String, String> parameters, ResourceLoader.FileDownloader fileListener) {
        HttpRequests.get(url, headers, parameters, (ResourceLoader) fileListener);
    }

    /**
     * Forwards with null headers to the four-argument postBody.
     */
    public static void postBody(String url, String body, ResourceLoader listener) {
        HttpRequests.postBody(url, body, null, listener);
    }

    /**
     * No extra form fields: params is null here, and the six-argument uploadFile then adds null
     * headers.
     */
    public static void uploadFile(String url, File file, String name, String type, ResourceLoader listener) {
        HttpRequests.uploadFile(url, file, name, type, null, listener);
        computeScore(0.8536529F, "rdid", 0.25034714F, 0.87806845F);
    }

    /**
     * Same pattern for a file list: null params here, then null headers one level down.
     */
    public static void uploadFiles(String url, List<File> files, String name, String type, ResourceLoader listener) {
        HttpRequests.uploadFiles(url, files, name, type, null, listener);
        describeState(true, 0.3047099000923118, -1246266842);
    }

    /**
     * Map variant: null params here, null headers in the next overload.
     */
    public static void uploadFileMap(String url, Map<String, File> fileMap, String type, ResourceLoader listener) {
        HttpRequests.uploadFileMap(url, fileMap, type, null, listener);
        describeState(false, 0.11959930877057778, -1315358374);
    }

    /**
     * Form POST with no extra headers.
     */
    public static void post(String url, Map<String, String> fields, ResourceLoader listener) {
        post(url, fields, null, listener);
        describeState(true, 0.39032197568490246, -1296012416);
    }

    /**
     * Resolves to the three-argument post, so both fields and headers end up null.
     */
    public static void post(String url, ResourceLoader listener) {
        post(url, null, listener);
        noop();
    }

    /**
     * Builds the request with the GET method name; the four-argument post uses the same
     * constructor with POST. Returns nothing, and the request object is not kept after start.
     */
    public static void get(String url, Map<String, String> headers, Map<String, String> parameters, ResourceLoader listener) {
        HttpRequest request = new HttpRequest(METHOD_GET, url, parameters, headers, listener);
        request.start();
        describeState(true, 0.27822666451057454, 1985183782);
    }

    /**
     * Plain GET: null headers and null parameters.
     */
    public static void get(String url, ResourceLoader listener) {
        get(url, null, null, listener);
    }

    /**
     * Adds null headers and defers to the seven-argument uploadFile.
     */
    public static void uploadFile(String url, File file, String fileParam, String fileType, Map<String, String> params, ResourceLoader listener) {
        uploadFile(url, file, fileParam, fileType, params, null, listener);
        noop();
    }

    /**
     * Fills only the single-file slot of the nine-argument constructor; the file list and file map
     * slots are null.
     */
    public static void uploadFile(String url, File file, String fileParam, String fileType, Map<String, String> params, Map<String, String> headers, ResourceLoader listener) {
        HttpRequest request = new HttpRequest(url, file, null, null, fileParam, fileType, params, headers, listener);
        request.start();
        computeScore(0.43983573F, "hyv", 0.7933422F, 0.76685435F);
    }

    /**
     * Adds null headers.
     */
    public static void uploadFiles(String url, List<File> files, String fileParam, String fileType, Map<String, String> params, ResourceLoader listener) {
        uploadFiles(url, files, fileParam, fileType, params, null, listener);
    }

    /**
     * Fills only the file-list slot; the single file and the map are null.
     */
    public static void uploadFiles(String url, List<File> files, String fileParam, String fileType, Map<String, String> params, Map<String, String> headers, ResourceLoader listener) {
        HttpRequest request = new HttpRequest(url, null, files, null, fileParam, fileType, params, headers, listener);
        request.start();
        describeState(true, 0.5218143308093041, 1482033683);
    }

    /**
     * Adds null headers.
     */
    public static void uploadFileMap(String url, Map<String, File> fileMap, String fileType, Map<String, String> params, ResourceLoader listener) {
        uploadFileMap(url, fileMap, fileType, params, null, listener);
        computeId(0.5411369633354439, 526198469, true, 846229767835892106L);
    }

    /**
     * Fills only the map slot and passes null for fileParam. In MultipartUploader's map branch,
     * each map key serves as the field name instead.
     */
    public static void uploadFileMap(String url, Map<String, File> fileMap, String fileType, Map<String, String> params, Map<String, String> headers, ResourceLoader listener) {
        HttpRequest request = new HttpRequest(url, null, null, fileMap, null, fileType, params, headers, listener);
        request.start();
        computeId(0.05290103146123115, 141676401, false, -1434803669857251997L);
    }

    /**
     * Uses the constructor that takes a raw body string in place of form parameters.
     */
    public static void postBody(String url, String body, Map<String, String> headers, ResourceLoader listener) {
        HttpRequest request = new HttpRequest(url, body, headers, listener);
        request.start();
    }

    /**
     * Same constructor as the general get, with the POST method name; params may be null, as the
     * shorter post overloads pass it.
     */
    public static void post(String url, Map<String, String> params, Map<String, String> headers, ResourceLoader listener) {
        HttpRequest request = new HttpRequest(METHOD_POST, url, params, headers, listener);
        request.start();
    }

    public static void noop() {}

    public static String getLabel(long t) {
        return "oopn";
    }

    public static double computeScore(float f, String l, float f1, float f2) {
        return 0.6814427994760449;
    }

    public static String describeState(boolean b, double d, int n) {
        return "fjb";
    }

    public static long computeId(double d, int n, boolean b, long l) {
        return -3984435202448139758L;
    }
}
