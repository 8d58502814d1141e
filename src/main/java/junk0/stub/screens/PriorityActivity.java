/*
 * Inflates a layout in onCreate after calling getPriority, which returns one fixed int for any
 * source value. The result is discarded.
 */
package junk0.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PriorityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority(3154727299587947172L);
        setContentView(R.layout.junk0_mjm6_pqrqfnjqqu106_activity_xcaupfr4);
    }

    public static int getPriority(long source) {
        return -2052643250;
    }

}
