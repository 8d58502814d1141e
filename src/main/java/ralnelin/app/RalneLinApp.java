/*
 * Process-wide entry point that builds one component container and exposes its services and
 * listener lists. initialize or initializeApp must run before getInstance, which otherwise throws.
 * The constructor discovers components and AppInfo entries and passes the options, the context and
 * the first AppInfo to the container as dependencies, then starts the container. Service lookup,
 * listener registration and stopComponents all act on that shared container.
 */
package ralnelin.app;

import android.content.Context;

import androidx.annotation.Nullable;

import com.volcengine.onekit.component.ComponentDiscoveryService;
import com.volcengine.onekit.service.AppInfo;

import java.util.ArrayList;
import java.util.List;

import runtime.AdCallback;
import runtime.ComponentRegistry;
import runtime.ListenerRegistry;

import component.AdLoader;

public class RalneLinApp {

    public AdCallback container;

    public static RalneLinApp instance;

    /**
     * getInstance never creates the instance. The locked recheck only catches an initialize that
     * finished on another thread.
     */
    public static RalneLinApp getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (RalneLinApp.class) {
            if (instance != null) {
                return instance;
            }
            throw new IllegalStateException("RalneLinApp is not initialized. Try to call RalneLinApp.initializeApp(Context, InitOptions) first.");
        }
    }

    /**
     * Only the first call constructs the instance, and later calls return it with their own
     * context and options ignored.
     */
    public static RalneLinApp initialize(Context context, config.CheckInState options) {
        synchronized (RalneLinApp.class) {
            if (instance == null) {
                instance = new RalneLinApp(context, options);
            }
        }
        return instance;
    }

    public static RalneLinApp initializeApp(Context context) {
        return initialize(context, config.CheckInState.fromContext(context));
    }

    public RalneLinApp(Context context, @Nullable config.CheckInState options) {
        ComponentRegistry registry = new ComponentRegistry(context, ComponentDiscoveryService.class);
        List<component.AdCallback> components = registry.getComponents(component.AdCallback.class);
        List<AppInfo> appInfo = registry.getComponents(AppInfo.class);
        List<component.CheckInState<?>> dependencies = new ArrayList<>();
        dependencies.add(component.CheckInState.of(options, config.CheckInState.class));
        dependencies.add(component.CheckInState.of(context, Context.class));
        if (!appInfo.isEmpty()) {
            // Only the first discovered AppInfo is used, and any others are dropped.
            AppInfo app = appInfo.get(0);
            if (app instanceof appinfo.CheckInState) {
                ((appinfo.CheckInState) app).attach(context);
            }
            dependencies.add(component.CheckInState.of(app, AppInfo.class));
        }
        container = new AdCallback(components, dependencies.toArray(new component.CheckInState<?>[0]));
        // Privacy mode is applied before start is called, and it is left unset when options is
        // null.
        if (options != null) {
            container.setPrivacyMode(options.privacyMode);
        }
        container.start();
    }

    public <T> T getService(Class<T> clz) {
        // Unchecked cast of the services entry keyed by clz; a class with no entry gives whatever
        // services.get returns for a missing key.
        return (T) container.services.get(clz);
    }

    public <T> void addListener(Class<T> clz, AdLoader<T> listener) {
        ListenerRegistry registry = container.listenerRegistry;
        // The lock makes create-list-then-add one step, so two threads adding the first listener
        // for a class cannot each install a separate list. Adding the same listener twice stores
        // it twice.
        synchronized (registry) {
            List<AdLoader> list = registry.listeners.get(clz);
            if (list == null) {
                list = new ArrayList<>();
                registry.listeners.put(clz, list);
            }
            list.add(listener);
        }
    }

    public <T> void removeListener(Class<T> clz, AdLoader<T> listener) {
        ListenerRegistry registry = container.listenerRegistry;
        synchronized (registry) {
            List<AdLoader> list = registry.listeners.get(clz);
            if (list != null) {
                // Removes one occurrence of the listener; a class with no list is left as it is.
                list.remove(listener);
            }
        }
    }

    public void stopComponents() {
        if (container != null) {
            // The container is marked as not started even when no component asks to stop.
            container.started = false;
            for (int i = 0; i < container.components.size(); i++) {
                // Only components whose shouldStop returns true are stopped, each by its index.
                if (container.components.get(i).shouldStop()) {
                    container.stopComponent(i);
                }
            }
        }
    }
}
