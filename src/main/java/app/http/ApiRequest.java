/*
 * Sends a request through Volley's JsonRequest and parses the answer into a JSONObject for the
 * app's listener; transport and parse errors reach the app's error listener as RequestError kinds
 * through RequestErrors.
 */
package app.http;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

import app.request.JsonRequests;

/**
 * A request whose answer is a JSON object. The body, when given, is sent as it is (the caller
 * has already signed and possibly encrypted it).
 */
public class ApiRequest extends JsonRequest<JSONObject> {

    /**
     * GET when the body is null, POST otherwise.
     */
    public ApiRequest(String url, String requestBody, JsonRequests.ResponseListener<JSONObject> listener,
                      JsonRequests.ErrorListener errorListener) {
        // Only null picks GET: an empty string is still sent as a POST body.
        this(requestBody == null ? Method.GET : Method.POST, url, requestBody, listener, errorListener);
    }

    /**
     * @param method one of {@link com.android.volley.Request.Method}: 0 GET, 1 POST, 2 PUT, ...
     */
    public ApiRequest(int method, String url, String requestBody, JsonRequests.ResponseListener<JSONObject> listener,
                      JsonRequests.ErrorListener errorListener) {
        super(method, url, requestBody, listener == null ? null : listener::onResponse,
                RequestErrors.wrap(errorListener));
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The body is decoded with the charset named in the response headers, falling back to
            // PROTOCOL_CHARSET.
            String json = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            // A bad charset, or text that is not a JSON object such as a top-level array, becomes
            // a Volley ParseError, which RequestErrors turns into the app's ParseError.
            return Response.error(new ParseError(e));
        }
    }
}
