/*
 * Inflates its layout in onCreate after a call to readHeight, which returns one fixed float for
 * any input.
 */
package junk1.al2.sghrg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bmaogi12Activity extends Activity {

	public static float readHeight(double factor, int count, String salt) {
		return 0.98837775F;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing depends on this call's result.
        readHeight(0.2932468869587497, -1500281097, "qoweatbq");
        setContentView(R.layout.junk1_al2_sghrg25_activity_bmaogi12);
    }

}
