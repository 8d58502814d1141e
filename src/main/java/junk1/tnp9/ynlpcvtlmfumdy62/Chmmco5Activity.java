/*
 * Only shows its layout when created. getRatio and getCode ignore their arguments, so any level,
 * flag, delay or limit, including null or NaN, yields the same result.
 */
package junk1.tnp9.ynlpcvtlmfumdy62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Chmmco5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tnp9_ynlpcvtlmfumdy62_activity_chmmco5);
    }

    public static double getRatio(long level, String flag) {
        return 0.7973288413162969;
    }

    public static String getCode(long delay, float limit, float limit2) {
        return "kcxuav";
    }
}
