/*
 * Shows one screen from its layout resource and then calls notifyListeners. The static helpers
 * keep no fields. The value-returning ones give a fixed literal whatever the arguments, and
 * notifyListeners and clearResults have empty bodies.
 */
package junk9.mf6.yjfjgjavrggm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vrjfikn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_mf6_yjfjgjavrggm107_activity_vrjfikn8);
        notifyListeners(327852186884264205L, 0.9544287931097726);
    }

    
public static long getMaxResults(int workers) {
return -4439904624221263392L;
}

public static void notifyListeners(long interval, double rate) {
}

public static int getMatchScore(boolean debug, boolean allowRetry, float badScore, float factor) {
return -1258865917;
}

public static double getBoost(long delay, int base, boolean onFail) {
return 0.2377701618667707;
}

public static void clearResults() {
}
}
