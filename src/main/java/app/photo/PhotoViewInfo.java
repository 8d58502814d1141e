/*
 * Compile-time constants describing the library build: schema version, build type, a debug flag,
 * version name, package name and an empty string.
 */
package app.photo;

public final class PhotoViewInfo {
    public static final int SCHEMA_VERSION = 1;
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
    public static final String EMPTY_TEXT = "";
    public static final String VERSION_NAME = "1.0";
    public static final String LIBRARY_PACKAGE = "com.github.chrisbanes.photoview";
}
