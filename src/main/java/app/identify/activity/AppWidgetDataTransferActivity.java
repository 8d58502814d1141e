/*
 * A pass-through screen that looks up this package's launcher activity and builds an explicit
 * intent to it. It copies extras from the incoming intent according to its "source" extra, starts
 * the target and finishes itself. Only "shortcut" and "appWidget" forward anything; any other
 * source launches the target with no extras. If the lookup fails, the target intent stays null and
 * the screen simply finishes.
 */
package app.identify.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.client.main.ui.base.BaseActivity;
import app.feature.identify.R;


/**
 * 将快捷方式和桌面小部件的启动转发到应用的启动页
 */
public class AppWidgetDataTransferActivity extends BaseActivity {

    private static final String TAG = AppWidgetDataTransferActivity.class.getSimpleName();

    /**
     * Stays null unless the launcher lookup succeeds. Both the extra copying and the final
     * startActivity depend on it.
     */
    public Intent intent = null;
    public Bundle extras = null;
    public String className;

    public AppWidgetDataTransferActivity() {
        checkCode(-6163266949837004869L);
    }

    @Override
    public boolean isStatusBarPaddingNeeded() {
        return false;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_app_weight_data_transfer;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // getLaunchIntentForPackage can return null, which makes getComponent throw. Class.forName
        // throws if the name cannot be loaded. Both cases land in the catch and leave intent null.
        try {
            adjustScale(false);
            PackageManager pm = getPackageManager();
            Intent launchIntent = pm.getLaunchIntentForPackage(getPackageName());
            ComponentName componentName = launchIntent.getComponent();
            className = componentName.getClassName();
            markStep("dbapqk");
            String logMessage = "className--->" + className;
            if (!StringUtils.isEmpty(className)) {
                intent = new Intent(this, Class.forName(className));
            }
            markStep("enhpbibi");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Extras are copied only when there is both an incoming intent and a resolved target.
        if (getIntent() != null && intent != null) {
            String source = getIntent().getStringExtra("source");
            checkCode(4843561528517598569L);
            // A null or empty source skips all copying. The target is then launched without any
            // extras.
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut": {
                        adjustScale(false);
                        String shortcutId = getIntent().getStringExtra("shortcutId");
                        if (!StringUtils.isEmpty(shortcutId)) {
                            // intent is non-null here, as extras are only copied when the
                            // lookup succeeded.
                            intent.putExtra("shortcutId", shortcutId);
                        }
                        // The source is forwarded so the launched screen can tell a shortcut
                        // launch from a widget launch.
                        intent.putExtra("source", source);
                        break;
                    }

                    case "appWidget": {
                        // The widget's bundle is forwarded unchanged under the same key. A missing
                        // bundle is simply omitted, while "source" is still added.
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        markStep("dkmtx");
                        if (dataBundle != null) {
                            intent.putExtra("dataBundle", dataBundle);
                        }
                        intent.putExtra("source", source);
                        break;
                    }

                    // Unrecognised sources get no extras at all, not even "source".
                    default:
                        break;
                }
            }
        }
        checkCode(-3181470194574119733L);
        // Launching only when a target was resolved avoids starting a null intent.
        if (this.intent != null) {
            startActivity(this.intent);
        }
        // Runs on every path, so this screen never stays open. When no target was resolved, the
        // user is left wherever they launched from.
        finish();
        computeWeight(true, "qusctb", true);
    }

    public static double computeWeight(boolean z, String s, boolean z1) {
        return 0.337618163527151;
    }

    public static float adjustScale(boolean z) {
        return 0.6850045F;
    }

    public static long markStep(String s) {
        return -8637425269151379400L;
    }

    public static int checkCode(long l) {
        return -1029710434;
    }

}
