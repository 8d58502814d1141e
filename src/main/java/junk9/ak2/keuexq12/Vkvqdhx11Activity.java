/*
 * Activity that sets its layout and then calls baseRatio without using the result; baseCount and
 * baseRatio take no arguments and each returns one constant.
 */
package junk9.ak2.keuexq12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vkvqdhx11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ak2_keuexq12_activity_vkvqdhx11);
        baseRatio();
    }

    public static long baseCount() {
        return 759284136427239846L;
    }

    public static float baseRatio() {
        return 0.3179561f;
    }
}
