package junk2.ovd1.ikshgbn99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vqekfwu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // slot ignores its arguments and returns a fixed int, which is discarded.
        Vqekfwu5Activity.slot(false, -1144475325, -5932211862805943193L);

        setContentView(R.layout.junk2_ovd1_ikshgbn99_activity_vqekfwu5);
    }

    /**
     * Empty body, so calling it has no effect and null strings are accepted.
     */
    public static void log(double amount, String first, String second, long value) {
    }

    public static int slot(boolean flag, int count, long value) {
        return -1627372763;
    }

    public static long expiry(long value, boolean first, int count, boolean second) {
        return 8766598419112818904L;
    }

}
