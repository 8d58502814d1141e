/*
 * A screen whose onCreate does only the base setup and inflates its layout. Its static methods
 * return fixed values and ignore every argument: isLocked returns false, getWidth
 * 0.6934904527136417 and getCapacity 604829199.
 */
package junk2.cevf9.lnawwthwylsq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Altgvopl3Activity extends Activity {

    public static boolean isLocked(double distance, float width) {
        return false;
    }


    public static double getWidth(String limit, double alpha, int width, long speed) {
        return 0.6934904527136417;
    }


    public static int getCapacity() {
        return 604829199;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_cevf9_lnawwthwylsq77_activity_altgvopl3);
    }
}
