/*
 * Holds shared int and String constants. The int values are compile-time constants, which javac
 * inlines into every caller, so changing one needs those callers recompiled. The String keys are
 * not compile-time constants: they are decoded once during class initialization and exist only at
 * runtime.
 */
package app.util;

import codec.StringDecoder;

public class Constants {

	public static float scaleFactor(String tag, boolean active, boolean flag, float ratio){
		return 0.86416656f;
	}
    /**
     * 28 is the API level of Build.VERSION_CODES.P.
     */
    public static final int ANDROID_API_LEVEL = 28;
	public static final int CHANNEL_A = 2;
    public static final int CHANNEL_B = 4;
	/**
	 * Each key is produced by a decode call in the static initializer, so the first access to any
	 * member of this class runs all of these calls.
	 */
	public static final String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_USER = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_SESSION = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_DEVICE = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_REGION = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_LOCALE = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_THEME = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_ENDPOINT = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final int RETRY_LIMIT = 3;
	public static final int CACHE_DAYS = 22;
	public static final int FLAG_NONE = 0;
	public static final int PAGE_SIZE = 8;
    public static final int MAX_ITEMS = 6;
	public static final int BUFFER_SIZE = 6;
	public static final int DEFAULT_MODE = 0;
	public static final int LAYOUT_MODE = 1;
	public static final int STATUS_PENDING = 1;
    public static final int STATUS_READY = 1;
	public static final int TIMEOUT_SECONDS = 15;
	public static final int STATUS_FAILED = 5;
	public static final int MAX_RETRIES = 7;
}
