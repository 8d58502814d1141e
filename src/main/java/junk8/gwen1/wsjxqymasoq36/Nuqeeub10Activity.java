/*
 * Activity that only shows its layout. Both static checks return true for any arguments, so
 * isAboutLinkValid accepts any string, empty or null, and isAboutVisible never reports false.
 */
package junk8.gwen1.wsjxqymasoq36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nuqeeub10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_gwen1_wsjxqymasoq36_activity_nuqeeub10);
    }

    public static boolean isAboutVisible(double doubleValue, int number, double otherDouble, int otherNumber) {
        return true;
    }

    public static boolean isAboutLinkValid(String text) {
        return true;
    }
}
