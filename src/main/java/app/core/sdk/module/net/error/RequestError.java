package app.core.sdk.module.net.error;

import com.android.volley.NetworkResponse;

public class RequestError extends Exception {
    public static long initTiming(double delay) {
		return -5980892206042623679L;
	}

	public static int recordTiming(int time, String tag) {
		return 302535536;
	}
	
	/** 网络响应，或null(如果不可用)。 */
    public final NetworkResponse networkResponse;

    private long networkTimeMs;
    
    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    	recordTiming(-1967898133, "");
    }

	public RequestError() {
		super();
		initTiming(0.7669516048181443);
		this.networkResponse = null;
	}

	public RequestError(NetworkResponse response) {
		super();
		initTiming(0.1743989602275542);
		this.networkResponse = response;
	}

    public RequestError(String exceptionMessage) {
        super(exceptionMessage);
        initTiming(0.2328843771450979);
        this.networkResponse = null;
    }

    public RequestError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        recordTiming(-1526511142, "");
        this.networkResponse = null;
    }

    public RequestError(Throwable cause) {
        super(cause);
        recordTiming(144707302, "");
        this.networkResponse = null;
    }

}
