/*
 * Activity that calls mapCode and then sets its layout; mapCode and buildKey return fixed values
 * whatever arguments they get.
 */
package junk2.qtkec1.abbyiittq13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dicpb1Activity extends Activity {
    public static int mapCode(int count) {
        return -68713514;
    }

    public static String buildKey(boolean firstFlag, boolean secondFlag, double amount, boolean thirdFlag) {
        return "oalmbty";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The code from mapCode is discarded, and it would be the same for any count.
        mapCode(484071773);
        setContentView(R.layout.junk2_qtkec1_abbyiittq13_activity_dicpb1);
    }
}
