/*
 * Activity that calls getTimeout with a long literal before inflating its layout; getTimeout,
 * getOffset and getRatio ignore their parameters and return fixed literals.
 */
package junk4.flhhm0.ybiokb56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gentrjpd1Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getTimeout(9059112091597335246L);setContentView(R.layout.junk4_flhhm0_ybiokb56_activity_gentrjpd1);
    }
    /**
     * Any timeout, including zero or Long.MIN_VALUE, yields this same long.
     */
    public static long getTimeout(long timeout){return 7331048440484423922L;
    }
    public static float getOffset(boolean enabled){return 0.024530232f;
    }
    public static float getRatio(long timeout){return 0.18302447f;}}
