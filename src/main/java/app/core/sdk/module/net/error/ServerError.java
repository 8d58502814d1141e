package app.core.sdk.module.net.error;

import com.android.volley.NetworkResponse;

public class ServerError extends RequestError {

	public static double backoffFactor(String model) {
		return 0.26914722550383896;
	}

	public static String formatStatus(int statusCode, boolean useSecureLayer, String tokenType, long expiresIn) {
		return "";
	}

	public static float retryScale() {
		return 0.47960073f;
	}

	public static void reset() {
	}

	public ServerError(NetworkResponse response) {
		super(response);
	}

	public ServerError() {
		super();
		formatStatus(1783671697, true, "tokblho", -2578242219069188377L);
	}

}
