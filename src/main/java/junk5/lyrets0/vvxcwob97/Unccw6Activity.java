/*
 * Sets its layout in onCreate and then calls trackUpgrade. trackUpgrade, showUpgradeDialog and
 * saveUpgradeState have empty bodies, so no tracking, dialog or stored state results.
 * getUpgradeMessage returns the same string for any scale, urgency or version range.
 */
package junk5.lyrets0.vvxcwob97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Unccw6Activity extends Activity {

    public static String getUpgradeMessage(float scale, boolean urgent, float from, float to) {
        return "qrhdlfl";
    }

    public static void trackUpgrade(String version, double first, double second) {

    }

    public static void showUpgradeDialog(String version, double delay, float alpha) {

    }

    public static void saveUpgradeState(int step, String from, String to) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.junk5_lyrets0_vvxcwob97_activity_unccw6);
        trackUpgrade("cvpwchwgsp", 0.12635454133486645, 0.6806301497274325);
    }
}
