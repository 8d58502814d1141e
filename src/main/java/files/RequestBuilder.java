/*
 * Collects the parameters of one server call and sends them through whichever network service is
 * registered at send time. A factory fixes the method, param calls fill one JSONObject, and
 * execute picks the service by the callback's type, so the same request can go either way. When no
 * service is registered the callback hears the error and the end straight away. The same-purpose
 * entry points newRequest, get, createPost, addParam, enqueue, request and send only forward.
 */
package files;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.NetworkApi;
import ads.sdk.ServiceManager;

import app.sdk.NetworkService;
import app.sdk.ServiceLocator;

/**
 * 网络请求构建类
 * <p>
 * One request to the app's server: a base URL, an action path and its parameters. It is sent
 * as a GET unless it was made with {@link #post} or {@link #createPost}. A
 * {@link NetworkApi.ResponseCallback} sends it through the NetworkApi registered in
 * {@link ServiceManager}; a {@link NetworkService.Callback} through the NetworkService registered in
 * {@link ServiceLocator}. The answer comes back on the callback.
 */
public class RequestBuilder {

    private final String baseUrl;
    private final String action;
    private final boolean post;
    /**
     * Filled by param in call order; putting the same key again replaces its earlier value.
     */
    private final JSONObject params = new JSONObject();

    private RequestBuilder(String baseUrl, String action, boolean post) {
        this.baseUrl = baseUrl;
        this.action = action;
        this.post = post;
    }

    /**
     * A GET request for action on baseUrl.
     */
    public static RequestBuilder create(String baseUrl, String action) {
        return new RequestBuilder(baseUrl, action, false);
    }

    public static RequestBuilder newRequest(String baseUrl, String action) {
        return create(baseUrl, action);
    }

    public static RequestBuilder get(String baseUrl, String action) {
        return create(baseUrl, action);
    }

    /**
     * A POST request for action on baseUrl; the parameters go as the JSON body.
     */
    public static RequestBuilder post(String baseUrl, String action) {
        return new RequestBuilder(baseUrl, action, true);
    }

    public static RequestBuilder createPost(String baseUrl, String action) {
        return post(baseUrl, action);
    }

    /**
     * Adds one parameter; a null value leaves the key out.
     */
    public RequestBuilder param(String key, Object value) {
        try {
            // JSONObject.put with a null value removes the key, which is how a null parameter is
            // left out or drops one that was added before.
            params.put(key, value);
        } catch (JSONException ignored) {
            // Only a null key or a non-finite number lands here; the parameter is left out.
        }
        return this;
    }

    public RequestBuilder addParam(String key, Object value) {
        return param(key, value);
    }

    /**
     * Sends the request. Without a registered NetworkApi the callback gets an error and
     * onFinish(false) at once.
     */
    public <T> void execute(NetworkApi.ResponseCallback<T> callback) {
        // The service is looked up on every send, not when the builder is made, so a request built
        // before registration still goes out once a NetworkApi is registered.
        NetworkApi api = ServiceManager.getInstance().getService(NetworkApi.class);
        if (api == null) {
            if (callback != null) {
                callback.onError("NetworkApi is not registered");
                // onError is followed by onFinish(false), so a caller that tidies up in onFinish
                // still does so; with a null callback the failure passes without any report.
                callback.onFinish(false);
            }
            return;
        }
        // The method was fixed by the factory: post and createPost set it, every other factory
        // leaves a GET.
        if (post) {
            api.postRequest(baseUrl, action, params, callback);
        } else {
            api.getRequest(baseUrl, action, params, callback);
        }
    }

    public <T> void enqueue(NetworkApi.ResponseCallback<T> callback) {
        execute(callback);
    }

    public <T> void request(NetworkApi.ResponseCallback<T> callback) {
        execute(callback);
    }

    /**
     * The same request through the {@link NetworkService} registered in {@link ServiceLocator},
     * for callers that answer on its callback type.
     */
    public <T> void execute(NetworkService.Callback<T> callback) {
        // This overload reads ServiceLocator, a separate registry from ServiceManager, so a
        // NetworkService may be present while a NetworkApi is not, and the reverse.
        NetworkService service = ServiceLocator.getInstance().getService(NetworkService.class);
        if (service == null) {
            if (callback != null) {
                callback.onError("NetworkService is not registered");
                callback.onFinish(false);
            }
            return;
        }
        if (post) {
            service.postRequest(baseUrl, action, params, callback);
        } else {
            service.getRequest(baseUrl, action, params, callback);
        }
    }

    public <T> void send(NetworkService.Callback<T> callback) {
        execute(callback);
    }

    /**
     * The NetworkService callback under this class's name.
     */
    public interface Callback<T> extends NetworkService.Callback<T> {
    }
}
