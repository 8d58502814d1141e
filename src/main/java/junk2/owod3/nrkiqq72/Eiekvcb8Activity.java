/*
 * Activity that inflates its layout, then calls getLabel, which returns the same fixed string
 * every time; the returned value is not kept.
 */
package junk2.owod3.nrkiqq72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Eiekvcb8Activity extends Activity {
    public static String getLabel() {
        return "jrp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_owod3_nrkiqq72_activity_eiekvcb8);
        getLabel();
    }
}
