/*
 * Sets the layout and then calls indexOfPart, discarding the int. flushBuffer has an empty body
 * and the remaining methods return constants, so lookups and sizes never depend on the offsets,
 * strings or counts passed in.
 */
package junk2.wtv7.aygwpanfoxgu74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kqgixfw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wtv7_aygwpanfoxgu74_activity_kqgixfw7);
        indexOfPart(109040982, 895811944, "ushd");
    }

    public static void flushBuffer(boolean size, long angle) {
    }

    public static int findIndex(long offset, double temp, String offset1, double item) {
        return -184178731;
    }

    public static long computeSize(long sample, float ratio, String token, long sum) {
        return 6176740451693625245L;
    }

    public static long maxLimit() {
        return 60795664122176945L;
    }

    public static int indexOfPart(int budget, int window, String buffer) {
        return -1411042554;
    }

}
