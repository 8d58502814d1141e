/*
 * Activity that calls a static helper returning a fixed int, then inflates its own layout
 * resource; applyScale and applyFlags take arguments but have empty bodies.
 */
package junk4.flhhm0.ybiokb56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Elxsdhv0Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getCode();setContentView(R.layout.junk4_flhhm0_ybiokb56_activity_elxsdhv0);
    }
    public static int getCode(){return -109252774;
    }
    public static void applyScale(double factor,long delay){}
    public static void applyFlags(boolean enabled,long timeout){}}
