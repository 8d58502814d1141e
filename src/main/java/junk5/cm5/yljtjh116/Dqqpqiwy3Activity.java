/*
 * Displays a fixed layout, then calls buildFooter, which returns one string for any id and has no
 * side effects.
 */
package junk5.cm5.yljtjh116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dqqpqiwy3Activity extends Activity {

    public static String buildFooter(long id) {
        return "ijkqfcgeug";
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cm5_yljtjh116_activity_dqqpqiwy3);
        buildFooter(2879867824747178556L);
    }

    
}
