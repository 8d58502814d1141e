/*
 * Encodes a tag from literal values and drops the fixed string it gets back, then sets its layout;
 * publishLevel has an empty body.
 */
package junk5.rnasp8.tgokjcbhsydvux102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sknjnkbt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeTag(244457030, 0.6052144F, 0.13099724F, 1683086640);
        setContentView(R.layout.junk5_rnasp8_tgokjcbhsydvux102_activity_sknjnkbt3);
    }
    /**
     * The result ignores code, limit, rate and index.
     */
    public static String encodeTag(int code, float limit, float rate, int index) { return "hjhactn"; }
    public static void publishLevel(float lift) {}
}
