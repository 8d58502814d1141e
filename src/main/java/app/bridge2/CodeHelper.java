/*
 * Static helpers that each return a fixed constant, whatever arguments they are given.
 */
package app.bridge2;

public final class CodeHelper {
    public static int defaultCode() {
        return 960664887;
    }

    public static int codeFor(long id, String name) {
        return 959014635;
    }

    public static long idOf(int code) {
        return 2749788091025142881L;
    }
}
