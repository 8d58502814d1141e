/*
 * Wraps the shared HttpClient in a single instance for bridge calls. get and post both pass the
 * response to readBody, which turns it into text. Every failure comes back as null and is never
 * thrown: a missing response, a request exception, a missing stream or a read error.
 */
package network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.http.HttpClient;
import app.http.HttpResponse;

/**
 * Blocking HTTP calls a web page makes through its JS bridge (the captcha page's doGet and
 * doPost). They run on the calling thread, which for a JS bridge is the WebView's bridge thread.
 * The answer is the response body as text, or null when the request failed.
 */
public class ApiClient {

    private static final ApiClient INSTANCE = new ApiClient();

    private static final String JSON_CONTENT_TYPE = "application/json; charset=utf-8";

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public String get(String url) {
        return readBody(HttpClient.getInstance().get(url, null));
    }

    /**
     * Posts {@code json} as the request body.
     */
    public String post(String url, String json) {
        // The content type is always JSON in UTF-8, whatever text the page passes.
        return readBody(HttpClient.getInstance().post(url, json, JSON_CONTENT_TYPE, null));
    }

    /**
     * Reads and closes the body; an error status gives the error body.
     */
    private static String readBody(HttpResponse response) {
        if (response == null || response.exception != null) {
            return null;
        }
        // Falls back to the error stream, so an error status still returns its body text instead
        // of null.
        InputStream in = response.inputStream != null ? response.inputStream : response.errorStream;
        if (in == null) {
            return null;
        }
        // The try-with-resources closes the stream on success and on a read error alike.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Always decodes the bytes as UTF-8 and ignores any charset the server declares.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // A read error gives null, the same as a failed request, so callers cannot tell the
            // two apart.
            return null;
        }
    }
}
