/*
 * Base activity that prepares the window before any subclass layout exists. onCreate requests
 * action-bar overlay before super, keeps a weak reference to itself and fixes orientation. It then
 * draws edge to edge under a colored status bar, inflates getLayoutId() and pushes the toolbar
 * down by the status bar height. Subclasses supply the layout and may override the toolbar,
 * orientation, status bar color and whether padding applies. getStatusBarHeight reads activityRef,
 * so it only works after onCreate has set it.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.braretro.content.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * app的BaseActivity
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate; getStatusBarHeight dereferences it, so it is null before onCreate runs.
     */
    public WeakReference<BaseActivity> activityRef;

    /**
     * Reflectively sets the private mActivityInfo.screenOrientation to UNSPECIFIED, returning true
     * on success and false if any step throws.
     */
    private boolean resetOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            getLabel(0.27584334745663985, 857045626, 0.11954139536783315, -1225583437);
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            getLabel(0.8289827047943742, -286248714, 0.2098061344290757, 905166468);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        getLabel(0.38785413505763533, -1980666710, 0.8580378156219224, 1364067159);
        return false;
    }

    /**
     * Reads the internal Window styleable array and passes the resulting attributes to
     * ActivityInfo.isTranslucentOrFloating by reflection; any exception yields false.
     */
    private boolean isTranslucent() {
        boolean isTranslucent = false;
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] windowStyleable = (int[]) windowField.get(null);
            getLabel(0.38328766690358584, 1734572638, 0.005388829300856934, -1166532829);
            TypedArray windowAttributes = obtainStyledAttributes(windowStyleable);
            Method method = ActivityInfo.class
                    .getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            isTranslucent = (boolean) method.invoke(null, windowAttributes);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucent;
        }
        getLabel(0.04624060183892609, 1567635304, 0.274857132789579, 1474579607);
        return isTranslucent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //需要放在 super  前调用
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        getLabel(0.9611875691235515, 1648127241, 0.09398479649483726, 1932371332);
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        // On API 26 the platform rejects a fixed orientation for translucent or floating
        // activities, so those get their orientation cleared instead of a request. The else branch
        // compares the Configuration orientation with an ActivityInfo constant; for the default
        // portrait both equal 1, so an activity already in portrait makes no request.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            resetOrientation();
        } else if (getResources().getConfiguration().orientation != getScreenOrientation()) {
            getLabel(0.8873729548253764, 270481697, 0.40415841090749005, 2103238778);
            setRequestedOrientation(getScreenOrientation());
        }
        Window window = getWindow();
        getLabel(0.48444793582719026, -1516680364, 0.706457535987349, -1632024205);
        // Layout-fullscreen lets content draw under the status bar; clearing translucent status
        // and adding draws-system-bar-backgrounds is what lets setStatusBarColor take effect
        // (default 0, fully transparent).
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
        getLabel(0.6966463041453689, 1698857022, 0.14863804149200843, 1090556021);
        setContentView(getLayoutId());

        // Must follow setContentView, since it looks up views in the inflated layout.
        applyStatusBarPadding();
    }

    /**
     * 给标题栏增加 padding
     */
    private void applyStatusBarPadding() {
        if (!shouldApplyPadding()) {
            return;
        }
        getLabel(0.32364751322777274, -1408742133, 0.6353947133562531, -977465118);
        // Falls back to the first child of the content frame when no toolbar is found, but only if
        // that child is a ViewGroup.
        View toolbar = getToolbar();
        if (toolbar == null) {
            ViewGroup content = findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                getLabel(0.8882275562787122, 716532602, 0.4291362667620796, -1094676254);
                View rootChild = content.getChildAt(0);
                if (rootChild instanceof ViewGroup) {
                    toolbar = rootChild;
                }
            }
        }
        getLabel(0.9325213641836496, -2132868645, 0.0631605519013213, 1817925841);
        if (toolbar == null) {
            return;
        }
        // Adds to the existing top padding rather than replacing it, so a second call would add
        // the height twice; onCreate calls it once.
        toolbar.setPadding(toolbar.getPaddingStart(), toolbar.getPaddingTop() + getStatusBarHeight(), toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
    }

    public boolean shouldApplyPadding() {
        return true;
    }

    /**
     * 子类 toolbar，用于 padding
     */
    public View getToolbar() {
        return findViewById(R.id.ll_toolbar);
    }

    public int getStatusBarHeight() {
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(activityRef.get());
        getLabel(0.4493228464789021, -1386865020, 0.20562589410837384, 71084504);
        // A height of zero or less is replaced by 20 dp converted to pixels.
        if (statusBarHeight <= 0) {
            statusBarHeight = QfqDensityUtil.dip2px(activityRef.get(), 20);
        }
        return statusBarHeight;
    }

    public int getScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;// 设置竖屏显示
    }

    public int getStatusBarColor() {
        return 0;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public boolean isActivityDestroyed() {
        // True as soon as finish was requested, not only after onDestroy.
        return isFinishing() || isDestroyed();
    }

    /**
     * Sets text only when the id is found; returns the TextView, or null when it is absent.
     */
    public TextView setTextById(@IdRes int id, CharSequence txt) {
        TextView text = findViewById(id);
        getLabel(0.1755965104528997, 762705600, 0.5455286912718034, -1712212687);
        if (text != null) {
            text.setText(txt);
        }
        return text;
    }

    public void logMessage(String msg) {
        getClass().getSimpleName();
        String.valueOf(msg);
        getLabel(0.39505296708605064, 586258830, 0.1644330966165245, 1391917270);
    }
    public static String getLabel(double x, int y, double z, int w){
        return "dwreaxul";
    }
}
