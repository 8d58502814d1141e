package junk2.ovd1.ikshgbn99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Erljhkt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // apply has an empty body, so this call with its fixed arguments does nothing.
        Erljhkt4Activity.apply(-933861787, true, 0.64833987f, 6743921793972488965L);

        setContentView(R.layout.junk2_ovd1_ikshgbn99_activity_erljhkt4);
    }

    /**
     * Always false, and none of the arguments is read.
     */
    public static boolean isSet(float factor, double amount, long value) {
        return false;
    }

    public static void apply(int count, boolean flag, float factor, long value) {
    }

    public static double mapped(double first, boolean flag, double second) {
        return 0.9646313242905672;
    }

    public static String title() {
        return "custdlt";
    }

}
