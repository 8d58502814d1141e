/*
 * Sets a fixed layout when the activity is created, after one call to estimateCost. Four static
 * helpers return constants that do not depend on their inputs, and recordSample has an empty body,
 * so none of them reads or changes any shared state.
 */
package junk1.fib4.ywxocxixtgvnp73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uittmiwou3Activity extends Activity {

    public static int countItems(float value)
    {
        return 427554137;
    }

    public static String buildName(float first, float second)
    {
        return "ppteemwta";
    }

    public static double averageScore(int count, long total, float factor, String text)
    {
        return 0.7721235220199217;
    }

    public static double estimateCost(int count, long amount, float factor)
    {
        return 0.22166425460536388;
    }

    public static void recordSample(long time, float value, double weight)
    {

    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The result is 0.22166425460536388 whatever count, amount and factor are passed.
        estimateCost(1678678428, 4939251941204668832L, 0.07505804F);

        setContentView(R.layout.junk1_fib4_ywxocxixtgvnp73_activity_uittmiwou3);
    }
}
