/*
 * Activity that inflates one layout in onCreate after calling computeScale and discarding its
 * result; both static helpers return fixed constants that do not depend on any argument.
 */
package junk8.wp4.qtbylycnklelc16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ccpdvhv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(-1931806294, 0.08718011727957364D);
        setContentView(R.layout.junk8_wp4_qtbylycnklelc16_activity_ccpdvhv0);
    }

    public static float computeScale(int offset, double bias) {
        return 0.81633896f;
    }

    public static int computeCode(float width, int height, int offset, long timestamp) {
        return -1023283082;
    }
}
