/*
 * Inflates a fixed layout on creation after calling formatStamp. checkFlags, passesGate and
 * formatStamp return constants that ignore their inputs. writeRecord has an empty body, so no
 * record is written or read.
 */
package junk1.qumdi6.msjjheps17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tdqvio0Activity extends Activity {

    public static boolean checkFlags(boolean flag, int count, long time, String text)
    {
        return false;
    }

    public static void writeRecord(String text, float value, boolean flag, long time)
    {

    }

    public static boolean passesGate(float value, int count, double limit)
    {
        return true;
    }

    public static String formatStamp(long start, boolean flag, long end)
    {
        return "kxmsvjjmog";
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The result is "kxmsvjjmog" for any start, flag and end, including this pair where end is
        // less than start.
        formatStamp(4427200131881964710L, false, -8280058557190678681L);

        setContentView(R.layout.junk1_qumdi6_msjjheps17_activity_tdqvio0);
    }
}
