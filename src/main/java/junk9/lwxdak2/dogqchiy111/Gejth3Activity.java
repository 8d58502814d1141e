/*
 * Calls computeWeightO, discards its constant result, and inflates a fixed layout; refreshView has
 * an empty body and changes no view.
 */
package junk9.lwxdak2.dogqchiy111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gejth3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        computeWeightO();
        
        

        setContentView(R.layout.junk9_lwxdak2_dogqchiy111_activity_gejth3);

        
    }
    
        public static void refreshView()
{

}
        /**
         * Returns the same float on every call.
         */
        public static float computeWeightO()
{
    return 0.7574151f;
}
}
