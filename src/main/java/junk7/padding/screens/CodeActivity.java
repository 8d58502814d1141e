/*
 * Calls matchCode with two floats, a long and a string, drops the constant int it returns, and
 * then shows its layout; matchCode's result does not depend on any argument.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

public class CodeActivity extends Activity {

        public static int matchCode(float a, float b, long highscore, String highScoreHolder) {
                int code = -1543529547;
                return code;
        }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchCode(0.41950053f, 0.63609517f, -7482484654732032123L, "ltif");
        setContentView(com.scan.universalscan.R.layout.junk7_rhn7_nlkfsoapq144_activity_ppijaxkr2);
    }

}
