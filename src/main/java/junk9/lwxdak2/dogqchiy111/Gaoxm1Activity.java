/*
 * Calls storeEntry, which keeps nothing, then inflates a fixed layout. The remaining static
 * helpers each return a literal and read none of their arguments.
 */
package junk9.lwxdak2.dogqchiy111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gaoxm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        storeEntry(-2862180924057679626L, "cmim");
        
        

        setContentView(R.layout.junk9_lwxdak2_dogqchiy111_activity_gaoxm1);

        
    }
    
        /**
         * Empty body: neither stamp nor label is saved.
         */
        public static void storeEntry(long stamp, String label)
{

}
        public static float computeFactorN(boolean flag)
{
    return 0.44360763f;
}
        public static long computeTotalN(float start, float end, double low, double high)
{
    return 5485636733271727181L;
}
        /**
         * Any n, negative or zero included, gives the same value.
         */
        public static long computeOffsetN(int n)
{
    return -9035839590490096030L;
}
        public static int computeCount(long stamp, double value, float weight)
{
    return -2062163308;
}
}
