package junk8.rryg1.bgipvbvbvnn24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Shgti1Activity extends Activity {
    public static int pickSlot(boolean seed) {
        // Both true and false for seed produce 64623515.
        int result = 64623515;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSlot(true);
        setContentView(R.layout.junk8_rryg1_bgipvbvbvnn24_activity_shgti1);
    }
}
