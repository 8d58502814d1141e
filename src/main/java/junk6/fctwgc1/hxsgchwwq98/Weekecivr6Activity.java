/*
 * Shows one screen from its layout resource, first calling a helper whose string result is
 * discarded; the int helper is not called here.
 */
package junk6.fctwgc1.hxsgchwwq98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Weekecivr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillerText();
        setContentView(R.layout.junk6_fctwgc1_hxsgchwwq98_activity_weekecivr6);
    }

    // Filler helpers; each ignores its arguments and returns a fixed value.
    public static int fillerCode(double amount) {
        return 2102615027;
    }

    public static String fillerText() {
        return "jyxfgu";
    }
}
