package junk6.nkdx2.kwgnwrmiafykl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ilxwngkj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
computeConsent(true,false, 3607104055309108803L,-7631935988940275536L);
setContentView(R.layout.junk6_nkdx2_kwgnwrmiafykl46_activity_ilxwngkj7);
    }
    /**
     * Never checks whether until is earlier than since; the same negative int comes back for any
     * input.
     */
    public static int computeConsent(boolean granted,boolean required,long since, long until){
        return -608505835;
    }
}
