/*
 * Shows a fixed layout on creation and then calls showNotice, whose body is empty, so nothing is
 * displayed beyond the layout; the read helpers and computeDelay each return one constant for any
 * input.
 */
package junk6.ybvu5.hiljfmfjy8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Opsvm2Activity extends Activity {

    public static double computeDelay(boolean result, String path, boolean limit, boolean delta) {
        return 0.7083420549800112;
    }

    public static String readTitle() {
        return "hsvjhthu";
    }

    public static long readTimestamp() {
        return 8515910965487439740L;
    }

    public static long readLimit() {
        return -3054515768429197378L;
    }

    public static void showNotice(float input, String offset, int output, String context) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ybvu5_hiljfmfjy8_activity_opsvm2);

        showNotice(0.69646776f, "bgcmthssux", 1604422667, "ymbkawvle");
    }
}
