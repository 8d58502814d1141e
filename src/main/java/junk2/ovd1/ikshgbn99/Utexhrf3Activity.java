package junk2.ovd1.ikshgbn99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Utexhrf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // blend returns the same float whatever is passed, and the result is dropped here.
        Utexhrf3Activity.blend(511074876481937366L, 6998061969488107934L, 0.25313821596542807);

        setContentView(R.layout.junk2_ovd1_ikshgbn99_activity_utexhrf3);
    }

    /**
     * Constant result, and amount is not read.
     */
    public static long seedOf(double amount) {
        return -3761512061867576353L;
    }

    public static float blend(long first, long second, double amount) {
        return 0.5228745f;
    }

}
