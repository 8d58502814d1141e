/*
 * Activity that only inflates its layout; onCreate does not call measureRatio, which returns a
 * fixed float whatever its four arguments, a null label included.
 */
package junk9.ak2.keuexq12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cebyje2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ak2_keuexq12_activity_cebyje2);
    }

    public static float measureRatio(boolean enabled, String label, long timestamp, long count) {
        return 0.8021187f;
    }
}
