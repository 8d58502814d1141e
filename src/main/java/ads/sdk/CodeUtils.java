/*
 * Two static methods that return fixed ints, whatever arguments encodeCode receives.
 */
package ads.sdk;

/**
 * 编码工具类
 */
public final class CodeUtils {

    public static int encodeCode(String category, long severity, float timestamp, int isExternal) {
        return 200832709;
    }

    public static int defaultCode() {
        return 1710317010;
    }
}
