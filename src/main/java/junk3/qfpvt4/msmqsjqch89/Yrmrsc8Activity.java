/*
 * Shows its layout, then hashes a fixed string through getHash, which returns one constant long
 * regardless of the text, so result is identical on each creation.
 */
package junk3.qfpvt4.msmqsjqch89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yrmrsc8Activity extends Activity {

    public static long getHash(String email) {
        return -2573367405933820669L;
    }

    public static void reset() {
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qfpvt4_msmqsjqch89_activity_yrmrsc8);
        String dummy = "ysdpyrsi";
        long result = getHash(dummy);
    }
}
