/*
 * Shows one screen from its layout resource, then calls its single helper with two float literals
 * and a flag and throws away the string it returns.
 */
package junk6.mbnusb2.hbeqkngkjowvvm32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tdmtdlh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mbnusb2_hbeqkngkjowvvm32_activity_tdmtdlh3);
        fillerText(0.13322896F, 0.047352195F, true);
    }

    // Filler helper; ignores its arguments and returns a fixed value.
    public static String fillerText(float first, float second, boolean flag) {
        return "ugduqklxuk";
    }
}
