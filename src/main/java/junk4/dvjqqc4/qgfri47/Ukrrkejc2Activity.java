/*
 * Activity that calls saveLabel and then sets one layout. tagLabel and saveLabel have empty
 * bodies, and getTagWeight returns a constant.
 */
package junk4.dvjqqc4.qgfri47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ukrrkejc2Activity extends Activity {
    public static void tagLabel(boolean flag, String text) {
    }

    /**
     * Nothing is saved, and a null label is accepted.
     */
    public static void saveLabel(String label) {
    }

    /**
     * Returns the same double for true and false.
     */
    public static double getTagWeight(boolean value) {
        return 0.9033254268525763;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveLabel("hicjgb");
        setContentView(R.layout.junk4_dvjqqc4_qgfri47_activity_ukrrkejc2);
    }
}
