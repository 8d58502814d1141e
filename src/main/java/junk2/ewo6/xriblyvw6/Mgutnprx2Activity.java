package junk2.ewo6.xriblyvw6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mgutnprx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned text is discarded. describe ignores all three arguments and always returns
        // one fixed string.
        Mgutnprx2Activity.describe(true, "addqckysv", -293872986);

        setContentView(R.layout.junk2_ewo6_xriblyvw6_activity_mgutnprx2);
    }

    public static String describe(boolean flag, String text, int value) {
        return "dtqh";
    }

    public static float measure(double amount, float factor, String text) {
        return 0.7557455f;
    }

}
