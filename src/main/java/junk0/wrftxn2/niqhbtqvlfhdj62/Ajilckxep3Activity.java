/*
 * Inflates one layout in onCreate. Both static helpers return fixed values for every input and
 * keep no state.
 */
package junk0.wrftxn2.niqhbtqvlfhdj62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ajilckxep3Activity extends Activity {

	public static int computeBufferSize(long factor, int limit, boolean strict, String tag) {
		return 3980669;
	}

	public static boolean isValidToken(String data) {
		return false;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned 3980669 is not kept, so only setContentView shapes the screen.
        computeBufferSize(-7410946819221342973L, 1167177694, true, "hokcxcih");
        setContentView(R.layout.junk0_wrftxn2_niqhbtqvlfhdj62_activity_ajilckxep3);
    }

}
