/*
 * Shows one fixed layout on creation after building a token that is the same string for every
 * ratio, value and count.
 */
package junk0.kcwe1.vnosuxdbivu46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yedyrilne4Activity extends Activity {

    /**
     * Arguments are not read, so a zero count still yields the same token.
     */
    public static String makeToken(double ratio, long value, int count) {
        return "ufpijvutuw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeToken(0.0751937528504033, 4102990494670111025L, 178887738);
        setContentView(R.layout.junk0_kcwe1_vnosuxdbivu46_activity_yedyrilne4);
    }
}
