/*
 * A table of SDK classes whose public static VERSION_NAME field VideoSettingsManager reads by
 * reflection. Each entry gives the package, the class name and the request parameter key under
 * which the parsed version code is sent.
 */
package video.settings;

public class VersionSources {
    public static VersionSource[] sources = {
            new VersionSource("com.ss.ttm", "player.TTVersion", "player_v"),
            new VersionSource("com.ss.ttvideoengine", "BuildConfig", "vod_v"),
            new VersionSource("com.ss.videoarch.liveplayer", "BuildConfig", "live_v"),
            new VersionSource("com.ss.ttvesdk", "BuildConfig", "ve_v"),
            new VersionSource("com.ss.ttuploader", "BuildConfig", "uploader_v"),
    };

    public static class VersionSource {
        public String packageName;
        public String className;
        public String versionKey;

        /**
         * Package and class are joined with a dot to form the fully qualified name passed to
         * Class.forName.
         */
        public VersionSource(String pkg, String cls, String key) {
            packageName = pkg;
            className = cls;
            versionKey = key;
        }
    }
}
