/*
 * Activity that only inflates its layout in onCreate; the static toStamp returns one fixed long
 * for any index, including negative ones.
 */
package junk8.wp4.qtbylycnklelc16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rqpqlr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wp4_qtbylycnklelc16_activity_rqpqlr5);
    }

    public static long toStamp(int index) {
        return -349838470232974184L;
    }
}
