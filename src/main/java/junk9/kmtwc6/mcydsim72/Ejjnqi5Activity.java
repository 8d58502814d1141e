/*
 * Calls computeOffset and then sets a fixed layout when the activity is created. None of the
 * static helpers reads its arguments; each returns one literal, so callers get the same result
 * every time.
 */
package junk9.kmtwc6.mcydsim72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ejjnqi5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        computeOffset(true);
        
        

        setContentView(R.layout.junk9_kmtwc6_mcydsim72_activity_ejjnqi5);

        
    }
    
        public static float computeOffset(boolean isActive)
{
    return 0.502383f;
}
        /**
         * Returns false even for NaN or infinite input.
         */
        public static boolean isEmpty(double value)
{
    return false;
}
        public static String buildLabel(boolean isActive, boolean flag)
{
    return "ybhboquvru";
}
        public static int computeIndex(int count, float ratio)
{
    return -1421474622;
}
        public static long computeToken(int count, float ratio)
{
    return 8381815437098403417L;
}
}
