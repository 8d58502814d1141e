/*
 * Sets its layout after calling isSelected and dropping the result. The three helpers ignore their
 * arguments and return constants.
 */
package junk4.vqxr2.femnq139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yfwnfgun5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSelected(true, 929733949);
        setContentView(R.layout.junk4_vqxr2_femnq139_activity_yfwnfgun5);
    }

    /**
     * True whatever status and threshold are, so it gives the same answer for every input.
     */
    public static boolean isSelected(boolean status, int threshold) {
        return true;
    }

    public static long getStartTime(float end) {
        return 6611221857002701277L;
    }

    public static int computeCode(float offset, boolean active, float weight, String start) {
        return -776986890;
    }

}
