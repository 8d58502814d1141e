package junk1.po1.kxvhepjaklh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Leobx3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

      	sumLevel(0.19873614438764398, 0.7115401019295151, 0.78050643f, 5361099233442662376L);
		setContentView(R.layout.junk1_po1_kxvhepjaklh13_activity_leobx3);

	}

      static public int sumLevel(double first, double second, float factor, long seed) {
        return 1845351037;
      }
      static public float averageRatio(boolean first, double low, double high, boolean second) {
        return 0.834123f;
      }
      static public double readFraction(long seed) {
        return 0.20463518380069856;
      }
      static public int countItems(boolean flag, String text) {
        return 476541266;
      }
      /**
       * The text is never parsed, so null or malformed input cannot throw here.
       */
      static public float parseScore(String text) {
        return 0.031821847f;
      }
  }
