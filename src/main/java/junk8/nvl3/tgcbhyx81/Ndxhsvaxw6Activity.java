/*
 * Activity that calls reset, which has an empty body, and then inflates its layout; buildKey and
 * parseStamp return fixed values regardless of input.
 */
package junk8.nvl3.tgcbhyx81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ndxhsvaxw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk8_nvl3_tgcbhyx81_activity_ndxhsvaxw6);
    }

    public static void reset(){
    }

    public static String buildKey(boolean first, long stamp, boolean second, double value){
        return "kffcm";
    }

    /**
     * None of the four arguments affect the returned long.
     */
    public static long parseStamp(String text, long stamp, int count, float value){
        return 3170109701687696267L;
    }
}
