package junk1.po1.kxvhepjaklh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gxtydp6Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_po1_kxvhepjaklh13_activity_gxtydp6);
      	resolveDelay(0.5762645097905487, "sbc", true, -1384582257);

	}

      /**
       * Same value for every argument combination.
       */
      static public long resolveDelay(double ratio, String text, boolean flag, int count) {
        return 5163703593412951667L;
      }
  }
