/*
 * Watches Activity lifecycle callbacks to find the Activity resumed after the host and keeps weak
 * references to both. show and hide set a flag and add or remove one TextView at the top of that
 * Activity's content view; when the Activity appears only after show, onActivityResumed adds the
 * tip then. Call attachTo before the video starts, and release when done, to stop the lifecycle
 * callbacks.
 */
package app.util6;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import com.scan.universalscan.R;

/**
 * Shows the "watch the whole video" tip over the Activity a reward video opens.
 * <p>
 * {@link #attachTo} is called on the page that starts the video; the next Activity resumed after
 * it is taken as the video's Activity. {@link #show} puts the tip on it, {@link #hide} takes it
 * off again and {@link #release} also stops watching Activities.
 */
public class ActivityOverlayHelper implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak so this helper never keeps the host or the video's Activity alive.
     */
    private WeakReference<Activity> hostRef;
    private WeakReference<Activity> adActivityRef;
    private Application application;
    private TextView tipView;
    /**
     * Remembers that the tip is wanted, so an Activity resumed later still gets it.
     */
    private boolean showing;

    public void attachTo(Activity host) {
        if (host == null) {
            return;
        }
        hostRef = new WeakReference<>(host);
        application = host.getApplication();
        // From here every Activity's lifecycle reaches this object until release unregisters it.
        application.registerActivityLifecycleCallbacks(this);
    }

    public void show() {
        showing = true;
        addTip();
    }

    public void hide() {
        showing = false;
        removeTip();
    }

    public void release() {
        hide();
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
        adActivityRef = null;
        hostRef = null;
    }

    private void addTip() {
        Activity adActivity = adActivityRef != null ? adActivityRef.get() : null;
        // Nothing is added when there is no live video Activity or the tip is already in a parent,
        // so repeated show calls add one tip only.
        if (adActivity == null || adActivity.isFinishing() || (tipView != null && tipView.getParent() != null)) {
            return;
        }
        ViewGroup content = adActivity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        tipView = new TextView(adActivity);
        tipView.setText(R.string.pub_identify_watch_ad_video_tip);
        tipView.setTextColor(Color.WHITE);
        tipView.setBackgroundColor(0x99000000);
        tipView.setGravity(Gravity.CENTER);
        // 8 dp turned into pixels with the screen's density; at density 3 this is 24 px.
        int padding = (int) (8 * adActivity.getResources().getDisplayMetrics().density);
        tipView.setPadding(padding, padding, padding, padding);
        // Full width and as tall as its text, pinned to the top of the content view.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        content.addView(tipView, params);
    }

    private void removeTip() {
        if (tipView != null && tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        // Cleared even when it had no parent, so the next addTip builds a fresh view.
        tipView = null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Activity host = hostRef != null ? hostRef.get() : null;
        // The first resumed Activity other than the host is taken as the video's, and it is kept
        // until destroyed; a host already collected counts as absent.
        if (activity != host && (adActivityRef == null || adActivityRef.get() == null)) {
            adActivityRef = new WeakReference<>(activity);
            // Covers show being called before the video's Activity appeared.
            if (showing) {
                addTip();
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (adActivityRef != null && adActivityRef.get() == activity) {
            // The view is dropped without removing it, since it goes away with its Activity, and a
            // later resumed Activity can be claimed again.
            tipView = null;
            adActivityRef = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
