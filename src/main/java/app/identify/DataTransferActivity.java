/*
 * Relays a launch into the app's own launcher activity, then closes itself without showing
 * content. initView looks up the package's launch activity class and builds an intent for it. It
 * copies the "source" extra onto that intent, plus either a shortcut id or a widget data bundle
 * depending on that source. It then starts the target and finishes, all in one pass.
 */
package app.identify;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import com.recognition.identify.R;

import com.blankj.utilcode.util.StringUtils;

/**
 * 数据中转
 */
public class DataTransferActivity extends BaseActivity {

    private static final String TAG = DataTransferActivity.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_app_weight_data_transfer;
    }

    public DataTransferActivity() {
    }

    public String className;
    /**
     * Stays null unless the launcher class was resolved; it is read by the forwarding switch and
     * by the final start call.
     */
    public Intent targetIntent = null;
    public Bundle extras = null;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Failures while looking up or loading the class are printed and swallowed, leaving
        // targetIntent null so that nothing is started below.
        try {
            // 默认要开启的类名
            className = getPackageManager().getLaunchIntentForPackage(getPackageName())
                    .getComponent().getClassName();

            String logText = "className--->" + className;


            if (!StringUtils.isEmpty(className)) {

                targetIntent = new Intent(this, Class.forName(className));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //打开来源
        if (getIntent() != null) {
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                // Only "shortcut" and "appWidget" add extras; any other source value launches the
                // target with no forwarded data.
                switch (source) {
                    case "shortcut": {
                        String shortcutId = getIntent().getStringExtra("shortcutId");
                        if (!StringUtils.isEmpty(shortcutId)) {
                            targetIntent.putExtra("shortcutId", shortcutId);
                        }
                        targetIntent.putExtra("source", source);
                        break;
                    }
                    case "appWidget": {//桌面组件
                        Bundle bundle = getIntent().getBundleExtra("dataBundle");
                        if (bundle != null) {
                            targetIntent.putExtra("dataBundle", bundle);
                        }
                        targetIntent.putExtra("source", source);
                        break;
                    }
                }
            }
        }
        if (targetIntent != null) {
            startActivity(targetIntent);
        }
        // Finishes unconditionally, so this screen never stays on the back stack, even when no
        // target could be started.
        finish();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

}
