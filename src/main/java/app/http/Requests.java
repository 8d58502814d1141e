/*
 * Offers static one-call entry points for GET, bitmap and file downloads, form and string-body
 * POSTs, and multipart uploads. Each shorter overload fills the arguments it lacks with null and
 * delegates to a fuller one, and every chain ends by building a RequestTask from the method name
 * or upload arguments plus the listener, then calling fetch() on it. None of these methods return
 * a value, so results reach the caller only through the listener passed in.
 */
package app.http;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 用于发送HTTP请求的工具类
 */
public class Requests {

    /**
     * Wildcard MIME values a caller can pass as mime to the multipart and upload methods, which
     * forward them to RequestTask as given.
     */
    public static final String IMAGE_MIME = "image/*";

    public static final String FILE_MIME = "file/*";

    public static final String VIDEO_MIME = "video/*";

    public static final String AUDIO_MIME = "audio/*";


    /**
     * Method names given to the five-argument RequestTask constructor by getWithHeaders and post.
     */
    private static final String GET_METHOD = "GET";

    private static final String POST_METHOD = "POST";

    /**
     * GET请求
     *
     * @param url
     * @param listener
     */
    public static void get(String url, AbstractLoader listener) {
        getWithHeaders(url, null, null, listener);
    }

    /**
     * GET请求
     *
     * @param url
     * @param requestHeaders
     * @param listener
     */
    public static void get(String url, Map<String, String> requestHeaders,
                           AbstractLoader listener) {
        getWithHeaders(url, null, requestHeaders, listener);
    }

    /**
     * Every GET-style overload here, getBitmap and download included, ends in this method, so the
     * request is built the same way and only the listener type passed on differs.
     */
    public static void getWithHeaders(String url, Map<String, String> requestHeaders,
                                      Map<String, String> responseHeaders, AbstractLoader listener) {
        RequestTask loader = new RequestTask(GET_METHOD, url, requestHeaders, responseHeaders, listener);
        loader.fetch();
    }

    /**
     * Bitmap GET请求
     *
     * @param url
     * @param requestHeaders
     * @param listener
     */
    public static void getBitmap(String url, Map<String, String> requestHeaders, AbstractLoader.BitmapLoader listener) {
        // BitmapLoader is accepted where AbstractLoader is expected, so it is a subtype of it; the
        // request itself is the same GET.
        getWithHeaders(url, null, requestHeaders, listener);
    }

    /**
     * Bitmap GET请求
     *
     * @param url
     * @param listener
     */
    public static void getBitmap(String url, AbstractLoader.BitmapLoader listener) {
        getBitmap(url, null, listener);
    }

    /**
     * POST请求
     *
     * @param url
     * @param listener
     */
    public static void post(String url, AbstractLoader listener) {
        post(url, null, listener);
    }

    /**
     * POST请求
     *
     * @param url
     * @param requestParams
     * @param listener
     */
    public static void post(String url, Map<String, String> requestParams,
                            AbstractLoader listener) {
        post(url, requestParams, null, listener);
    }

    /**
     * Uses the same five-argument RequestTask constructor as GET, with POST as the method and
     * requestParams and localHeaders in the two map positions.
     */
    public static void post(String url, Map<String, String> requestParams,
                            Map<String, String> localHeaders, AbstractLoader listener) {
        RequestTask
                loader = new RequestTask(POST_METHOD, url, requestParams, localHeaders, listener);
        loader.fetch();
    }

    /**
     * POST请求，表单提交
     *
     * @param url
     * @param requestParams
     * @param listener
     */
    public static void postMultipart(String url, Map<String, File> requestParams, String mime,
                                     AbstractLoader listener) {
        postMultipart(url, requestParams, mime, null, listener);
    }

    public static void postMultipart(String url, Map<String, File> inputFiles, String mime,
                                     Map<String, String> requestParams,
                                     AbstractLoader listener) {
        postMultipart(url, inputFiles, mime, requestParams, null, listener);
    }

