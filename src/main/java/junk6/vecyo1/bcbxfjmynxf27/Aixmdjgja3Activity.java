/*
 * Inflates one fixed layout on creation and then calls readRatio, discarding its result. Each
 * static helper ignores its parameters: setDelay does nothing and the others return constants, so
 * no call reads or changes shared state.
 */
package junk6.vecyo1.bcbxfjmynxf27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Aixmdjgja3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vecyo1_bcbxfjmynxf27_activity_aixmdjgja3);
        readRatio();
    }

    public static void setDelay(long delay) {
    }

    public static long scaleToTicks(double amount) {
        return -345101613143650407L;
    }

    public static int resolveCode(float ratio, boolean enabled) {
        return -831540426;
    }

    public static float readRatio() {
        return 0.658366F;
    }

    public static int mapLevel(float level) {
        return 532944325;
    }
}
