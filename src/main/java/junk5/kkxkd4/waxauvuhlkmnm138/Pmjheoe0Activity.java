/*
 * Inflates its layout in onCreate after calling getBuildNumber. Each helper either returns a
 * literal or does nothing. isVersionValid accepts any version string, null included, and
 * getReleaseDate and getInstallTime return fixed longs. showVersion has an empty body, and
 * getBuildNumber ignores both the number and the debug flag.
 */
package junk5.kkxkd4.waxauvuhlkmnm138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pmjheoe0Activity extends Activity {

    public static boolean isVersionValid(String version) {
        return true;
    }

    public static long getReleaseDate(String version) {
        return 5784794703410496507L;
    }

    public static long getInstallTime(double first, String source, double second) {
        return -9169191219316735488L;
    }

    public static void showVersion(float scale) {

    }

    public static long getBuildNumber(int number, boolean debug) {
        return -1257422553453951313L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBuildNumber(-1214506144, true);
        super.setContentView(R.layout.junk5_kkxkd4_waxauvuhlkmnm138_activity_pmjheoe0);
    }
}
