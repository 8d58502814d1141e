package junk6.mis0.bqvceevfkprcsi45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Iddbvchbh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
setContentView(R.layout.junk6_mis0_bqvceevfkprcsi45_activity_iddbvchbh0);
    }
    /**
     * Neither value nor base is read, so any input gives the same long.
     */
    public static long deriveStamp(double value, long base){
        return -3290557735361139679L;
    }

    public static int maxRetries(){
        return -1716001047;
    }

    public static int bufferSize(){
        return -1493191169;
    }

}
