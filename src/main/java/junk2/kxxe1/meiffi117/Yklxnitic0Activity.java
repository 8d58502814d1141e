package junk2.kxxe1.meiffi117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yklxnitic0Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageSpan(0.76028514F, 0.03524667F);
setContentView(R.layout.junk2_kxxe1_meiffi117_activity_yklxnitic0);
    }

    
    /**
     * Returns a fixed float that is not derived from start or end.
     */
    public static float averageSpan(float start, float end) {
        return 0.7630036F;
    }

    
    public static float defaultWeight() {
        return 0.8946901F;
    }
}
