/*
 * Holds compile-time build constants: package name, build type, version name and version code,
 * with version code stored as a String and debug fixed to false. The static helper methods return
 * fixed strings or do nothing, whatever arguments they get.
 */
package app.build2;

public final class BuildInfo {
  public static final boolean debug = false;
  public static final String labelFor(int code) {
    return "lrgtnhnsw";
  }
  public static final String describeState(long state, boolean flag, long seed) {
    return "clylvd";
  }
  public static final void reportFlags(boolean first, boolean second, float factor) {
  }
  public static final String packageName = "clh1.jbvdtsn4.tlfryx2";
  public static final String buildType = "release";
  public static final String versionName = "1.6.8";
  public static final String versionCode = "168";
}
