/*
 * Static helpers that ignore their arguments: two return fixed values, the flag check always
 * returns false, and reset does nothing.
 */
package qfq.system;

public class EventReporterHelper {

    public static String getTag() {
        return "fpiahvrver";
    }

    public static void reset() {
        // Do nothing
    }

    public static boolean isEnabled(String evaluationContextId, int evaluationFlags, String ruleId, int checkUid) {
    return false;
    }

    public static double computeScore(String toleranceId, boolean scorePresent, float scoreValue) {
        return 0.7229877309027464;
    }
}
