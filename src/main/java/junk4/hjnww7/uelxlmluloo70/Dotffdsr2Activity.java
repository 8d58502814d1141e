/*
 * Activity that calls getLevel before inflating its layout. Each static getter returns a
 * hard-coded literal: getScore, getRate and getLevel give fixed numbers, getName and getTag fixed
 * strings, so every call yields identical results.
 */
package junk4.hjnww7.uelxlmluloo70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dotffdsr2Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getLevel();setContentView(R.layout.junk4_hjnww7_uelxlmluloo70_activity_dotffdsr2);
    }
    public static double getScore(){return 0.41295633692170874;
    }
    public static String getName(){return "xwqteko";
    }
    public static double getRate(boolean enabled,String label,long timeout,double factor){return 0.7163991324228373;
    }
    public static String getTag(boolean enabled,double min,double max){return "jsqovmxth";
    }
    public static float getLevel(){return 0.6884271f;}}
