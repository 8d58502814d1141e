/*
 * Inflates its layout and then calls getConfirmText, which returns one fixed string for any
 * arguments. showConfirm has an empty body, so neither method touches the activity or its views.
 */
package junk9.oovu9.xgxbquw79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xomhtjpi8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_oovu9_xgxbquw79_activity_xomhtjpi8);
        getConfirmText(true, 882767601, "nuggsbeye");
    }

    
public static void showConfirm(boolean force, int feedId) {
}

public static String getConfirmText(boolean allowRetry, int min, String badScore) {
return "ljhe";
}
}
