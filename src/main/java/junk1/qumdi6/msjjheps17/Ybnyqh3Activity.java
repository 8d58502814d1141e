/*
 * onCreate only runs the superclass setup and inflates a fixed layout. computeWeight, deriveScale
 * and roundStep ignore their arguments and return constants; roundStep, for instance, gives
 * 1316777601 for any step, including zero or negative steps.
 */
package junk1.qumdi6.msjjheps17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ybnyqh3Activity extends Activity {

    public static double computeWeight(int count, float factor, String text)
    {
        return 0.9672390029468046;
    }

    public static double deriveScale(String first, String second, boolean flag, float factor)
    {
        return 0.6638805266505288;
    }

    public static int roundStep(int step)
    {
        return 1316777601;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_qumdi6_msjjheps17_activity_ybnyqh3);
    }
}
