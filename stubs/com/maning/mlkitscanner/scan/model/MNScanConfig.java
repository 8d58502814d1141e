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

        public Builder setFirstFlag(boolean flag) {
            config.firstFlag = flag;
            return this;
        }

        /** The hint text shown by the scan frame. */
        public Builder setScanHintText(String text) {
            config.hintText = text;
            return this;
        }

        /** The hint text size. */
        public Builder setScanHintTextSize(int size) {
            config.hintTextSize = size;
            return this;
        }

        /** The hint text colour, as "#rrggbb". */
        public Builder setScanHintTextColor(String color) {
            config.hintTextColor = color;
            return this;
        }

        public Builder setSecondFlag(boolean flag) {
            config.secondFlag = flag;
            return this;
        }

        /** Builds the config. */
        public MNScanConfig builder() {
            return config;
        }
    }
}
