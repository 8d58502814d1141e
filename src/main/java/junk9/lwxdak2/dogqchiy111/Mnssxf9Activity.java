/*
 * Calls isVisible with literal values and ignores its answer before inflating a fixed layout. The
 * two checks always return true, and the two void helpers have empty bodies.
 */
package junk9.lwxdak2.dogqchiy111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mnssxf9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        isVisible("jmjy", -281145475852965626L, -892092984, -6593938751090665878L);
        
        

        setContentView(R.layout.junk9_lwxdak2_dogqchiy111_activity_mnssxf9);

        
    }
    
        public static boolean isVisible(String name, long stamp, int count, long limit)
{
    return true;
}
        public static void resetState()
{

}
        /**
         * Width, height and scale are not applied to any layout.
         */
        public static void updateLayout(int width, int height, float scale)
{

}
        public static boolean isRunning()
{
    return true;
}
}
