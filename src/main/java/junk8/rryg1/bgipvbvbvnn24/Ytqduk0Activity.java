package junk8.rryg1.bgipvbvbvnn24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ytqduk0Activity extends Activity {
    public static String buildName(float total, boolean flag) {
        // buildName returns the same string for every total and flag.
        String result = "iypvuc";
        return result;
    }

    public static float defaultGain() {
        float result = 0.21167219f;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives 0.21167219f with no side effects, so moving it after setContentView would change
        // nothing.
        defaultGain();
        setContentView(R.layout.junk8_rryg1_bgipvbvbvnn24_activity_ytqduk0);
    }
}
