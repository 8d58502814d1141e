/*
 * onCreate hands a fixed text and number to logEvent, whose body is empty, then inflates the
 * screen's layout.
 */
package junk4.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class EventLogActivity extends Activity {

    /**
     * Has no body, so nothing is recorded for any input, including null text.
     */
    public static void logEvent(String text,long amount){

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent("yjyjsdnw",-5184050593469720323L);



        setContentView(R.layout.junk4_cd0_qonjlyulrgrjuk11_activity_eetdqdhs3);
    }
}
