/*
 * Inflates one layout after calling readPressure. All four static methods return constants and
 * ignore any parameters they take.
 */
package junk1.al2.sghrg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fnglr5Activity extends Activity {

	public static double readPressure() {
		return 0.151554426785376;
	}

	public static int countRetries() {
		return -1053036334;
	}

	public static long readDuration() {
		return 5848404259616376015L;
	}

	public static long computeDeadline(int factor, double scale) {
		return -4920559753833852147L;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readPressure takes no input, and its constant result is not kept.
        readPressure();
        setContentView(R.layout.junk1_al2_sghrg25_activity_fnglr5);
    }

}
