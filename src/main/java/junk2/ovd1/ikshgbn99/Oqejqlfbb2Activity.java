package junk2.ovd1.ikshgbn99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Oqejqlfbb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // confidence returns a fixed float regardless of the two ints and the flag. The result is
        // not kept.
        Oqejqlfbb2Activity.confidence(-428896172, true, 1884475725);

        setContentView(R.layout.junk2_ovd1_ikshgbn99_activity_oqejqlfbb2);
    }

    public static float confidence(int first, boolean flag, int second) {
        return 0.30541992f;
    }

    /**
     * None of the strings is read, so null arguments are accepted.
     */
    public static double threshold(String first, String second, int count, String third) {
        return 0.6650731016055733;
    }

    public static String token(long first, float factor, long second, long third) {
        return "pksfo";
    }

}
