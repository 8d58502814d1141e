/*
 * Shows a fixed layout; after setContentView, onCreate calls doubleValue, which takes no input and
 * returns one constant.
 */
package junk3.matqh0.dmjdlie31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qmogxnyjk0Activity extends Activity
{

    public static double doubleValue() {
        return 0.24434703919117728;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_matqh0_dmjdlie31_activity_qmogxnyjk0);
        doubleValue();
    }
}
