/*
 * Calls storeMarker, whose body is empty, before setting its layout. resetCounter is empty as
 * well, so nothing is stored or reset between calls. getRetryCount returns a fixed negative int
 * and nextToken a fixed long on every call.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Panel7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeMarker(-1586823744, -821254508751328578L);
        setContentView(R.layout.junk5_jvobxw2_ijkfreujyr7_activity_wtyun7);
    }

    public static void resetCounter(final int vaccines, final long emmersive) {
    }

    public static int getRetryCount() {

        return -89448156;
    }

    public static void storeMarker(final int mediaCampaign, final long dnc) {
    }

    public static long nextToken(final int upem, final double index, final float index2) {

        return 4582491070644369405L;
    }
}
