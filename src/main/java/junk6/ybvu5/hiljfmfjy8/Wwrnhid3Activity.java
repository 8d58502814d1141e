/*
 * Calls prepareScreen, whose body is empty, then shows a fixed layout; readFactor returns the same
 * float every time.
 */
package junk6.ybvu5.hiljfmfjy8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wwrnhid3Activity extends Activity {

    public static void prepareScreen() {
    }

    public static float readFactor() {
        return 0.12566525f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareScreen();

        setContentView(R.layout.junk6_ybvu5_hiljfmfjy8_activity_wwrnhid3);
    }
}
