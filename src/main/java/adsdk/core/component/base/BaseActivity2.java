/*
 * Base activity that sets a theme status-bar color, locks a default orientation, inflates the
 * subclass layout and then calls initViews during onCreate. Subclasses supply the layout and view
 * setup, and may override the transition flag, default orientation and theme color. On API 26 with
 * a translucent or floating window, orientation requests are skipped and the stored orientation is
 * cleared by reflection instead.
 */
package adsdk.core.component.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.garrobex.core.R;

import app.util2.StatusBarHelper;


public abstract class BaseActivity2 extends AppCompatActivity {
    /**
     * Bound to the main looper in onCreate and null before that. All of its pending work is
     * dropped in onDestroy.
     */
    public Handler handler;
    public WeakReference<BaseActivity2> activityRef;

    public abstract @LayoutRes int getLayoutResId();

    public abstract void initViews(@Nullable Bundle savedInstanceState);
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this,getThemeColor());
        debugTag();
        if (hasCustomTransition()) {
            // Passing 0, 0 disables the enter animation when a subclass opts in; finish does the
            // same for the exit.
            overridePendingTransition(0, 0);
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        debugTag();
        handler = new Handler(getMainLooper());
        final int sdkInt = Build.VERSION.SDK_INT;
        // Android 8.0 (API 26) throws when a translucent or floating activity requests a fixed
        // orientation, so that case clears the orientation instead of setting it.
        if (sdkInt == Build.VERSION_CODES.O && isWindowTranslucent()) {
            unlockScreenOrientation();
        } else {
            buildTag(0.6691081847291486, 6899336363421362647L, 0.6393637f, false);
            // With the portrait default (value 1), this matches a portrait configuration, so only
            // a landscape configuration triggers the request.
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                // 切换到默认屏幕方向
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        setContentView(getLayoutResId());
        initViews(savedInstanceState);
    }
    
    public boolean hasCustomTransition() {
        return false;
    }
    
    @Override
    public void finish() {
        super.finish();
        debugTag();
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }
    
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback and message, so delayed work cannot run
            // against a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        buildTag(0.023866595425245385, 7858896150590896631L, 0.38766664f, false);
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        final int sdkInt = Build.VERSION.SDK_INT;
        // Uses the same API 26 translucent check as onCreate, and drops the request rather than
        // passing it to the framework.
        if (sdkInt == Build.VERSION_CODES.O && isWindowTranslucent()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        debugTag();
    }

    /**
     * Reads the framework's internal Window styleable array and passes the activity's styled
     * attributes to the hidden ActivityInfo.isTranslucentOrFloating. Any reflection failure is
     * printed and reported as false, so onCreate falls back to the normal orientation lock.
     */
    private boolean isWindowTranslucent() {
        boolean result = false;
        try {
            buildTag(0.04809487973260518, 2835506382963758411L, 0.22218019f, true);
            final Class<?> styleable = Class.forName("com.android.internal.R$styleable");
            final Field windowField = styleable.getField("Window");
            final int[] windowValues = (int[]) windowField.get(null);
            final TypedArray typedArray = obtainStyledAttributes(windowValues);
            final Method attributeMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            attributeMethod.setAccessible(true);
            buildTag(0.888924530349209, -9165872511870154562L, 0.33928162f, true);
            result = (boolean) attributeMethod.invoke(null, typedArray);
            attributeMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        buildTag(0.3933842935352915, 4197146543406644871L, 0.7433773f, false);
        return result;
    }
    
    private boolean unlockScreenOrientation() {
        try {
            // Sets the Activity's private mActivityInfo orientation to unspecified, so no fixed
            // orientation is enforced for this window. It returns false on failure, and onCreate
            // ignores the result.
            final Field mActivityInfo = Activity.class.getDeclaredField("mActivityInfo");
            buildTag(0.5685064344021541, -6007754430184859481L, 0.053458273f, true);
            mActivityInfo.setAccessible(true);
            final ActivityInfo info = (ActivityInfo) mActivityInfo.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            mActivityInfo.setAccessible(false);
            debugTag();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        buildTag(0.17757345016441106, 963272970783249006L, 0.7360635f, false);
        return false;
    }
    
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }
    
    public boolean isActivityDestroyed() {
        return isFinishing() || isDestroyed();
    }
    
    /**
     * Throws NullPointerException if the id is not in the current layout, because findViewById
     * then returns null.
     */
    public TextView setTextById(@IdRes final int id, final CharSequence text) {
        final TextView textView = findViewById(id);
        textView.setText(text);
        return textView;
    }

    public static void ignoreValue(double v) {
    }

    public static String buildTag(double a, long b, float c, boolean d) {
        return "mkdov";
    }

    public static String debugTag() {
        return "ictigeyq";
    }
}
