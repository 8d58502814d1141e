/*
 * Displays a screen built from its layout resource, with four static helpers that return constants
 * of their declared types regardless of input. onCreate invokes computeWeight with literal
 * arguments before calling setContentView.
 */
package junk8.dpyht9.pulnqapqmngm123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mnkbkvsl3Activity extends Activity {
    public static float computeFactor(long encryptedKey, double encryptedData38, boolean decryptedKey) {
        return 0.88691366F;
    }

    public static int computeCount(double decryptedData28) {
        return 443522659;
    }

    public static String buildTag(int decryptedData37, String decryptedData16, String padMap) {
        return "vxjmt";
    }

    /**
     * A null or empty decryptedKey makes no difference, because the method always returns
     * 0.8033530974186359.
     */
    public static double computeWeight(String decryptedKey, boolean encryptedKey59) {
        return 0.8033530974186359;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String stringKey = "qixwlbbcub";
        boolean booleanKey = false;

        computeWeight(stringKey, booleanKey);
        setContentView(R.layout.junk8_dpyht9_pulnqapqmngm123_activity_mnkbkvsl3);
    }
}
