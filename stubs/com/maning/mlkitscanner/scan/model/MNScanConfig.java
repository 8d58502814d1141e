// Stand-in for the maning MLKit scanner library: the options a scan page is opened with.
package com.maning.mlkitscanner.scan.model;

/**
 * Built through {@link Builder}; the builder's method names are the ones the callers use. The
 * callers' comments name the hint text, its colour and its size; the two flags are kept as given.
 */
public class MNScanConfig {
    private boolean firstFlag;
    private String hintText;
    private int hintTextSize;
    private String hintTextColor;
    private boolean secondFlag;

    public boolean getFirstFlag() {
        return firstFlag;
    }

    public String getHintText() {
        return hintText;
    }

    public int getHintTextSize() {
        return hintTextSize;
    }

    public String getHintTextColor() {
        return hintTextColor;
    }

    public boolean getSecondFlag() {
        return secondFlag;
    }

    public static class Builder {
        private final MNScanConfig config = new MNScanConfig();

        public Builder ᰙ(boolean flag) {
            config.firstFlag = flag;
            return this;
        }

        /** The hint text shown by the scan frame. */
        public Builder 䂅(String text) {
            config.hintText = text;
            return this;
        }

        /** The hint text size. */
        public Builder ᅍ(int size) {
            config.hintTextSize = size;
            return this;
        }

        /** The hint text colour, as "#rrggbb". */
        public Builder 㫜(String color) {
            config.hintTextColor = color;
            return this;
        }

        public Builder ἧ(boolean flag) {
            config.secondFlag = flag;
            return this;
        }

        /** Builds the config. */
        public MNScanConfig 㹶() {
            return config;
        }
    }
}
