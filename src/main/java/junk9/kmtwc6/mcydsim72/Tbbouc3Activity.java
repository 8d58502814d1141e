/*
 * Sets a fixed layout on creation and then calls computeCode, which returns one integer constant
 * whether enable is true or false; onCreate discards that value.
 */
package junk9.kmtwc6.mcydsim72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tbbouc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        
        

        setContentView(R.layout.junk9_kmtwc6_mcydsim72_activity_tbbouc3);

        
        computeCode(true);
    }
    
        public static int computeCode(boolean enable)
{
    return 1188169459;
}
}
