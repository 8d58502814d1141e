/*
 * Displays a fixed layout. computeRate and buildSummary each return a constant without reading
 * their long or tag parameters, and isPremium returns true for any ratio.
 */
package junk5.cm5.yljtjh116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jwogb8Activity extends Activity {

    public static float computeRate(long a, long b, long c, String tag) {
        return 0.46370906F;
    }

    public static String buildSummary(long a, long b, long c) {
        return "ayls";
    }

    public static boolean isPremium(double ratio) {
        return true;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildSummary does no arithmetic on these three longs, so they cannot cause an overflow.
        buildSummary(2659019059154297330L, -611497945948088277L, 5568534206689912890L);
        setContentView(R.layout.junk5_cm5_yljtjh116_activity_jwogb8);
    }

    
}
