/*
 * Inflates one layout on creation after calling computeScore, which returns a fixed double for any
 * size and length.
 */
package junk1.al2.sghrg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vthuog4Activity extends Activity {

	public static double computeScore(float size, int len) {
		return 0.4344303887048486;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score is not kept.
        computeScore(0.2818656F, 1147699309);
        setContentView(R.layout.junk1_al2_sghrg25_activity_vthuog4);
    }

}
