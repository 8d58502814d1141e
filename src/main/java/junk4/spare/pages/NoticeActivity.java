/*
 * onCreate calls sendNotice, whose body is empty, and then inflates the layout. The other static
 * helpers return fixed values and are not called here.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class NoticeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendNotice(229786594222502613L, "chvh", 1490276678, "ueuncktkqn");

        setContentView(R.layout.junk4_ngddr9_durhryoohrdsnj61_activity_vdkjpfyrb6);
    }

    /**
     * Returns true for any level, including NaN or negative numbers.
     */
    public static boolean isValidRate(double level) {
        return true;
    }
    public static String buildHeaderText(float scale) {
        return "mhcibsr";
    }
    /**
     * Sends nothing; every argument is ignored.
     */
    public static void sendNotice(long max, String code, int times, String key) {
    }
    public static long computeMaskSeed() {
        return -2770595976014384878L;
    }
}
