/*
 * Abstract activity base that prepares the window before the framework creates the activity, then
 * hands layout and view setup to subclasses. onCreate applies the status bar colour, an optional
 * disabled transition and a locked orientation, then calls super, creates a weak self-reference
 * and a main-thread Handler, inflates getLayoutId and finally calls initViews. On API 26 with a
 * translucent or floating theme, the orientation is cleared by reflection instead, and later
 * setRequestedOrientation calls are dropped. onDestroy clears everything still queued on the
 * Handler.
 */
package com.app.core.base;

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

import ixbetia.common.core.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.util2.StatusBarHelper;


public abstract class BaseActivity2 extends AppCompatActivity {

    @Override
    public void finish() {
        super.finish();
        // When a subclass returns true from hasTransition, the exit animation is replaced with
        // none; the call comes right after super.finish() so it applies to this close.
        if (hasTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    public boolean hasTransition() {
        return false;
    }

    /**
     * Weak reference to this activity, set in onCreate, so holders of selfRef do not keep a
     * destroyed activity alive.
     */
    public WeakReference<BaseActivity2> selfRef;
    /**
     * Main-thread Handler created in onCreate; anything still posted to it is discarded in
     * onDestroy.
     */
    public Handler mainHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, getThemeColor());

        if (hasTransition()) {
            overridePendingTransition(0, 0);
        }

        // Orientation is settled before super.onCreate. In the API 26 translucent case the stored
        // orientation is reset; otherwise the default is requested only when the current
        // configuration value differs from getDefaultOrientation().
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            clearScreenOrientation();
        } else {
            if (this.getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        super.onCreate(savedInstanceState);
        selfRef = new WeakReference<>(BaseActivity2.this);
        mainHandler = new Handler(getMainLooper());
        // The content view is set before initViews, so subclasses can look up their views there.
        setContentView(getLayoutId());

        initViews(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            // A null token removes every pending callback and message, so runnables posted by
            // subclasses never run after destruction.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    // Resets the orientation stored in the activity's ActivityInfo via reflection
    private boolean clearScreenOrientation() {
        // Returns true only when the field was read and rewritten; any reflection failure is
        // printed and yields false.
        boolean result = false;
        try {
            Field aoField = Activity.class.getDeclaredField("mActivityInfo");
            aoField.setAccessible(true);
            ActivityInfo ao = (ActivityInfo) aoField.get(this);
            ao.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            aoField.setAccessible(false);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Ignored for translucent activities on API 26
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    // Asks the framework via reflection whether the window theme is translucent or floating
    private boolean isTranslucentActivity() {
        // Any failure in the reflective lookup or call, such as an inaccessible member, is printed
        // and treated as not translucent.
        boolean result = false;
        try {
            Class<?> clz = Class.forName("com.android.internal.R$styleable");
            Field windowField = clz.getField("Window");
            int[] windows = (int[]) windowField.get(null);
            TypedArray ta = obtainStyledAttributes(windows);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            result = (boolean) method.invoke(null, ta);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * Subclasses override this to lock another ActivityInfo orientation; onCreate compares it with
     * the current configuration.
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public TextView setTextById(@IdRes int id, CharSequence text) {
        // The id must name a TextView in the current content view; otherwise the lookup or setText
        // fails.
        TextView textView = this.findViewById(id);
        textView.setText(text);
        return textView;
    }

    public boolean isActivityDead() {
        // True once finish() has been called or the activity is destroyed; useful before touching
        // views from delayed work.
        return isFinishing() || isDestroyed();
    }
}