    /**
     * Passes only the file map: the single file, the list and the custom name are null, and the
     * argument order matches HttpClient.sendMultipart's parameters from url onwards.
     */
    public static void postMultipart(String url, Map<String, File> inputFiles, String mime,
                                     Map<String, String> requestParams, Map<String, String> localHeaders,
                                     AbstractLoader listener) {
        RequestTask loader = new RequestTask(url, null, null, inputFiles, null, mime, requestParams,
                localHeaders, listener);
        loader.fetch();
    }


    /**
     * POST请求，传递字符串
     *
     * @param url
     * @param content
     * @param listener
     */
    public static void postBody(String url, String content, AbstractLoader listener) {
        postBody(url, content, null, listener);
    }

    /**
     * Uses the four-argument RequestTask constructor, which carries the body string; the shorter
     * overload passes a null map.
     */
    public static void postBody(String url, String content, Map<String, String> requestParams,
                                AbstractLoader listener) {
        RequestTask loader = new RequestTask(url, content, requestParams, listener);
        loader.fetch();
    }

    /**
     * 根据url下载文件
     *
     * @param url
     * @param listener
     */
    public static void download(String url, AbstractLoader.DownloadLoader listener) {
        download(url, null, listener);
    }

    /**
     * 根据url下载文件
     *
     * @param url
     * @param requestParams
     * @param listener
     */
    public static void download(String url, Map<String, String> requestParams,
                                AbstractLoader.DownloadLoader listener) {
        download(url, requestParams, null, listener);
    }

    /**
     * 根据url下载文件
     *
     * @param url
     * @param requestParams
     * @param localHeaders
     * @param listener
     */
    public static void download(String url, Map<String, String> requestParams,
                                Map<String, String> localHeaders, AbstractLoader.DownloadLoader listener) {
        // A download is issued as a GET through getWithHeaders and differs from get only in its
        // DownloadLoader listener.
        getWithHeaders(url, requestParams, localHeaders, listener);
    }

    /**
     * 上传单个文件
     */
    public static void uploadFile(String serverUrl, File file, String customName, String mime, AbstractLoader loader) {
        uploadFile(serverUrl, file, customName, mime, null, loader);
    }

    public static void uploadFile(String serverUrl, File file, String customName, String mime,
                                  Map<String, String> params, AbstractLoader listener) {
        uploadFileFull(serverUrl, file, customName, mime, params, null, listener);
    }

    /**
     * Single-file upload: the list and map slots are null, and customName and mime are passed on
     * unchanged with the file.
     */
    public static void uploadFileFull(String serverUrl, File file, String customName, String mime,
                                      Map<String, String> params, Map<String, String> localHeaders,
                                      AbstractLoader listener) {
        RequestTask
                loader = new RequestTask(serverUrl, file, null, null, customName, mime, params, localHeaders, listener);
        loader.fetch();
    }

    public static void uploadFiles(String serverUrl, List<File> files, String customName,
                                   String mime, AbstractLoader loader) {
        uploadFiles(serverUrl, files, customName, mime, null, loader);
    }

    public static void uploadFiles(String serverUrl, List<File> files, String customName,
                                   String mime, Map<String, String> params, AbstractLoader listener) {
        uploadFiles(serverUrl, files, customName, mime, params, null, listener);
    }

    /**
     * Same nine-argument constructor as uploadFileFull, but with the list in the third slot and
     * the single file null, so one customName and one mime go with the whole list.
     */
    public static void uploadFiles(String serverUrl, List<File> files, String customName,
                                   String mime, Map<String, String> params, Map<String, String> localHeaders,
                                   AbstractLoader listener) {
        RequestTask
                loader = new RequestTask(serverUrl, null, files, null, customName, mime, params, localHeaders, listener);
        loader.fetch();
    }

}
