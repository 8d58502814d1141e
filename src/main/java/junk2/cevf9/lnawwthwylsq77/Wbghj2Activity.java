/*
 * A screen that calls getSequence once in onCreate and then inflates its layout; getRevision and
 * getSequence both return constants.
 */
package junk2.cevf9.lnawwthwylsq77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wbghj2Activity extends Activity {

    public static int getRevision() {
        return -1143865029;
    }

    public static long getSequence(float pad, long frequency) {
        return 6347432494667499449L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSequence returns 6347432494667499449L for this pad and frequency, as it does for any
        // other values.
        getSequence(0.63362193f, -3462106824634836801L);
        setContentView(R.layout.junk2_cevf9_lnawwthwylsq77_activity_wbghj2);
    }
}
