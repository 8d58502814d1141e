/*
 * Displays one screen; onCreate calls greetingFor and drops the string, then inflates the layout.
 */
package junk9.pg6.dmyyhvj22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ssobro1Activity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            greetingFor("kqcvoa");
            setContentView(R.layout.junk9_pg6_dmyyhvj22_activity_ssobro1);
        }

    public static float welcomeDelay() {
        return 0.71616423F;
    }

    /**
     * Empty body; nothing is done with any argument.
     */
    public static void notifyUser(boolean active, int facing, int limit, long flag) {

    }

    /**
     * Always false for any level, step or under flag.
     */
    public static boolean shouldGreet(int level, int step, boolean under) {
        return false;
    }

    /**
     * Returns one fixed long; progress, active and bucket are not read.
     */
    public static long nextTimestamp(float progress, boolean active, long bucket) {
        return 998509272240813445L;
    }

    /**
     * Same string for every phase, including null.
     */
    public static String greetingFor(String phase) {
        return "kalpfpudy";
    }
}
