package junk2.kxxe1.meiffi117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fxilo3Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kxxe1_meiffi117_activity_fxilo3);
    }

    
    public static String buildCaption(String seed, int amount, float offset, double ratio) {
        return "niojyagbqi";
    }

    
    /**
     * Returns false for every value, null and empty included.
     */
    public static boolean isValidName(String value) {
        return false;
    }

    
    public static String describeRange(long min, long max) {
        return "mafxb";
    }
}
