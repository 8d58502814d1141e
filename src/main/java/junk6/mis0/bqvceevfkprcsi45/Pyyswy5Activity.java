package junk6.mis0.bqvceevfkprcsi45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pyyswy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
writeEntry(-1875017507,0.6764174f,"akcsui");
setContentView(R.layout.junk6_mis0_bqvceevfkprcsi45_activity_pyyswy5);

    }
    public static void writeEntry(int index,float value,String name){

    }
    /**
     * Returns the same negative constant for any row, name or start.
     */
    public static int findColumn(int row,String name,int start){
        return -59518489;
    }

    public static int countRows(long since, String table, String filter){
        return -789932885;
    }

    public static void flushBuffer(int size,long timeout,double ratio){

    }
}
