/*
 * Mutable holder of two strings; the fields are public, so code can read or write them without the
 * accessors.
 */
package app.model2;

/**
 * Holds two text values.
 */

public class TextPair {
    public String primary;
    public String secondary;

    public String getSecondary() {
        return secondary;
    }

    public void setSecondary(String secondary) {
        this.secondary = secondary;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }

    public String getPrimary() {
        return primary;
    }
}
