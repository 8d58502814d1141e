/*
 * Activity that only shows its layout; getCodeFormat returns one fixed string for every flag and
 * number, and isCodeInverted returns false for every double and float.
 */
package junk8.gwen1.wsjxqymasoq36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Terrqd12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_gwen1_wsjxqymasoq36_activity_terrqd12);
    }

    public static String getCodeFormat(boolean flag, int number) {
        return "oreimoeaa";
    }

    public static boolean isCodeInverted(double doubleValue, float floatValue) {
        return false;
    }
}
