/*
 * Activity that fetches a search hint and then sets one layout. Both helpers return literals, and
 * matchQuery gives the same score for any query.
 */
package junk4.dvjqqc4.qgfri47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qnntdw7Activity extends Activity {
    public static String getSearchHint() {
        return "kwjnjuwd";
    }

    /**
     * Neither salt nor baseValue changes the result, and a null query is accepted.
     */
    public static float matchQuery(float baseValue, long salt, String query) {
        return 0.2884724f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSearchHint();
        setContentView(R.layout.junk4_dvjqqc4_qgfri47_activity_qnntdw7);
    }
}
