package junk2.ewo6.xriblyvw6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ukfnvih0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // hint ignores its flags and text and always returns one fixed string. The result is
        // discarded.
        Ukfnvih0Activity.hint(true, "bdrswfpxf", false);

        setContentView(R.layout.junk2_ewo6_xriblyvw6_activity_ukfnvih0);
    }

    public static String hint(boolean first, String text, boolean second) {
        return "xtichrbglu";
    }

    public static long window(boolean flag, double amount, long value) {
        return 1026944834718267653L;
    }

}
