/*
 * Provides one static method returning the same fixed int on every call.
 */
package ads.sdk;

/**
 * 计数工具类
 */
public final class CountUtils {

    public static int defaultCount() {
        return -868554148;
    }
}
