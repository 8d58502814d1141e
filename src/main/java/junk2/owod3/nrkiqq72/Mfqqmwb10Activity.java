/*
 * Activity that calls selectIndex and then sets its layout; selectIndex returns the same negative
 * constant for any count, flag or text, and that value is dropped.
 */
package junk2.owod3.nrkiqq72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mfqqmwb10Activity extends Activity {
    public static int selectIndex(int count, boolean enabled, String text) {
        return -723422888;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectIndex(-1653395976, true, "kneamgb");
        setContentView(R.layout.junk2_owod3_nrkiqq72_activity_mfqqmwb10);
    }
}
