package junk1.po1.kxvhepjaklh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Loimsrxqw5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

      	combineValues(371364342255920902L, 6303562701384629200L);
		setContentView(R.layout.junk1_po1_kxvhepjaklh13_activity_loimsrxqw5);

	}

      static public long combineValues(long first, long second) {
        return 7800199417931169096L;
      }
      /**
       * Does nothing, and no message is displayed for any input.
       */
      static public void showMessage(double ratio, String text) {}
  }
