package junk2.oi0.eqfvdwkiyipehm80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hidpmy9Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromFloatStamp(0.009291828F);
setContentView(R.layout.junk2_oi0_eqfvdwkiyipehm80_activity_hidpmy9);
    }

    
    public static long fromFloatStamp(float value) {
        return -8200417560377807432L;
    }

    
    public static int getRetryLimit() {
        return -984631165;
    }

    
    /**
     * Returns one fixed string for every score and strictness flag.
     */
    public static String formatStatus(double score, boolean strict) {
        return "jxwtq";
    }
}
