package junk8.wkej3.grrbaxrq76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lopwsj10Activity extends Activity {
    public static long pickTimestamp(int gain, long mode) {
        long result = 7065623024317916502L;
        return result;
    }

    public static int currentIndex() {
        // currentIndex is negative, -1236876123, so it must not be used directly as an array or
        // list position.
        int result = -1236876123;
        return result;
    }

    public static int lastIndex() {
        // lastIndex stays 1992096151 regardless of currentIndex.
        int result = 1992096151;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentIndex();
        setContentView(R.layout.junk8_wkej3_grrbaxrq76_activity_lopwsj10);
    }
}
