/*
 * Inflates one layout when created; the static helpers return constants and ignore their inputs,
 * so getHeight gives the same negative value for any size.
 */
package junk0.nj3.ujoupx106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hscjerot10Activity extends Activity {

    public static int getHeight(int size) {
        return -1337232588;
    }

    public static String getTitle(long timeout, long flags, double size) {
        return "ppqccbbpq";
    }

    public static int getWidth(double margin, int flags, int mode, String label) {
        return 567395469;
    }

    public static float getDepth() {
        return 0.038636267F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getTitle ignores both long arguments and the size, and returns one fixed string.
        String title = getTitle(4555526867912569657L, -6204503094678726325L, 0.4452244986834262);
        setContentView(R.layout.junk0_nj3_ujoupx106_activity_hscjerot10);
    }
}
