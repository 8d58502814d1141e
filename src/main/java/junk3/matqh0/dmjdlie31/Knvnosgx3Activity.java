/*
 * Displays a fixed layout when created; floatValue and noOp ignore their parameters, and the noOp
 * call in onCreate returns without any effect before the layout is set.
 */
package junk3.matqh0.dmjdlie31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Knvnosgx3Activity extends Activity
{

    public static float floatValue(String duration, double format, double score) {
        return 0.80653733F;
    }

    public static void noOp(double format, long time) {
        return;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        noOp(0.449226948573599, 8332243677373477698L);
        setContentView(R.layout.junk3_matqh0_dmjdlie31_activity_knvnosgx3);
    }
}
