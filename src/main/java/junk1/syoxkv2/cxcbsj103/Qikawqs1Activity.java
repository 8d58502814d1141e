/*
 * Calls getSeed and then shows a single layout on creation. The four static getters hold no state,
 * and each returns one fixed value.
 */
package junk1.syoxkv2.cxcbsj103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qikawqs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed();
        setContentView(R.layout.junk1_syoxkv2_cxcbsj103_activity_qikawqs1);
    }

    public static long getSeed() {
        return -4054699713426112659L;
    }

    /**
     * Gives the same string whether weight is true or false.
     */
    public static String getHint(boolean weight) {
        return "nanfrv";
    }

    public static float getMargin(double limit) {
        return 0.13689512F;
    }

    public static float getAlpha() {
        return 0.9247321F;
    }
}
