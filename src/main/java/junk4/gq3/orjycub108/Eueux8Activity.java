/*
 * Activity that passes a fixed string to the empty static runText method and then shows its
 * layout, so the call does nothing.
 */
package junk4.gq3.orjycub108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Eueux8Activity extends Activity
{
    public static void runText(String text)
    {
    }

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        runText("aep");
        setContentView(R.layout.junk4_gq3_orjycub108_activity_eueux8);
    }
}
