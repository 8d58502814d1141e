/*
 * Activity that calls a static helper, discards its result, then inflates its layout; neither
 * helper reads its arguments or keeps state.
 */
package junk9.uvdyw4.impkiigwkt30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Awsihck3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.34822551005615165);
        setContentView(R.layout.junk9_uvdyw4_impkiigwkt30_activity_awsihck3);
    }

    /**
     * Returns the same int for any value.
     */
    public static int computeCode(double value) {
        return 2085935966;
    }

    public static long computeToken(boolean flag, int number) {
        return 8744457524767147895L;
    }
}
