/*
 * Inflates its own layout when created; buildCaption returns a fixed string and isValid returns
 * false for any limit.
 */
package junk8.qbf3.inmidahvyxhxh81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * @noinspection unused, EmptyMethod
 */
public class Jxhoc8Activity extends Activity {

    public static String buildCaption(double rank, int text, float offset, boolean visible) {
        return "dfilo";
    }

    public static boolean isValid(double limit) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is false and is not kept, so this call has no effect on the activity.
        isValid(0.150_761_852_807_388_85);

        setContentView(R.layout.junk8_qbf3_inmidahvyxhxh81_activity_jxhoc8);
    }
}
