/*
 * Sets one layout, then calls a static topic helper whose body is empty. The other two static
 * methods return fixed constants regardless of the name, id, delay or retry values passed.
 */
package junk2.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class HelpActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ascayy3_dbnkfsklr19_activity_thwnwjnps1);
        // Called after the layout is set. Because showHelpTopic has an empty body, these arguments
        // have no effect.
        showHelpTopic(-755466664, 0.5554502011800305, false, true);
    }

    public static float getHelpTopicScore(String name, long id, String topic, int index) {
        return 0.6532279F;
    }

    public static void showHelpTopic(int topicId, double delay, boolean expand, boolean collapse) {
    }

    public static long getHelpTimeout(long delay, String topic, boolean collapse, int retries) {
        return 8040733670370138673L;
    }
}
