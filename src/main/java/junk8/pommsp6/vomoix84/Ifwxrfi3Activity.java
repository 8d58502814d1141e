/*
 * Activity that calls flushQueue, an empty method, before setting its layout; the other helpers
 * return constants without reading their inputs.
 */
package junk8.pommsp6.vomoix84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ifwxrfi3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushQueue();
        setContentView(R.layout.junk8_pommsp6_vomoix84_activity_ifwxrfi3);
    }

    public static String buildCaption(int index, double value, float scale, long stamp){
        return "fmubmqyh";
    }

    public static void flushQueue(){
    }

    public static int pickPriority(boolean flag){
        return 1985548067;
    }

    /**
     * Returns true for any token, including null, since the argument is never dereferenced.
     */
    public static boolean isValidToken(String token){
        return true;
    }
}
