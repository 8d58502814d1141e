/*
 * Activity that calls buildTag in onCreate, ignores the returned string, then sets its layout.
 */
package junk7.padding.placeholders;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag("gwuhnodvkf" , 1259270281 );
        setContentView(R.layout.junk7_oo0_qenhmrmgx18_activity_udojf7);
    }

    /**
     * The label and count are not read, so the tag is identical for every call.
     */
    public static String buildTag ( String label , int count ) {
        return "tfudym";
    }

    public static float scoreText ( String text , boolean flag ) {
        return 0.8878226f;
    }

}
