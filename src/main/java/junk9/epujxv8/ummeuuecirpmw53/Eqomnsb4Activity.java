/*
 * Activity that inflates its layout and then calls recordEvent, whose body is empty, with two
 * constants.
 */
package junk9.epujxv8.ummeuuecirpmw53;

import android.app.Activity;

import com.scan.universalscan.R;

public class Eqomnsb4Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_epujxv8_ummeuuecirpmw53_activity_eqomnsb4);
        recordEvent(3157831947734319296L, 1382537631);
    }
    /**
     * Returns false for every label, null included, since the label is not read.
     */
    public static boolean checkName(String label) {
        return false;
    }

    public static void clearBuffer() {
                
    }

    public static void recordEvent(long second, int id) {
                
    }
}
