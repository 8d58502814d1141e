/*
 * Shows one screen from its layout resource and offers two static accessors that each return a
 * fixed value; onCreate calls neither.
 */
package junk5.uvgd4.epklsqh28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fgbxug1Activity extends Activity {

    public static String nameOfMode() {
        return "haqnofnej";
    }

    public static double readWeight() {
        double scale = 0.14121076618354833;
        return scale;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_uvgd4_epklsqh28_activity_fgbxug1);
    }

}
