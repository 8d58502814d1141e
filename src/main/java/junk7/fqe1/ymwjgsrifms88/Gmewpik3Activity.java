package junk7.fqe1.ymwjgsrifms88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gmewpik3Activity extends Activity {

  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The result is discarded, and getBearing has no side effects, so this line changes nothing.
    getBearing();
    setContentView(R.layout.junk7_fqe1_ymwjgsrifms88_activity_gmewpik3);
  }

  
  public static long getBearing() {
        return 3373660248952477077l;
    }

  
}
