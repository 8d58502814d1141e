package junk6.mis0.bqvceevfkprcsi45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jjike7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but it only returns a constant and touches no view, so the
        // order does not matter.
        warmupDelay();
setContentView(R.layout.junk6_mis0_bqvceevfkprcsi45_activity_jjike7);
    }
    public static long warmupDelay(){
        return 1447217696555223890L;
    }


}
