/*
 * One-layout screen; onCreate gets secondary_flag from measureRatio before setting the view, and
 * both helpers return fixed values that ignore every argument.
 */
package junk4.mav7.vljvfdghdgajc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fylaygjp8Activity extends Activity {

        public static float measureRatio(boolean page_size, int hp_text_color_green) {
            return 0.90583247f;
        }

        public static int scoreValue(String page_url, float recruit_last_switch, double code_score, float value_rating) {
            return -1261714496;
        }

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Because the return is constant, secondary_flag is 0.90583247f for true and -422706490
        // just as for any other inputs.
        float secondary_flag = measureRatio(true, -422706490);
		setContentView(R.layout.junk4_mav7_vljvfdghdgajc87_activity_fylaygjp8);
	}

}
