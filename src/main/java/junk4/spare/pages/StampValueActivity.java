/*
 * onCreate calls computeStampValue, ignores the returned long, and then inflates the layout.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class StampValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStampValue();

        setContentView(R.layout.junk4_ngddr9_durhryoohrdsnj61_activity_mhnwcdij10);
    }

    /**
     * Returns the same value on every call.
     */
    public static long computeStampValue() {
        return -1580745821894255191L;
    }
}
