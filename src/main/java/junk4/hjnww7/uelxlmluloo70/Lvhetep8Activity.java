/*
 * Activity that calls getCaption, then inflates its layout. getCaption, isFull and getPriority
 * return literals that do not depend on their arguments, and applyLayout has an empty body.
 */
package junk4.hjnww7.uelxlmluloo70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lvhetep8Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getCaption();setContentView(R.layout.junk4_hjnww7_uelxlmluloo70_activity_lvhetep8);
    }
    public static void applyLayout(boolean enabled,float ratio,int count,boolean flag){}
    /**
     * Returns false for any ratio, including NaN.
     */
    public static boolean isFull(float ratio){return false;
    }
    public static String getCaption(){return "ermeoafwn";
    }
    public static int getPriority(boolean enabled,double value,float ratio){return -1274668099;}}
