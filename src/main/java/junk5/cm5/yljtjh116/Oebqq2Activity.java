/*
 * Displays a fixed layout, then calls buildTag. buildTag returns one string for any flag and
 * scale, refreshView has an empty body, and isLocked returns false for any id.
 */
package junk5.cm5.yljtjh116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Oebqq2Activity extends Activity {

    public static String buildTag(boolean flag, float scale) {
        return "thwww";
    }

    public static void refreshView(double ratio) {
        
    }

    public static boolean isLocked(long id) {
        return false;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cm5_yljtjh116_activity_oebqq2);
        buildTag(true, 0.07619941F);
    }

    
}
