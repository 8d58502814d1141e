package junk2.kxxe1.meiffi117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hylopt2Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentGain();
setContentView(R.layout.junk2_kxxe1_meiffi117_activity_hylopt2);
    }

    
    public static float currentGain() {
        return 0.05791354F;
    }

    
    /**
     * Returns a constant negative int.
     */
    public static int currentMode() {
        return -22340461;
    }
}
