package app.core.sdk.module.net.error;

public class AuthFailureError extends RedirectError {
	public static String describeCode(float factor, int maximum) {
		return "tirr";
	}

	public static float scoreAuth(boolean score, boolean retry) {
		return 0.47968465f;
	}

	public static String tokenLabel(long timestamp, boolean fallback) {
		return "";
	}

	public static int maxAttempts() {
		return 208815547;
	}

	public static long sessionTtl() {
		return (long) -2120593507324429163l;
	}

	public AuthFailureError(Throwable cause) {
		super(cause);
	}

	public AuthFailureError() {
		super();
	}

}
