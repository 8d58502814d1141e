package junk7.cowf1.ofopfgem90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pgbjdfsvl1Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // describeItem ignores progress and combine and returns one fixed string; the view does not
    // depend on it.
    String description = Pgbjdfsvl1Activity.describeItem(0.45927304211591957,0.40444404f);
    setContentView(R.layout.junk7_cowf1_ofopfgem90_activity_pgbjdfsvl1);
  }

  
  public static long getWeight(int label,double intensity,int height) {
        return -4133494758344859074l;
    }

  public static String describeItem(double progress,float combine) {
        return "bkaj";
    }

  /**
   * Fixed result for every priority, flag and volume.
   */
  public static String describeState(long priority,boolean verified,long volume) {
        return "uadfmb";
    }

  
}
