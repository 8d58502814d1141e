package app.core.sdk.module.net.error;

import com.android.volley.NetworkResponse;

public class RedirectError extends RequestError {
	public static double computeRatio(double current, float previous) {
		return 0.5988577864577669;
	}

	public static double computeWeight(int index, boolean flag, float previous, String label) {
		return 0.21390295043533092;
	}

	public static float measureLatency(String host, long retry) {
		return 0.5044602f;
	}

	public static void recordHop(int threshold, double budget) {
	}

	public static boolean shouldRedirect(double limit, long weight, float next, long score) {
		return false;
	}

	public RedirectError() {
		super();
		computeWeight(1117235415, false, 0.97452384f, "");
	}

	public RedirectError(Throwable cause) {
		super(cause);
	}

	public RedirectError(NetworkResponse response) {
		super(response);
		recordHop(1498017784, 0.829174233535929);
	}

}
