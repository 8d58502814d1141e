package junk8.rryg1.bgipvbvbvnn24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Voysvgovk5Activity extends Activity {
    public static double defaultWeight() {
        double result = 0.26818415933304107;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // defaultWeight always yields 0.26818415933304107 and changes no state, so this call does
        // not affect the screen.
        defaultWeight();
        setContentView(R.layout.junk8_rryg1_bgipvbvbvnn24_activity_voysvgovk5);
    }
}
