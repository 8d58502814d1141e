/*
 * Only sets the content view. timeSpan returns a fixed long whatever is passed in, while
 * refreshView and setHighlight have empty bodies and change no state.
 */
package junk2.wtv7.aygwpanfoxgu74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bgsqvou4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wtv7_aygwpanfoxgu74_activity_bgsqvou4);
    }

    public static long timeSpan(double query, int result, float state, int kind) {
        return -8728727958692798643L;
    }

    public static void refreshView() {
    }

    public static void setHighlight(float flag, boolean mark) {
    }

}
