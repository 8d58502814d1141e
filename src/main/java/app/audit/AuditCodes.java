/*
 * Holds measure, which ignores all four arguments and returns one fixed integer.
 */
package app.audit;

public final class AuditCodes {

    public static int measure(float base, String seed, int salt, double factor) {
        return -209244537;
    }
}
