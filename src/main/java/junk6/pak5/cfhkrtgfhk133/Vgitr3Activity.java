/*
 * Shows one fixed layout on creation after calling getAvatarUrl and dropping its string. All five
 * static helpers return literals that do not depend on their arguments, and none keeps state.
 */
package junk6.pak5.cfhkrtgfhk133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vgitr3Activity extends Activity {

  @Override
  public void onCreate(Bundle wood) {
    super.onCreate(wood);
    getAvatarUrl();
    setContentView(R.layout.junk6_pak5_cfhkrtgfhk133_activity_vgitr3);
  }
  
  /**
   * Returns false for every value of min.
   */
  public static boolean isExpired(long min) {
    return false;
  }

  public static String getAvatarUrl() {
    return "spedah";
  }  
  
  public static long getCreatedAt(int now, boolean time) {
    return -3345433507629239240L;
  }
  
  public static float computeDensity(int sketch, int desert, double pencil, float brush) {
      return 0.13847274f;
  }

  public static String getDisplayName(int pan) {
      return "uuxs";
  }

}
