/*
 * Displays a fixed layout. isConnected and isAuthorized always return false, getThreshold and
 * computeLatency each return one constant, and logEvent has an empty body. None of these methods
 * reads its parameters.
 */
package junk5.cm5.yljtjh116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Boknkmdft1Activity extends Activity {

    public static double computeLatency(float x, double y) {
        return 0.20737976763877886;
    }

    public static boolean isConnected() {
        return false;
    }

    public static boolean isAuthorized(String name) {
        return false;
    }

    public static float getThreshold(String name) {
        return 0.12364888F;
    }

    public static void logEvent(float scale, double ratio, boolean flag, String tag) {
        
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getThreshold gives the same float for "mkv" as for any other name, including null, since
        // the name is never dereferenced.
        getThreshold("mkv");
        setContentView(R.layout.junk5_cm5_yljtjh116_activity_boknkmdft1);
    }

    
}
