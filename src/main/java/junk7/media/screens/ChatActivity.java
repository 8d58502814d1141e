/*
 * Shows one layout as a chat screen. onCreate calls an empty-bodied clear helper, then inflates
 * the layout.
 */
package junk7.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ChatActivity extends Activity {
    /**
     * Empty body: no history is held or removed.
     */
    public static void clearChatHistory() {
    }

    /**
     * Returns one literal whatever the three inputs.
     */
    public static String formatChatHeader(boolean z, int i, int i2) {
        return "fuojopnx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatActivity.clearChatHistory();
        setContentView(R.layout.junk7_fjkrsn1_udefvov3_activity_duaqkp9);
    }
}
