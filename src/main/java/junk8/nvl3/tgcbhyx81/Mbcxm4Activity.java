/*
 * Activity that calls storeMessage with two fixed strings before setting its layout; storeMessage
 * has an empty body, so nothing is kept, and the other helpers return constants.
 */
package junk8.nvl3.tgcbhyx81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mbcxm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeMessage("uscv", "kyjia");
        setContentView(R.layout.junk8_nvl3_tgcbhyx81_activity_mbcxm4);
    }

    public static double measureDistance(String from, String to){
        return 0.16649906876089204;
    }

    /**
     * Returns one negative long constant; count is not read.
     */
    public static long fetchTimeout(int count){
        return -7282634618598450054L;
    }

    public static void storeMessage(String key, String message){
    }

    public static int countItems(int limit){
        return -1028899206;
    }
}
