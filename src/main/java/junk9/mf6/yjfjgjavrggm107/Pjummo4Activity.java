/*
 * Inflates one layout in onCreate and then calls getOffset. Both static helpers return constants
 * and ignore their parameters, so the order of these two calls does not affect the result.
 */
package junk9.mf6.yjfjgjavrggm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pjummo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_mf6_yjfjgjavrggm107_activity_pjummo4);
        getOffset(0.8618456693364761, 2463251741452885353L, 613344009);
    }

    
public static float getOffset(double rate, long t, int index) {
return 0.8818205f;
}

public static int getLimit(int size, double offset) {
return -1628389995;
}
}
