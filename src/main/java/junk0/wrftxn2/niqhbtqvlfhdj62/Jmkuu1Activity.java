/*
 * Sets one layout on creation. computeCode and readWeight are static methods that return fixed
 * numbers regardless of input.
 */
package junk0.wrftxn2.niqhbtqvlfhdj62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jmkuu1Activity extends Activity {

	public static int computeCode(boolean enabled, float scale, int len, double factor) {
		return -130867674;
	}

	public static float readWeight(String tag, double limit, float buffer, String key) {
		return 0.8478724F;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any argument values work here, including the negative length, because computeCode never
        // reads them.
        computeCode(false, 0.9226492F, -1101814249, 0.1921814653040762);
        setContentView(R.layout.junk0_wrftxn2_niqhbtqvlfhdj62_activity_jmkuu1);
    }

}
