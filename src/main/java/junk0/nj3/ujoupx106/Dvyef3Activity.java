/*
 * Displays a single layout on creation; getHint returns one fixed string for any index or ratio.
 */
package junk0.nj3.ujoupx106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dvyef3Activity extends Activity {

    public static String getHint(int index, float ratio) {
        return "ugsajcsny";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nj3_ujoupx106_activity_dvyef3);
    }
}
