/*
 * Only sets the content view on creation. buildLabel returns one fixed string for any input, and
 * applyFlags has an empty body, so neither reads or changes any state.
 */
package junk2.vqrv5.ladrfodqvpe50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Khyjkxy11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vqrv5_ladrfodqvpe50_activity_khyjkxy11);
    }

    public static String buildLabel(boolean target, long mode) {
        return "glfeqbj";
    }

    public static void applyFlags(boolean segment, boolean value) {
    }

}
