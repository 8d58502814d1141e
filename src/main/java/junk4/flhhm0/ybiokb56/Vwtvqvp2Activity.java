/*
 * Activity whose onCreate only inflates its layout; its static helpers getBias, getIndex and
 * isValid return fixed literals, and onCreate calls none of them.
 */
package junk4.flhhm0.ybiokb56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vwtvqvp2Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_flhhm0_ybiokb56_activity_vwtvqvp2);
    }
    public static float getBias(){return 0.9910014f;
    }
    public static int getIndex(double value){return -344672295;
    }
    public static boolean isValid(int index,double value){return true;}}
