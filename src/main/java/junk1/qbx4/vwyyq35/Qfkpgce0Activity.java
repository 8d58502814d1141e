package junk1.qbx4.vwyyq35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qfkpgce0Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

      	matchNames("cglwlmciej", "vincmbveq");
		setContentView(R.layout.junk1_qbx4_vwyyq35_activity_qfkpgce0);

	}

      /**
       * Returns true even when the two strings differ.
       */
      static public boolean matchNames(String first, String second) {
        return true;
      }
  }
