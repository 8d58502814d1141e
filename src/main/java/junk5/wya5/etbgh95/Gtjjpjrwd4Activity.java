/*
 * Calls an empty static spacing helper before setting the activity's layout, so the layout alone
 * determines what appears.
 */
package junk5.wya5.etbgh95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gtjjpjrwd4Activity extends Activity {

  public static void adjustSpacing(float base)
  { }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Gtjjpjrwd4Activity.adjustSpacing(0.7066218F);


    setContentView(R.layout.junk5_wya5_etbgh95_activity_gtjjpjrwd4);
  }
}
