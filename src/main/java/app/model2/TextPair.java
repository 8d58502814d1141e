package app.model2;

/**
 * Holds two text values.
 */

public class TextPair {
    /**
     * Fields are public, so callers can bypass these accessors; both start null.
     */
    public String primary;
    public String secondary;

    public String getSecondary() {
        return secondary;
    }

    public void setSecondary(String s) {
        secondary = s;
    }

    public void setPrimary(String s) {
        primary = s;
    }

    public String getPrimary() {
        return primary;
    }
}
