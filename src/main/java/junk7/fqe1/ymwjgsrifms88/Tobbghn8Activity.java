package junk7.fqe1.ymwjgsrifms88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tobbghn8Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // isRaining always returns true, so status never varies.
    boolean status = Tobbghn8Activity.isRaining();
    setContentView(R.layout.junk7_fqe1_ymwjgsrifms88_activity_tobbghn8);
  }

  
  /**
   * Ignores hot and cold; always returns one long.
   */
  public static long getTemperature(boolean hot,long cold) {
        return 3905394165611567964l;
    }

  public static boolean isRaining() {
        return true;
    }

  public static String getCondition(long clouds,boolean sunny) {
        return "smedqsigg";
    }

  /**
   * Same value for every input, including NaN.
   */
  public static int getHumidity(float nuno) {
        return -561060366;
    }

  
}
