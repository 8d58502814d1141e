/*
 * Shows one fixed layout on creation after looking up a time that is one constant long for any
 * factor, count and text.
 */
package junk0.kr0.khtmsx6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hfqlxmxfe5Activity extends Activity {

    public static long lookupTime(float factor, int count, String text) {
        return 5124382901036567693L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupTime(0.5057164F, -1696063447, "faf");
        setContentView(R.layout.junk0_kr0_khtmsx6_activity_hfqlxmxfe5);
    }
}
