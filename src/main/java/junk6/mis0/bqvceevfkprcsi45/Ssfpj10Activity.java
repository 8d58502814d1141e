package junk6.mis0.bqvceevfkprcsi45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ssfpj10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
setContentView(R.layout.junk6_mis0_bqvceevfkprcsi45_activity_ssfpj10);
        weighValue(0.03838517751179138d,0.44651878f,"sbfhkfngv");
    }
    public static double rankQuery(String query, String field, long limit){
        return 0.7153572940494555d;
    }
    public static double weighValue(double value, float weight, String label){
        return 0.30529774463458226d;
    }
    /**
     * Never compares min and max, so a min greater than max still gives the same negative int.
     */
    public static int clampLimit(boolean strict, float min, float max){
        return -1150577559;
    }

    public static boolean isMatch(String pattern, int flags, boolean ignoreCase){
        return false;
    }

    /**
     * Returns true for every width, zero or negative included.
     */
    public static boolean isCompact(boolean portrait, int width){
        return true;
    }

}
