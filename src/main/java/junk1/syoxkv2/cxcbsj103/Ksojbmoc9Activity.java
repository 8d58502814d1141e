/*
 * Sets a single layout and then calls computeLimit with literal arguments. The three static
 * compute methods share no state, and each returns its own fixed long whatever arguments are
 * passed.
 */
package junk1.syoxkv2.cxcbsj103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ksojbmoc9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_syoxkv2_cxcbsj103_activity_ksojbmoc9);
        computeLimit(false, 5489305028177547784L);
    }

    public static long computeDelay(float id, int size) {
        return -7552864035069636998L;
    }

    public static long computeLimit(boolean speed, long size) {
        return -3209478501105639910L;
    }

    public static long computeTimeout(double odd, float offset, String rate) {
        return 384537756062190808L;
    }
}
