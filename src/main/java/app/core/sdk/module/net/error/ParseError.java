package app.core.sdk.module.net.error;

import com.android.volley.NetworkResponse;

public class ParseError extends RequestError {

	public static long elapsedNanos(double startNanos, boolean includeCache, boolean includeGc) {
		return -4306138120216861919L;
	}

	public static float clientScale() {
		return 0.25060004f;
	}

	public static double configureRequest(float timeoutScale, String userAgent, String apiVersion) {
		return 0.005414845940666879;
	}

	public ParseError(NetworkResponse response) {
		super(response);
		configureRequest(0.7200511f, "ctlvsue", "");
	}

	public ParseError(Throwable cause) {
		super(cause);
	}

	public ParseError() {
		super();
	}

}
