/*
 * Activity that passes a fixed string to prepareText, drops the float it returns and shows its
 * layout. None of the helpers reads its parameters or any shared state.
 */
package junk4.es9.vhnkilxsah107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jqfem3Activity extends Activity
{
    public static long computeLongFromFlag(boolean flag, long c)
    {
        return 6212917030064598050L;
    }

    /**
     * Returns the same float for any text, null included.
     */
    public static float prepareText(String text)
    {
        return 0.69472855F;
    }

    public static double computeDouble()
    {
        return 0.7793747732560572;
    }

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        prepareText("pouu");
        setContentView(R.layout.junk4_es9_vhnkilxsah107_activity_jqfem3);
    }
}
