/*
 * Calls calcBucket and then shows its layout. calcBucket returns a fixed int for any four inputs
 * and isCompatible returns true for any inputs. Neither reads fields, so they may be called before
 * or after setContentView.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BetaScreen10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcBucket(-138048161258424742L, 2074749895, 0.7153982f, 2457566330099269649L);
        setContentView(R.layout.junk5_jvobxw2_ijkfreujyr7_activity_vxftkvufj6);
    }

    public static boolean isCompatible(final int index, final boolean bgi, final double demoIndex, final boolean launcher) {

        return true;
    }

    public static int calcBucket(final long index, final int index2, final float index3, final long index4) {

        return 1359511537;
    }
}
