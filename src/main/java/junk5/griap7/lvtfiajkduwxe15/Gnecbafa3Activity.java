/*
 * Sets the activity's content to its layout during onCreate and then calls applyStyle, whose body
 * is empty. buildMessage returns the same fixed string for every input.
 */
package junk5.griap7.lvtfiajkduwxe15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gnecbafa3Activity extends Activity {

    public static void applyStyle(double scale, String name, float alpha, String tag) {

    }

    public static String buildMessage(long id, int count, float ratio, boolean flag) {
        return "ljdsbfjj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.junk5_griap7_lvtfiajkduwxe15_activity_gnecbafa3);
        // Runs after setContentView, but because applyStyle does nothing, the views are left as
        // inflated.
        applyStyle(0.010252690268852005, "hpjcef", 0.20224941f, "naluqvdpnr");
    }
}
