/*
 * Activity that, on creation, runs one static helper and then shows its fixed layout; the helpers
 * share no state and each returns a constant.
 */
package junk1.po1.kxvhepjaklh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Aleokimx7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

      	// Touches no views, so running it before setContentView cannot fail.
      	initializeViews();
		setContentView(R.layout.junk1_po1_kxvhepjaklh13_activity_aleokimx7);

	}

      static public int readStatusCode(boolean flag, float value, String text) {
        return 558749447;
      }
      static public int readVersionCode() {
        return -1643000282;
      }
      static public int initializeViews() {
        return 1940730677;
      }
  }
