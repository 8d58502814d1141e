/*
 * Calls defaultName and ignores the string before setting the layout. The remaining helpers either
 * return a literal or, like notifyChange, do nothing, so none of them reads its arguments or keeps
 * state between calls.
 */
package junk2.vqrv5.ladrfodqvpe50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ybajvyy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultName();
        setContentView(R.layout.junk2_vqrv5_ladrfodqvpe50_activity_ybajvyy3);
    }

    public static long makeSalt(double flag, boolean ratio) {
        return -1796010196120497763L;
    }

    public static String defaultName() {
        return "alxgd";
    }

    public static String buildKey(long mode, int offset, int bias) {
        return "glfxtcjx";
    }

    public static void notifyChange(int count, long result, String unit) {
    }

    public static double mixValues(long key, double mode, String token, float mark) {
        return 0.7903091653294034;
    }

}
