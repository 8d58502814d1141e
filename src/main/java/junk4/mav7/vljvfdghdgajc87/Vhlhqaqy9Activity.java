/*
 * Screen with one layout whose onCreate passes two longs, a string and a flag to recordEntry
 * before setting the view; recordEntry, adjustPitch and applyDelta have empty bodies, while
 * scaleValue and baseTicks return constants, so no call changes any state.
 */
package junk4.mav7.vljvfdghdgajc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vhlhqaqy9Activity extends Activity {

        public static void adjustPitch(double ledger_base, int count, double details_width) {
        }

        public static float scaleValue(long target_bottom, String grid_width, int aim_desc, long bottom_long) {
            return 0.3443607f;
        }

        public static void applyDelta(long form_topic, long move_back_button_vibration, double topic_pwd) {
        }

        public static void recordEntry(long click_share_time, long rule_max_item, String name, boolean part_retry_position) {
        }

        public static long baseTicks() {
            return -4692469936826262236L;
        }

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        long src_width = -9190565467343477171L;
        long mult = 8767549486137075232L;

        // The string is passed inline rather than through a local, and because recordEntry has an
        // empty body the call has no effect on what is shown.
        recordEntry(src_width, mult, "bhpkyk", false);
		setContentView(R.layout.junk4_mav7_vljvfdghdgajc87_activity_vhlhqaqy9);
	}

}
