/*
 * Activity that inflates its layout and then calls isInverted, which returns false for any value.
 * getSuffix and getStrength likewise return fixed literals without reading their arguments.
 */
package junk4.hjnww7.uelxlmluloo70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vvxxq4Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hjnww7_uelxlmluloo70_activity_vvxxq4);isInverted(0.6553229559836964);
    }
    public static String getSuffix(long timeout,int count,int index,boolean flag){return "oamiemfuv";
    }
    public static float getStrength(double value){return 0.69340926f;
    }
    public static boolean isInverted(double value){return false;}}
