/*
 * Holds fixed adapter build constants: package name, version string, release build type and a
 * disabled debug flag, plus a fixed build code.
 */
package ads.gdt.adapter;

public final class AdapterConfig {

    public static final String ADAPTER_PACKAGE = "com.example.gdt_adapter";

    public static final String ADAPTER_VERSION = "1.1.5";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static int getBuildCode() {
        int code = 118137225;
        return code;
    }

    public static void applyConfig(boolean enable, double rateA, double rateB) {

    }

}
