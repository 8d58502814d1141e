/*
 * Activity that calls computeDistance with two int literals, then inflates its layout;
 * computeDistance, buildLabel and getGain each return a fixed literal without reading their
 * arguments.
 */
package junk4.flhhm0.ybiokb56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gqandagwj7Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeDistance(1729902494,454530419);setContentView(R.layout.junk4_flhhm0_ybiokb56_activity_gqandagwj7);
    }
    public static int buildLabel(String prefix,String suffix,boolean upper){return 18299490;}
    /**
     * from and to are not read, so computeDistance(1, 2) and computeDistance(2, 1) return the same
     * double.
     */
    public static double computeDistance(int from,int to){return 0.022825282593575857;
    }
    public static float getGain(boolean enabled,long timeout){return 0.19922888f;}
}
