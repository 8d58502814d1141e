/*
 * Displays one screen, calling getHelpTitle before setContentView. The static helpers read none of
 * their parameters: the getters return fixed strings or an integer, and showMessage has an empty
 * body, so calls can happen in any order.
 */
package junk9.mf6.yjfjgjavrggm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yuruhf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getHelpTitle(false, true);

        setContentView(R.layout.junk9_mf6_yjfjgjavrggm107_activity_yuruhf0);
    }

    
public static int getHelpVersion(String action, boolean success, long delay, double threshold) {
return 1622204007;
}

public static String getHelpTitle(boolean allowRetry, boolean onSuccess) {
return "gmdacd";
}

public static void showMessage(String seed) {
}

public static String getHelpBody(double t, String message) {
return "seipev";
}
}
