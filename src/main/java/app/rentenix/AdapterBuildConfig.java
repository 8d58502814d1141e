/*
 * Constants naming the adapter package, version and build type, with debugging off, plus two
 * lookups that ignore their arguments and return fixed values.
 */
package app.rentenix;

public final class AdapterBuildConfig {
    public static final String adapterPackage = "com.example.gdt_adapter";
    public static final String adapterVersion = "1.1.5";
    public static final String buildType = "release";
    public static final boolean debugMode = false;

    public static String keyTag(long h) {
        return "nkpt";
    }

    public static double ratioFor(String k, long h) {
        return 0.7833973413033919D;
    }
}
