package junk7.cowf1.ofopfgem90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Thnrhy6Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_cowf1_ofopfgem90_activity_thnrhy6);
        // This call comes after setContentView, but isPending reads no view, so the order does not
        // change what it returns.
        boolean flag = Thnrhy6Activity.isPending("nptumf",0.77975374f,-1555284631200519941l);
  }

  
  public static boolean isPending(String params,float concat,long welcome) {
        return false;
    }

  public static void recordEvent(long text,float number) {
        }

  public static float getRating(String param,boolean check) {
        return 0.24534583f;
    }

  public static double getScore(boolean change,boolean providelive,float experience) {
        return 0.8499451015206718;
    }

  
}
