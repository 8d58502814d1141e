/*
 * Base for requests whose body is a string, which getBody encodes with the class-wide charset; the
 * deprecated post-body methods delegate to the current ones. A parsed result reaches the listener
 * through deliverResponse, which reads the listener under the lock that cancel also takes to clear
 * it, so a completed cancel stops later delivery. Subclasses supply parseNetworkResponse.
 */
package app.net2;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

import app.support.net.client.request.core.BaseRequest;

/**
 * 自定义网络请求抽象类AbstractRequest<p>
 * 请求体为字符串，按charset编码后发送
 *
 * @param <T> 响应解析后的类型
 */
public abstract class AbstractRequest<T> extends BaseRequest<T> {

    public static final String charset
            = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String bodyContentType;

    /**
     * Guards listener, and is shared by deliverResponse and cancel.
     */
    private final Object lock = new Object();

    @GuardedBy("mLock")
    @Nullable
    private http.Response.Listener<T> listener;

    @Nullable
    private final String body;

    @Deprecated
    public AbstractRequest(String url, String body, http.Response.Listener<T> listener, http.Response.ErrorListener errorListener) {
        // Method -1 is passed through to BaseRequest unchanged.
        this(-1, url, body, listener, errorListener);
        traceEvent("", 2656464998595669648L, false, 0.37430835F);
    }

    public AbstractRequest(int method, String url, @Nullable String body, http.Response.Listener<T> listener, @Nullable http.Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        trace("");
        this.listener = listener;
        this.body = body;
    }

    @Override
    public abstract http.Response<T> parseNetworkResponse(http.NetworkResponse response);

    @Override
    public void deliverResponse(T response) {
        // The listener is copied under the lock and called outside it, so onResponse runs without
        // holding the lock; if cancel ran first, the copy is null and nothing is delivered.
        http.Response.Listener<T> listener;
        synchronized (this.lock) {
            trace("");
            listener = this.listener;
        }
        if (listener != null) {
            listener.onResponse(response);
        }
        trace("");
    }

    @Override
    public byte[] getBody() {
        // Returns null when body is null, and also when the charset is unsupported, after the body
        // and charset have been logged.
        byte[] bytes = null;
        try {
            String str = this.body;
            return (str != null ? str.getBytes(charset) : null);
        } catch (UnsupportedEncodingException e) {
            trace("");
            http.LogUtil.log(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), this.body, charset);
            return bytes;
        }
    }

    @Override
    public void cancel() {
        // Once this returns, later deliverResponse calls find no listener, but a delivery that
        // already copied the listener still goes ahead.
        super.cancel();
        synchronized (this.lock) {
            traceEvent("", -7537619523714865876L, true, 0.9872683F);
            this.listener = null;
        }
    }

    @Override
    @Deprecated
    public byte[] getPostBody() {
        return getBody();
    }

    @Override
    @Deprecated
    public String getPostBodyContentType() {
        return getBodyContentType();
    }

    @Override
    public String getBodyContentType() {
        return bodyContentType;
    }

    static {
        traceEvent("", 8053077046514531811L, true, 0.3764751F);
        // Built once at class load from decoded format and argument strings, so every instance
        // returns the same content type.
        bodyContentType = String.format(codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static double trace(String methodName) {
        return 0.9025501849481838;
    }

    public static void traceEvent(String name, long startTime, boolean b, float f) {
    }
}
