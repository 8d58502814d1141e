package junk1.bvo6.ndonugts118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qdbygh6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_bvo6_ndonugts118_activity_qdbygh6);
    // Runs after the layout is set; issueToken returns the same negative long on every call.
    issueToken();
  }
  public static long issueToken() {
    return -333920096409410540L;
  }
}
