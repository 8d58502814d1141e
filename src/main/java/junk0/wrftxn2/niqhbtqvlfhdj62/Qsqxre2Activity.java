/*
 * Sets one layout on creation after calling isEnabled, which returns true for every offset.
 */
package junk0.wrftxn2.niqhbtqvlfhdj62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qsqxre2Activity extends Activity {

	public static boolean isEnabled(double offset) {
		return true;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result is not stored, so this call does not change what the activity does.
        isEnabled(0.10258730181906095);
        setContentView(R.layout.junk0_wrftxn2_niqhbtqvlfhdj62_activity_qsqxre2);
    }

}
