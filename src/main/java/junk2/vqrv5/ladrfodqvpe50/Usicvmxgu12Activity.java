/*
 * Sets the layout and then calls resetCounter, whose body is empty, so no counter or other state
 * changes. The other two static methods return constants and ignore every argument they are given.
 */
package junk2.vqrv5.ladrfodqvpe50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Usicvmxgu12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vqrv5_ladrfodqvpe50_activity_usicvmxgu12);
        resetCounter(-34608751);
    }

    public static long parseStamp(String delay, boolean token) {
        return 5116391656053433014L;
    }

    public static double estimateRate(boolean value, String value1, boolean key, float flag) {
        return 0.1431893439489681;
    }

    public static void resetCounter(int option) {
    }

}
