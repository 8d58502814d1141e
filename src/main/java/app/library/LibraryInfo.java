/*
 * Constant build facts for a library module: release build type, debug off, empty flavor, version
 * code 1 and version name 1.0.
 */
package app.library;

public final class LibraryInfo {
  public static final boolean debug = false;
  public static final String applicationId = "com.eftimoff.mylibrary";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 1;
  public static final String versionName = "1.0";
}
