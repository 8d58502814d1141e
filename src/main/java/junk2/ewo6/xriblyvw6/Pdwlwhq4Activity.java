package junk2.ewo6.xriblyvw6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pdwlwhq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // compute ignores its input and always returns the same long. The result is not kept.
        Pdwlwhq4Activity.compute(6714508226130308752L);

        setContentView(R.layout.junk2_ewo6_xriblyvw6_activity_pdwlwhq4);
    }

    public static String summary(long value, int count, String text) {
        return "kywyfm";
    }

    public static long compute(long value) {
        return 3549668082758395038L;
    }

}
