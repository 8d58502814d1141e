package junk2.ovd1.ikshgbn99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Syfdhkr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // gain ignores its flag and value and returns a constant. The result is discarded.
        Syfdhkr6Activity.gain(true, 2873541166817240077L);

        setContentView(R.layout.junk2_ovd1_ikshgbn99_activity_syfdhkr6);
    }

    public static float gain(boolean flag, long value) {
        return 0.29806584f;
    }

}
