/*
 * Displays one screen after calling isValid, which always returns false. The other static helpers
 * likewise return fixed double or long literals without reading their parameters, so a null
 * message or flag string makes no difference to the result.
 */
package junk9.oovu9.xgxbquw79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ifxwcuif6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isValid();

        setContentView(R.layout.junk9_oovu9_xgxbquw79_activity_ifxwcuif6);
    }

    
public static double getAccuracy() {
return 0.9576080742003414;
}

public static long getResultScore(int feedId, String message) {
return -1845070972728721169L;
}

public static long getResultId(int retry, float successRate, float timeoutMin, String flag) {
return 4865203312290137998L;
}

public static boolean isValid() {
return false;
}
}
