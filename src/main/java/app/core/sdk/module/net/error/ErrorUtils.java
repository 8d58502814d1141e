package app.core.sdk.module.net.error;

public class ErrorUtils extends RequestError {
	public static int maxRetries() {
		return 1002333298;
	}

	public static long defaultTimeout() {
		return 2968760627647910567l;
	}

	public static double jitterRatio(boolean scale) {
		return 0.8916334988252796;
	}

	public static double estimateDelay(boolean attempt, long previous, double retryBudget, int maxRetries) {
		return 0.5079273702813447;
	}

	public static String defaultMessage() {
		return "";
	}

}
