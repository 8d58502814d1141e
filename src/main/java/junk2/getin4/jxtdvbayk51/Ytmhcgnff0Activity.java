package junk2.getin4.jxtdvbayk51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ytmhcgnff0Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLevel(1439165147);
setContentView(R.layout.junk2_getin4_jxtdvbayk51_activity_ytmhcgnff0);
    }

    
    public static boolean isWithinRange(double value, float limit) {
        return false;
    }

    
    /**
     * Empty body: the value is not kept anywhere.
     */
    public static void setLevel(int value) {
        
    }

    
    public static boolean shouldRetry(boolean force) {
        return false;
    }

    
    public static void adjustOffset(float delta) {
        
    }
}
