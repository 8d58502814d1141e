/*
 * A screen that calls getHint once in onCreate and then inflates its layout.
 */
package junk2.cevf9.lnawwthwylsq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ceikuokle5Activity extends Activity {

    /**
     * Returns the same string for any label, including null, because the parameter is never read.
     */
    public static String getHint(String label) {
        return "qevnsy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHint("ufui");
        setContentView(R.layout.junk2_cevf9_lnawwthwylsq77_activity_ceikuokle5);
    }
}
