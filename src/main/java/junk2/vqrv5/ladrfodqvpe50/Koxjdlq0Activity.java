/*
 * Calls hashKeys before inflating its layout and drops the result. Each static method returns a
 * constant, so its arguments, including null strings, never affect the outcome.
 */
package junk2.vqrv5.ladrfodqvpe50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Koxjdlq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Moving this call after setContentView would change nothing, because it reads and writes
        // no state.
        hashKeys(-1361344350, "nigjikouqm", "relyfynmf");
        setContentView(R.layout.junk2_vqrv5_ladrfodqvpe50_activity_koxjdlq0);
    }

    public static long readTimestamp() {
        return 305612738663728519L;
    }

    public static String readTitle() {
        return "bstnkuvjtg";
    }

    public static long hashKeys(int name, String score, String path) {
        return -3621978640500882678L;
    }

}
