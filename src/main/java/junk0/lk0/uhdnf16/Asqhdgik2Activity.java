/*
 * Displays one fixed layout when created; the static helpers return constants whatever their
 * arguments are, and they share no state.
 */
package junk0.lk0.uhdnf16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Asqhdgik2Activity extends Activity {

    public static String getTag(int index, double value, double weight, int count) {
        return "adi";
    }

    public static long getTimestamp() {
        return 4260166895577427835L;
    }

    public static void logValue(String prefix, double amount) {

    }

    public static int getVersion() {
        return 898389838;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate must call the superclass, or the framework throws when the activity starts.
        super.onCreate(savedInstanceState);
        long time = getTimestamp();
        setContentView(R.layout.junk0_lk0_uhdnf16_activity_asqhdgik2);
    }
}
