/*
 * Only inflates its layout on creation. readCaption returns a fixed string and is not called here.
 */
package junk2.wtv7.aygwpanfoxgu74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rdbtx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wtv7_aygwpanfoxgu74_activity_rdbtx0);
    }

    public static String readCaption() {
        return "wccnhq";
    }

}
