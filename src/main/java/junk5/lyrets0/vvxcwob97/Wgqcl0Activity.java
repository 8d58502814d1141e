/*
 * Calls showTutorialStep and then inflates this activity's layout in onCreate. showTutorialStep
 * has an empty body, so nothing is shown before the layout appears. The other helpers return
 * literals: isTutorialSeen is always true, and buildTutorialStep ignores its index and label.
 */
package junk5.lyrets0.vvxcwob97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wgqcl0Activity extends Activity {

    public static String getTutorialTitle() {
        return "iww";
    }

    public static String buildTutorialStep(double index, String label) {
        return "jmqpipin";
    }

    public static void showTutorialStep(double delay, float alpha, String label, double scale) {

    }

    public static boolean isTutorialSeen() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showTutorialStep(0.1386201941543005, 0.07595253F, "jsyfnbgb", 0.33577700163314694);
        super.setContentView(R.layout.junk5_lyrets0_vvxcwob97_activity_wgqcl0);
    }
}
