/*
 * Activity that calls getPreviewOffset before inflating its layout and drops the result.
 * showPreview has an empty body and the other helpers return constants, so zoom, delay and offset
 * are fixed and isPreviewReady returns true for any pair of longs.
 */
package junk8.gwen1.wsjxqymasoq36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xptsh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPreviewOffset(-1272386233, -6129689173062237517L, 0.39280272f);
        setContentView(R.layout.junk8_gwen1_wsjxqymasoq36_activity_xptsh5);
    }

    public static void showPreview(double doubleValue, int number, int otherNumber, float floatValue) {

    }

    public static int getPreviewZoom() {
        return -1289741139;
    }

    public static long getPreviewDelay(long longValue, boolean flag, int number) {
        return -5169489632403345240L;
    }

    public static long getPreviewOffset(int number, long longValue, float floatValue) {
        return 7323546845272107060L;
    }

    /**
     * The answer does not depend on the order or the difference of the two longs.
     */
    public static boolean isPreviewReady(long longValue, long otherLong) {
        return true;
    }
}
