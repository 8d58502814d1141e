/*
 * Shows a small transparent overlay after notification settings are opened. It is laid out
 * full-width at the bottom of the screen, with its height wrapping the content. Its window flags
 * make it not focusable and not touch modal. It shows the app's launcher icon and closes itself
 * after five seconds. show starts it in a separate task and keeps it off the recents list.
 */
package clh1.jbvdtsn4.ialgfylrd3.nkweyb4.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import com.app.main.R;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    public int getEnterAnimId() {
        return 0;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle bundle) {
        Window window = getWindow();
        setTimingFlag(false, false);
        // With MATCH_PARENT width, the LEFT part only matters if the window ends up narrower than
        // the screen; BOTTOM pins it to the lower edge.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // not focusable (8) and not touch modal (32)
        layoutParams.flags += 40;
        setTimingFlag(true, false);
        // Height wraps the content and width spans the screen; the params only take effect once
        // passed back through setAttributes.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        setTimingFlag(false, false);
        ImageView largeIcon = findViewById(R.id.notification_large_icon);
        // The icon is looked up by resource name in the mipmap folder.
        largeIcon.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));
        // The close is posted on the base activity's handler and calls finish five seconds after
        // setup.
        handler.postDelayed(this::closeWindow, 5000);
        setTimingFlag(false, true);
    }

    private void closeWindow() {
        finish();
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void setTimingFlag(boolean flag, boolean secondFlag) {}

    public static void show(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        // Starts outside the caller's task and adds EXCLUDE_FROM_RECENTS, so the guide does not
        // appear as its own entry in recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        setTimingFlag(false, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    public boolean isBackgroundTransparent() {
        return true;
    }
}
