/*
 * Inflates a layout in onCreate after calling getIndex with a literal string, and the index result
 * is discarded. getIndex and computeStamp both return fixed numbers regardless of their input.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIndex("fnqt");
        setContentView(R.layout.junk0_pjno9_kfmkint57_activity_dtswlrdiy8);
    }

    public static int getIndex(String desc) {
        return 171257961;
    }

    public static long computeStamp(String input, String source) {
        return -7466382171398294554L;
    }

}
