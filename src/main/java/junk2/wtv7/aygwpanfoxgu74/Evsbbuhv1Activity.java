/*
 * Calls isInRange before the layout is set and discards its result, which is true for any level,
 * flag or total. The other helpers return a fixed string and a fixed double whatever they are
 * given.
 */
package junk2.wtv7.aygwpanfoxgu74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Evsbbuhv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.7181035664216961, 0.45148355F, 0.5849851F);
        setContentView(R.layout.junk2_wtv7_aygwpanfoxgu74_activity_evsbbuhv1);
    }

    public static String readDescription() {
        return "itsb";
    }

    public static boolean isInRange(double level, float flag, float total) {
        return true;
    }

    public static double convertUnit(double ratio) {
        return 0.8256975472297411;
    }

}
