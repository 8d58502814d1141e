/*
 * traceValue has an empty body and records nothing.
 */
package ads.sdk;

/**
 * 追踪工具类
 */
public final class TraceUtils {

    public static void traceValue(double startNano) {
    }
}
