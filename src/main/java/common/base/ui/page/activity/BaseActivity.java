/*
 * onCreate runs a fixed setup that subclasses shape through hooks. It sets an optional theme
 * before super.onCreate, then makes a weak self reference and a main-looper handler, applies the
 * window flags and background, inflates the layout and finally calls initView. Because initView
 * runs last, a subclass can already use contentView, mainHandler, findViewById and setViewText
 * there. onDestroy drops every pending post on mainHandler before the activity is torn down.
 */
package common.base.ui.page.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * Base of the short-video pages and popups: the page gives its layout and sets up its views in
 * {@link #initView(Bundle)}; the window style, full-screen flag and background colour are read
 * from the hooks below before the layout is shown.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public WeakReference<BaseActivity> activityRef;

    /**
     * Main-thread handler whose posts are dropped when the page is destroyed.
     */
    public Handler mainHandler;

    /**
     * The inflated layout root.
     */
    public View contentView;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * A theme applied before the window is made; 0 keeps the manifest theme.
     */
    public int getWindowStyle() {
        return 0;
    }

    /**
     * The window covers the status bar too.
     */
    public boolean isFullScreen() {
        return false;
    }

    /**
     * Colour of the window behind the layout; 0 makes it transparent, so a popup shows the page
     * below it.
     */
    public int getBackgroundColor() {
        return 0xFFFFFFFF;
    }

    /**
     * Whether the page may be left with a swipe from the edge as well as with back.
     */
    public boolean canSwipeBack() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setTheme has to come before super.onCreate to affect the window being created, so this
        // check runs first.
        if (getWindowStyle() != 0) {
            setTheme(getWindowStyle());
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        mainHandler = new Handler(Looper.getMainLooper());
        Window window = getWindow();
        if (window != null) {
            if (isFullScreen()) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            // Every page gets this drawable, including the default white one; a subclass that
            // returns 0 gets a fully transparent window.
            window.setBackgroundDrawable(new ColorDrawable(getBackgroundColor()));
        }
        // With a null parent, the root's own layout_width and layout_height are not applied;
        // setContentView then sizes it to fill the content area.
        contentView = LayoutInflater.from(this).inflate(getLayoutId(), null);
        setContentView(contentView);
        initView(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Removes every callback and message of this handler, so a Runnable the page posted cannot
        // run against a destroyed activity.
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Sets the text of the TextView with this id and returns it, or null when there is none.
     */
    public TextView setViewText(@IdRes int id, CharSequence text) {
        // The generic findViewById casts to TextView at this assignment, so an id that belongs to
        // another kind of view throws ClassCastException.
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }
}
