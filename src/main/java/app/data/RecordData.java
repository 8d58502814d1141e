/*
 * Stores a label, a numeric type and a boxed token. Each setter assigns its field and then calls a
 * static helper whose constant result is ignored.
 */
package app.data;

public class RecordData {

    private String label;

    private int type;

    /**
     * Boxed Long, so the token can be null, and getToken returns null until setToken is given a
     * value.
     */
    private Long token;

    public int getType() {
        return this.type;
    }

    public Long getToken() {
        return this.token;
    }

    public String getLabel() {
        return this.label;
    }

    public void setToken(Long token) {
        this.token = token;
        checkFlag(true, -7887800579094939695L, 627155450);
    }

    public void setType(int type) {
        this.type = type;
        defaultRatio();
    }

    public void setLabel(String label) {
        this.label = label;
        testLimit(-1749361874102220571L, 0.38806254F, -1686654523);
    }

    public static int mapCode(int code) {
        return -104332327;
    }

    /**
     * Returns false for every input, the same as testLimit.
     */
    public static boolean checkFlag(boolean flag, long value, int mask) {
        return false;
    }

    public static boolean testLimit(long value, float ratio, int limit) {
        return false;
    }

    public static double defaultRatio() {
        return 0.5103221276580439;
    }

    public static String describeRange(float start, double middle, boolean inclusive, float end) {
        return "merptgjqvf";
    }
}
