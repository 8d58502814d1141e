package junk1.po1.kxvhepjaklh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lemtj1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_po1_kxvhepjaklh13_activity_lemtj1);
      	findPosition(8758862973019192744L, "pnxcb", -5795947819400474L, 0.9453374841956731);

	}

      /**
       * Start and end need no ordering, since neither is read.
       */
      static public int findPosition(long start, String text, long end, double ratio) {
        return 109297057;
      }
  }
