/*
 * Calls titleText and drops the string before inflating the layout, and the returned text is not
 * set on any view here. The four helpers keep no state and return literals.
 */
package junk8.viwjx5.fdmwnlapnkmi70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Igcinrtw3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText();
        setContentView(R.layout.junk8_viwjx5_fdmwnlapnkmi70_activity_igcinrtw3);
    }

    public static float readOpacity() { 
        return 0.2628638F;
    }

    public static float toScale(double value) { 
        return 0.43263966F;
    }

    /**
     * Takes no arguments and returns the same literal on each call.
     */
    public static String nameLabel() { 
        return "ifjm";
    }

    public static String titleText() { 
        return "lfcokqbf";
    }

}
