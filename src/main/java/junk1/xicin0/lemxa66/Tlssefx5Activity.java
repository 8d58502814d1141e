/*
 * An Android activity that calls a static footer renderer before inflating its layout; the five
 * static helpers return fixed values or do nothing, and none reads its arguments or any shared
 * state.
 */
package junk1.xicin0.lemxa66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tlssefx5Activity extends Activity {

    
    
    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The footer string is dropped, so no text from it reaches the layout set on the next line.
    renderFooter(-1711093900, "apqqrlxal", false);
    setContentView(R.layout.junk1_xicin0_lemxa66_activity_tlssefx5);
}

    
    public static  String renderHeader(int index, double first, String text, double second) {
        return "lrxuo";
    }
    
    
    /**
     * The result is not clamped to any range, since factor, value and flag are never read.
     */
    public static  int clampIndex(float factor, double value, boolean flag) {
        return 1783063692;
    }
    
    
    /**
     * The body is empty, so no bounds are stored or applied.
     */
    public static  void applyBounds(float first, float second, double value) {
    
    }
    public static  boolean isLocked() {
        return false;
    }
    public static  String renderFooter(int index, String text, boolean flag) {
        return "ceemgo";
    }
    
    
}
