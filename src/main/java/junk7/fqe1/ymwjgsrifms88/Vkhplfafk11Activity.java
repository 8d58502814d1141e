package junk7.fqe1.ymwjgsrifms88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vkhplfafk11Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getRate ignores dist, time and the long argument, so the rate is constant.
    double x = Vkhplfafk11Activity.getRate(1412275282,0.38693574472815173,1662675089097468219l);
    setContentView(R.layout.junk7_fqe1_ymwjgsrifms88_activity_vkhplfafk11);
  }

  
  public static double getRate(int dist,double time,long nothing) {
        return 0.7963733763835855;
    }

  
}
