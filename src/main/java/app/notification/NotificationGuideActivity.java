/*
 * Short-lived window at the bottom of the screen that shows the app's launcher icon as a
 * notification guide and closes itself after five seconds. start launches it in a new task that is
 * kept out of the recent-apps list.
 */
package app.notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import app.module.main.R;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity {

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        // The window spans the full width at the bottom, and its height wraps its content.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 不拦截窗口外的触摸，且不获取焦点
        lp.flags = lp.flags + (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        ImageView mImgLogo = findViewById(R.id.notification_large_icon);

        // The icon is looked up by its mipmap name at runtime.
        mImgLogo.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));

        // handler comes from BaseActivity; close only calls finish, so the window goes away after
        // 5000 ms unless it has already been closed.
        handler.postDelayed(this::close, 5000);
    }

    private void close() {
        finish();

    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // EXCLUDE_FROM_RECENTS keeps this short-lived screen out of the recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }
}
