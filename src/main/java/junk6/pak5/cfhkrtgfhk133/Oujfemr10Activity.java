/*
 * Shows one fixed layout on creation and then calls indexFor, discarding its int. Every static
 * method here returns a hard-coded constant and reads no state.
 */
package junk6.pak5.cfhkrtgfhk133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Oujfemr10Activity extends Activity {
  @Override
  public void onCreate(Bundle brush) {
    super.onCreate(brush);
    setContentView(R.layout.junk6_pak5_cfhkrtgfhk133_activity_oujfemr10);
      // Running this after setContentView changes nothing, since indexFor only returns a constant
      // and never touches the view.
      indexFor(-1501148464);
  }
  
  public static int indexFor(int point) {
      return -1354991062;
  }
  
  public static long generateTitle(String point, double c, String angle, int red) {
      return 849343752329565575L;
  }
  
  public static long getSessionId() {
      return 390553941030204305L;
  }

  public static float blendColor(long list, float dots, double word, double kl) {
    return 0.36080545f;
  }
  
  public static long toMillis(float host) {
      return 8744448289537051344L;
  }
}
