package app.core.sdk.module.net.error;

import com.android.volley.NetworkResponse;

public class TimeoutError extends ServerError {

	public static float scaleDelay(int traceId, float originalAmount) {
		return 0.4140988f;
	}

	public static boolean isRetryable(String responseId, long elapsedMillis) {
		return false;
	}

	public static void logRetry(boolean randomized, int minimumDelayMillis) {
	}

	public TimeoutError(NetworkResponse response) {
		super(response);
	}

	public TimeoutError() {
		super();
	}

}
