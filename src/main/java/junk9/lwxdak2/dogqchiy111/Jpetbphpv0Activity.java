/*
 * Inflates a fixed layout and afterwards calls computeRisk, dropping its result. The five static
 * helpers answer with constants, so the two checks always pass and the builders and computations
 * never depend on their input.
 */
package junk9.lwxdak2.dogqchiy111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jpetbphpv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        
        

        setContentView(R.layout.junk9_lwxdak2_dogqchiy111_activity_jpetbphpv0);

        
        computeRisk("dal", false, true);
    }
    
        public static boolean isMatch(String name, double offset)
{
    return true;
}
        public static String buildTitle(long stamp, String name)
{
    return "cxbl";
}
        public static double computeRisk(String name, boolean isActive, boolean enabled)
{
    return 0.983242954857041;
}
        /**
         * Returns true for any threshold or quota, including a null name and aux.
         */
        public static boolean isAllowed(String name, String aux, double threshold, float quota)
{
    return true;
}
        public static int computeRank(boolean isActive, float offset, long stamp)
{
    return -710297340;
}
}
