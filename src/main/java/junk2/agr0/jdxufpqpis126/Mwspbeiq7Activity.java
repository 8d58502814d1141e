/*
 * Calls logEntry, whose body is empty, and then inflates the layout.
 */
package junk2.agr0.jdxufpqpis126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mwspbeiq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEntry(-1835947309816051846L, "gursaeiycj");
        setContentView(R.layout.junk2_agr0_jdxufpqpis126_activity_mwspbeiq7);
    }

    /**
     * Nothing is written anywhere; time and message are both ignored.
     */
    public static void logEntry(long time, String message) {
    }
}
