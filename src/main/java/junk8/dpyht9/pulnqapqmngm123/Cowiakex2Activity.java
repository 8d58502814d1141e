/*
 * Displays a layout-backed screen whose four static helpers each return a fixed value without
 * reading their parameters. onCreate calls computeScale before setting the content view.
 */
package junk8.dpyht9.pulnqapqmngm123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cowiakex2Activity extends Activity {
    public static int computeIndex(boolean decryptedKey, int key) {
        return 945142255;
    }

    public static String buildLabel(float encryptedData, long encryptedKey, long key, int size) {
        return "inhmpdyclh";
    }

    public static float computeScale(double encryptedKey, long longValue) {
        return 0.34125495F;
    }

    /**
     * Returns false for any name, including null, because the argument is never read.
     */
    public static boolean checkName(String name) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double xDouble = 0.5101946524762201;
        long xLon = 3897691399797498013L;

        computeScale(xDouble, xLon);
        setContentView(R.layout.junk8_dpyht9_pulnqapqmngm123_activity_cowiakex2);
    }
}
