/*
 * Builds and holds one process-wide component runtime: the constructor discovers registrars and
 * AppInfo providers, wraps them with the Context and InitOptions as built-in services, applies
 * privacy mode and starts the runtime. initializeApp or initialize must run before getInstance,
 * which throws otherwise, and later initialisation calls return the first instance unchanged.
 * Components are then read through getComponent, listeners are kept per service class in the
 * runtime's registry, and stopComponents stops whichever components are running.
 */
package app.ralnelin;

import android.content.Context;

import androidx.annotation.Nullable;

import com.volcengine.onekit.component.ComponentDiscoveryService;
import com.volcengine.onekit.service.AppInfo;

import java.util.ArrayList;
import java.util.List;

import app.component.ComponentEntry;
import app.component.ComponentListener;
import app.component.ComponentRegistrar;

import app.info.DefaultAppInfo;

import app.options.InitOptions;

import app.runtime.ComponentDiscovery;
import app.runtime.ComponentRuntime;
import app.runtime.ListenerRegistry;

public class RalneLinApp {
    /**
     * Assigned only inside initializeApp's lock; the first instance built stays in place.
     */
    public static RalneLinApp instance;
    public ComponentRuntime core;

    public RalneLinApp(Context context, @Nullable InitOptions options) {
        ComponentDiscovery discovery = new ComponentDiscovery(context, ComponentDiscoveryService.class);
        List registrars = discovery.getServices(ComponentRegistrar.class);
        List infoProviders = discovery.getServices(AppInfo.class);
        List<ComponentEntry> builtinServices = new ArrayList<>();
        // options may be null; it is still registered under InitOptions.class, but privacy mode is
        // then not set.
        builtinServices.add(ComponentEntry.wrap(options, InitOptions.class));
        builtinServices.add(ComponentEntry.wrap(context, Context.class));
        // Only the first discovered AppInfo is registered, and a DefaultAppInfo receives the
        // context first; with none found, no AppInfo service is provided.
        if (!infoProviders.isEmpty()) {
            AppInfo info = (AppInfo) infoProviders.get(0);
            if (info instanceof DefaultAppInfo) {
                ((DefaultAppInfo) info).setContext(context);
            }
            builtinServices.add(ComponentEntry.wrap(info, AppInfo.class));
        }

        core = new ComponentRuntime(
                registrars,
                builtinServices.toArray(new ComponentEntry[0])
        );

        if (options != null) {
            core.setPrivacyMode(options.privacyMode);
        }

        core.start();
    }

    public static RalneLinApp getInstance() {
        if (instance != null) {
            return instance;
        }
        // The lock only re-reads the field and never creates an instance, so an app that was never
        // initialised always gets the exception.
        synchronized (RalneLinApp.class) {
            if (instance == null) {
                throw new IllegalStateException("RalneLinApp is not initialized. Try to call RalneLinApp.initializeApp(Context, InitOptions) first.");
            }
            return instance;
        }
    }

    public static RalneLinApp initializeApp(Context context, InitOptions options) {
        synchronized (RalneLinApp.class) {
            // Later calls keep the first instance and ignore their own context and options.
            if (instance == null) {
                instance = new RalneLinApp(context, options);
            }
        }

        return instance;
    }

    public static RalneLinApp initialize(Context context) {
        InitOptions options = InitOptions.fromContext(context);

        return initializeApp(context, options);
    }

    public <T> T getComponent(Class<T> serviceClass) {
        // Returns the runtime's provider stored under exactly that class key, cast to T without a
        // check.
        return (T) core.providers.get(serviceClass);
    }

    public <T> void addListener(Class<T> serviceClass, ComponentListener<T> listener) {
        ListenerRegistry registry = core.registry;
        // The list for a class is created on first use under the registry lock; adding the same
        // listener twice stores it twice.
        synchronized (registry) {
            List<ComponentListener> list = registry.listeners.get(serviceClass);
            if (list == null) {
                list = new ArrayList<>();
                registry.listeners.put(serviceClass, list);
            }
            list.add(listener);
        }
    }

    public <T> void removeListener(Class<T> serviceClass, ComponentListener<T> listener) {
        ListenerRegistry registry = core.registry;
        synchronized (registry) {
            List<ComponentListener> list = registry.listeners.get(serviceClass);
            if (list != null) {
                // List.remove drops only the first equal entry, so a listener added twice needs
                // two removals; an unknown class changes nothing.
                list.remove(listener);
            }
        }
    }

    public void stopComponents() {
        if (core != null) {
            // running is cleared before any component stops; then only components reporting
            // isStarted are stopped, each by its index.
            core.running = false;
            for (int i = 0; i < core.components.size(); i++) {
                if (core.components.get(i).isStarted()) {
                    core.stopComponent(i);
                }
            }
        }
    }

}
