/*
 * Runs each test in a Robolectric sandbox that hosts the app much as a real process would. The
 * constructor starts LocalServer before any Application exists. The class-loader configuration
 * leaves the server package to the outer loader, so test code and app code share one copy of its
 * static state. Before every test, beforeTest clears Glide's once-per-process tag flag through the
 * sandbox loader. Then HostLifecycle, chosen by getTestLifecycleClass, resets androidx.startup and
 * FileProvider static state and creates each manifest-declared content provider against the fresh
 * Application.
 */
package com.scan.universalscan;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import server.LocalServer;

/**
 * Robolectric as the app's host, with the local server stand-in running before the Application is created. The
 * server's classes are shared with the sandbox, so a test and the app see the same server state. Like the system, the
 * host creates the content providers the manifest declares (androidx.startup's InitializationProvider runs the app's
 * initializers), which Robolectric itself does not.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        // Runs after super(testClass), once per runner instance (that is, once per test class),
        // and before any test's Application is created.
        LocalServer.start();
    }

    /**
     * Each test creates the Application anew in this process, as a new process would. Glide's view-tag id, which
     * the Application sets once per process, becomes settable again the way it is in a new process.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // Loaded through the sandbox's class loader rather than this class's loader, because the
        // app uses the sandbox copy of ViewTarget; resetting the outer copy would leave the app's
        // flag set.
        Field used = sandbox.getRobolectricClassLoader().loadClass("com.bumptech.glide.request.target.ViewTarget")
                .getDeclaredField("isTagUsedAtLeastOnce");
        used.setAccessible(true);
        // The field is static, so the target is null. It must be cleared before super.beforeTest,
        // which creates the Application that sets the tag id.
        used.setBoolean(null, false);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        // Robolectric instantiates this lifecycle inside the sandbox, so the Class.forName calls
        // in HostLifecycle resolve against the sandbox's classes.
        return HostLifecycle.class;
    }

    /** Creates the manifest's content providers for each new Application, as a new process would. */
    public static class HostLifecycle extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            // super.beforeTest has just created this test's Application, so every provider below
            // is created against it and not against an earlier test's instance.
            Application app = RuntimeEnvironment.getApplication();
            try {
                // androidx.startup keeps its initializer state per process
                Field instance = Class.forName("androidx.startup.AppInitializer").getDeclaredField("sInstance");
                instance.setAccessible(true);
                // With the singleton nulled, the next AppInitializer lookup builds a new one, so
                // the InitializationProvider created below runs the initializers again instead of
                // treating them as done.
                instance.set(null, null);
                // so does FileProvider with the roots it resolved under the last test's directories
                Field roots = Class.forName("androidx.core.content.FileProvider").getDeclaredField("sCache");
                roots.setAccessible(true);
                ((java.util.Map<?, ?>) roots.get(null)).clear();
                ProviderInfo[] providers = app.getPackageManager()
                        .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
                // providers is null when the manifest declares none; the empty array turns the
                // loop into a no-op instead of a NullPointerException.
                for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                    @SuppressWarnings("unchecked")
                    Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(provider.name);
                    // Passing the manifest's ProviderInfo to create gives each provider its
                    // declared authority and settings, as the system would when attaching it.
                    Robolectric.buildContentProvider(type).create(provider);
                }
            } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
                // Any lookup failure stops the test here rather than letting it run with half the
                // providers created.
                throw new IllegalStateException("the manifest's providers can't be created", e);
            }
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // doNotAcquirePackage keeps every class under server out of the sandbox, so both the
        // constructor's LocalServer.start and the app reach the same static state.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("server")
                .build();
    }
}
