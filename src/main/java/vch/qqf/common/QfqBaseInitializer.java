/*
 * A base class for androidx.startup initializers that must wait for two events: the SDK info being
 * announced and the user confirming privacy. Either event may come first. The shared lock on
 * INITIALIZERS guards the static list and the two pieces of static state. Callbacks always run
 * outside that lock. Each initializer remembers the last info it received, so the same object is
 * not delivered twice, but a newer announced info is delivered again.
 */
package vch.qqf.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Base of the app's startup initializers. Each subclass registers its modules in create and
 * gets onQfqSdkInitSuccess once the SDK info has been announced and the user has agreed to the
 * privacy policy, whichever comes last; an initializer created after both gets it at once.
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T> {

    /**
     * A static registry of every initializer that ran create; it is also the lock for
     * privacyConfirmed and announcedInfo.
     */
    private static final List<QfqBaseInitializer<?>> INITIALIZERS = new ArrayList<>();

    private static boolean privacyConfirmed;

    private static QfqSdkInfo announcedInfo;

    /**
     * The application context, set by create.
     */
    protected Context mContext;

    /**
     * The SDK info this initializer was last given, so the same info is not delivered twice.
     */
    private QfqSdkInfo deliveredInfo;

    /**
     * Keeps the application context and joins the initializers told about SDK init; returns
     * null.
     */
    @Override
    public T create(@NonNull Context context) {
        Context app = context.getApplicationContext();
        mContext = app != null ? app : context;
        QfqSdkInfo ready;
        synchronized (INITIALIZERS) {
            // Guards against adding the same instance twice if create runs more than once.
            if (!INITIALIZERS.contains(this)) {
                INITIALIZERS.add(this);
            }
            // The state is read under the lock, and the callback runs after the lock is released.
            ready = privacyConfirmed ? announcedInfo : null;
        }
        if (ready != null) {
            deliver(ready);
        }
        return null;
    }

    /**
     * No other initializer has to run first.
     */
    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    /**
     * Called once the SDK is set up with this info and privacy has been agreed.
     */
    public abstract void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo);

    /**
     * Records that the user agreed to the privacy policy; SDK info announced before is handed to
     * the initializers now.
     */
    public static void notifyPrivacyConfirm() {
        QfqSdkInfo ready;
        synchronized (INITIALIZERS) {
            // Only the first confirmation counts; later calls return without dispatching again.
            if (privacyConfirmed) {
                return;
            }
            privacyConfirmed = true;
            ready = announcedInfo;
        }
        if (ready != null) {
            dispatch(ready);
        }
    }

    /**
     * Makes the info the SDK's current info and hands it to every initializer, at once when
     * privacy was agreed, otherwise on notifyPrivacyConfirm.
     */
    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        if (sdkInfo == null) {
            return;
        }
        // The service receives the info before delivery, so the subclasses' callbacks can read it
        // from there.
        QfqService.getInstance().setSdkInfo(sdkInfo);
        boolean confirmed;
        synchronized (INITIALIZERS) {
            // A later announcement replaces the earlier one. Once privacy is confirmed, every
            // initializer is called again with the new object.
            announcedInfo = sdkInfo;
            confirmed = privacyConfirmed;
        }
        if (confirmed) {
            dispatch(sdkInfo);
        }
    }

    private static void dispatch(QfqSdkInfo sdkInfo) {
        List<QfqBaseInitializer<?>> targets;
        synchronized (INITIALIZERS) {
            // Snapshot under the lock, so initializers created during the loop do not disturb it
            // and the callbacks run unlocked.
            targets = new ArrayList<>(INITIALIZERS);
        }
        for (QfqBaseInitializer<?> initializer : targets) {
            initializer.deliver(sdkInfo);
        }
    }

    private void deliver(QfqSdkInfo sdkInfo) {
        synchronized (this) {
            // A reference comparison under this instance's lock. If create and dispatch both
            // deliver the same info concurrently, only one calls onQfqSdkInitSuccess.
            if (deliveredInfo == sdkInfo) {
                return;
            }
            deliveredInfo = sdkInfo;
        }
        onQfqSdkInitSuccess(sdkInfo);
    }
}
