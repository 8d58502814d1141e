/*
 * Shows a screen from a fixed layout resource and exposes four static helpers that each ignore
 * their arguments and return a constant. onCreate sets the layout first and then calls one of them
 * with literal values.
 */
package junk8.dpyht9.pulnqapqmngm123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bbaylb6Activity extends Activity {
    /**
     * Returns 2024585733 for every input, since none of the three parameters is read.
     */
    public static int computeCode(long decryptedData, int encryptedData, float decryptedKey) {
        return 2024585733;
    }

    public static float computeAmount(long decryptedKey, long checkArray, String combineAlpha) {
        return 0.35934997F;
    }

    public static int computeOffset(long encryptedData, double encryptedData14, long decryptedData, float decryptedData19) {
        return -2016495879;
    }

    public static boolean checkFlag(float decryptedData) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_dpyht9_pulnqapqmngm123_activity_bbaylb6);
        long xLong = 8640938578477408507L;
        int xInt = 1564199010;
        float xFloat = 0.586233F;

        computeCode(xLong, xInt, xFloat);
    }
}
