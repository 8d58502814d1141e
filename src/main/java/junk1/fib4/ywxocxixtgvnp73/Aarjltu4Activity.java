/*
 * Sets this screen's content to a fixed layout when the activity is created. Before that it calls
 * a static helper whose body is empty, so the call changes no state.
 */
package junk1.fib4.ywxocxixtgvnp73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Aarjltu4Activity extends Activity {

    public static void applyConfig(long first, long second, int flags)
    {

    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The Android Activity base class throws if a subclass's onCreate skips this super call,
        // so it must stay in place.
        super.onCreate(savedInstanceState);

        applyConfig(5240885518064364376L, -2373457440783245037L, -2128301447);

        setContentView(R.layout.junk1_fib4_ywxocxixtgvnp73_activity_aarjltu4);
    }
}
