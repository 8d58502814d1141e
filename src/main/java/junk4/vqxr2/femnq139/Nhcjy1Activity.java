/*
 * Calls the empty updateProgress hook with fixed numbers before setting the content view.
 * countLines returns one constant for any string, null or empty included.
 */
package junk4.vqxr2.femnq139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nhcjy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateProgress(0.164200339573778, 1440656011653653813L, 0.5915557426149758);
        setContentView(R.layout.junk4_vqxr2_femnq139_activity_nhcjy1);
    }

    public static int countLines(String value) {
        return 548095974;
    }

    /**
     * Has no body, so capacity, start and id are not stored anywhere.
     */
    public static void updateProgress(double capacity, long start, double id) {
        // no-op
    }

}
