/*
 * Sets its layout on creation. updateLayout has an empty body, ignores both arguments and is not
 * called here.
 */
package junk2.wtv7.aygwpanfoxgu74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ytvtarp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wtv7_aygwpanfoxgu74_activity_ytvtarp5);
    }

    public static void updateLayout(double result, float draft) {
    }

}
