/*
 * Displays a fixed layout. updateLayout has an empty body and computeDuration returns one long for
 * any scale, so the call after setContentView leaves the inflated view unchanged.
 */
package junk5.cm5.yljtjh116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ftbgsoif9Activity extends Activity {

    public static void updateLayout(int a, int b, int c, String tag) {
        
    }

    public static long computeDuration(float scale) {
        return 8728681287062646161L;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cm5_yljtjh116_activity_ftbgsoif9);
        computeDuration(0.27493823F);
    }

    
}
