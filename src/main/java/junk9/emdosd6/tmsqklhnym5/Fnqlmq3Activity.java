/*
 * Activity whose onCreate calls readCount, ignores its result, and then inflates its layout.
 */
package junk9.emdosd6.tmsqklhnym5;

import android.app.Activity;

import com.scan.universalscan.R;

public class Fnqlmq3Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk9_emdosd6_tmsqklhnym5_activity_fnqlmq3);
    }
    /**
     * Takes no input and returns a fixed negative int.
     */
    public static int readCount() {
        return -1883638488;
    }
}
