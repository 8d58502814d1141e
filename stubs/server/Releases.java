// Stand-in for the app's server (see LocalServer): the builds of the app it publishes, for the update check.
package server;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The published builds. Home/GetAppVersion answers the newest one (as VersionModel: versionCode, versionName,
 * must 1 for a forced update, content, apk) when it is newer than the build asking, else the asking build itself;
 * each build's apk is served at its address ({@code https://download.scanapp.example/apk/<name>-<code>.apk}).
 */
public final class Releases {

    private static final String HOST = "https://download.scanapp.example/apk/";
    private static JSONObject latest;
    /** file name to the apk's bytes */
    private static final Map<String, byte[]> APKS = new HashMap<>();

    private Releases() {
    }

    /** Publishes a build; returns its apk's address. */
    public static String publish(int versionCode, String versionName, boolean must, String notes, byte[] apk) {
        String name = "universalscan-" + versionCode + ".apk";
        synchronized (Routes.LOCK) {
            APKS.put(name, apk.clone());
            try {
                latest = new JSONObject().put("versionCode", versionCode).put("versionName", versionName)
                        .put("must", must ? 1 : 0).put("content", notes).put("apk", HOST + name);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return HOST + name;
    }

    /** Withdraws every build: nothing newer is offered. */
    public static void clear() {
        synchronized (Routes.LOCK) {
            latest = null;
            APKS.clear();
        }
    }

    /** The newest build, or the asking one when nothing newer is published. */
    static JSONObject newest(int versionCode, String versionName) throws JSONException {
        if (latest != null && latest.getInt("versionCode") > versionCode) {
            return new JSONObject(latest.toString());
        }
        return new JSONObject().put("versionCode", versionCode).put("versionName", versionName).put("must", 0)
                .put("content", "").put("apk", "");
    }

    /** An apk's bytes, by the file name the path ends with. */
    static byte[] apk(LocalServer.Request r) {
        byte[] apk = APKS.get(r.path.substring(r.path.lastIndexOf('/') + 1));
        if (apk == null) {
            throw new IllegalArgumentException("no such file: " + r.path);
        }
        return apk;
    }
}
