/*
 * A fan-out for activity lifecycle events: one instance is given to the Application, and each
 * event it receives is passed on to every callback added with register. Registered callbacks are
 * themselves CheckInState objects, so they can have their own registered callbacks and form a
 * tree.
 */
package callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 生命周期回调：每个回调都转发给通过 {@link #register(CheckInState)} 挂上的其他回调，
 * 子类只需覆写关心的方法
 */
public class CheckInState implements Application.ActivityLifecycleCallbacks {

    /**
     * Kept in registration order, and the forwarding loops walk it in that order.
     */
    private final List<CheckInState> registered = new ArrayList<>();

    /**
     * 挂上一个回调；同一个回调只挂一次
     */
    public void register(CheckInState callback) {
        // Rejects null and the instance itself, which would otherwise forward every event back to
        // itself without end. It also rejects a callback already present, so each one is called
        // once per event.
        if (callback != null && callback != this && !registered.contains(callback)) {
            registered.add(callback);
        }
    }

    public void unregister(CheckInState callback) {
        // Removing a callback that was never registered changes nothing.
        registered.remove(callback);
    }

    /**
     * A subclass that overrides any of these methods without calling super stops that event from
     * reaching its registered callbacks.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Iterates over a copy, so a callback may register or unregister during dispatch without a
        // ConcurrentModificationException. Such changes take effect from the next event.
        for (CheckInState callback : new ArrayList<>(registered)) {
            callback.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        for (CheckInState callback : new ArrayList<>(registered)) {
            callback.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        for (CheckInState callback : new ArrayList<>(registered)) {
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        for (CheckInState callback : new ArrayList<>(registered)) {
            callback.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        for (CheckInState callback : new ArrayList<>(registered)) {
            callback.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        for (CheckInState callback : new ArrayList<>(registered)) {
            callback.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        for (CheckInState callback : new ArrayList<>(registered)) {
            callback.onActivityDestroyed(activity);
        }
    }
}
