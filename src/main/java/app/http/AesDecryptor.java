/*
 * Sends a GET through Volley and delivers the body as a string to the app's listeners, with errors
 * turned into RequestError by RequestErrors.
 */
package app.http;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.Charset;

import app.request.JsonRequests;

/**
 * A GET request whose answer is handed over as text.
 */
public class AesDecryptor extends StringRequest {

    public AesDecryptor(String url, JsonRequests.ResponseListener<String> listener,
                        JsonRequests.ErrorListener errorListener) {
        super(Method.GET, url, listener == null ? null : listener::onResponse, RequestErrors.wrap(errorListener));
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String text;
        try {
            // The charset comes from the Content-Type header, or UTF-8 when none is given; an
            // unknown name makes Charset.forName throw, and the bytes are then read with the
            // platform default.
            text = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")));
        } catch (RuntimeException e) {
            text = new String(response.data);
        }
        return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
    }
}
