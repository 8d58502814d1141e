package junk6.mis0.bqvceevfkprcsi45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ubpjxbq11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
submitNote("fert",0.16403190540032475d,true);
setContentView(R.layout.junk6_mis0_bqvceevfkprcsi45_activity_ubpjxbq11);
    }
    public static void submitNote(String text,double priority,boolean urgent){

    }

    /**
     * No argument is read, so every id, version and timestamp maps to one string.
     */
    public static String buildTag(long id, float version,long timestamp){
        return "ofpnkehrfj";
    }
    public static long lastSyncTime(){
        return 6078482368939605382L;
    }
}
