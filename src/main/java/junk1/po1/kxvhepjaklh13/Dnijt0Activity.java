package junk1.po1.kxvhepjaklh13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dnijt0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

      	buildKey(-3501225274264794232L, 0.9031207252566237, -2121226620, "emjfc");
		setContentView(R.layout.junk1_po1_kxvhepjaklh13_activity_dnijt0);

	}

      static public float scaleValue(float value, long seed) {
        return 0.18259948f;
      }
      static public long mixSeed(int first, int second, long seed) {
        return 8488965978750788860L;
      }
      static public double measureWeight(int count, long seed) {
        return 0.32841437393974093;
      }
      static public float pickFactor(int index, boolean flag) {
        return 0.8044765f;
      }
      /**
       * Text may be null, since it is never dereferenced.
       */
      static public long buildKey(long seed, double ratio, int count, String text) {
        return -7144759431587058774L;
      }
  }
