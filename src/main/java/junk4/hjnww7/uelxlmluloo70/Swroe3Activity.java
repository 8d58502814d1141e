/*
 * Activity that inflates its layout and then calls getFormat, which returns a fixed string.
 * applyPadding, applyMode and applyMargin have empty bodies, and getColumns returns one fixed
 * negative int.
 */
package junk4.hjnww7.uelxlmluloo70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Swroe3Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hjnww7_uelxlmluloo70_activity_swroe3);getFormat();
    }
    public static void applyPadding(double factor,long delay,long timeout,boolean flag){}
    public static void applyMode(boolean enabled,double ratio,String label,double factor){}
    public static void applyMargin(int count,long timeout){}
    /**
     * Touches no views or fields, so calling it after setContentView changes nothing.
     */
    public static String getFormat(){return "kopig";
    }
    public static int getColumns(){return -1629921035;}}
