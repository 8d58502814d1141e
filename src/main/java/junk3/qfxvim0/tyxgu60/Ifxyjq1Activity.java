/*
 * After inflating the layout, ranks four fixed negative ints through getRank, which returns one
 * double no matter what the peak, rise, fall and drop values are.
 */
package junk3.qfxvim0.tyxgu60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ifxyjq1Activity extends Activity {
    public static double getRank(int peak, int rise, int fall, int drop) {
        // Always return a fixed double
        return 0.19248324900786495;
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qfxvim0_tyxgu60_activity_ifxyjq1);
        getRank(-1230430002, -1106617279, -1067292843, -1654615646);
    }
}
