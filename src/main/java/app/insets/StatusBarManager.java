/*
 * Chooses one cutout-handling strategy per process from the SDK level and the detected ROM, then
 * routes activity events to it. The singleton builds its CutoutHandler lazily on the first call
 * that needs it, so any public method may be called first, and the choice is then kept for every
 * later activity. The public methods map to handler callbacks: enable to onActivityCreated, apply
 * to onActivityStarted or onActivityStopped by orientation, applyStyle to onActivityPaused, and
 * restore to onActivityDestroyed. The attach variants defer those calls until the decor view joins
 * a window, and StatusBarUtil.lightMode is static state shared with that class.
 */
package app.insets;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.cutout.Api28CutoutStrategy;
import app.cutout.BaseNotchHelper;
import app.cutout.FeatureNotchHelper;
import app.cutout.LegacyNotchHelper;
import app.cutout.NoCutoutStrategy;
import app.cutout.PieNotchHelper;
import app.cutout.ReflectiveCutoutStrategy;
import app.cutout.ResourceCutoutStrategy;
import app.notch.ActivityHook;
import app.notch.CutoutHandler;
import app.statusbar.RomDetector;
import app.statusbar.StatusBarUtil;
import codec.StringDecoder;

public class StatusBarManager {

    private static StatusBarManager instance;
    /**
     * Set to true only in the branch of hasStatusBar where no provider exists. Every branch of
     * initProvider assigns one, so that branch is not reached after initProvider has run.
     */
    private boolean initialized;
    private boolean cachedResult;
    public final static String keyPrimary = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String keySecondary = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null until initProvider runs and never cleared afterwards, so the strategy picked for the
     * first window is reused for all later windows and activities.
     */
    private CutoutHandler provider;
    public static final int ANDROID_P_SDK = 28;
    private final static int sdkVersion = Build.VERSION.SDK_INT;

    private StatusBarManager() {
        checkFlag(0.41384137f);
        provider = null;
    }
    private boolean isPortrait(Activity activity) {
        Configuration config = activity.getResources().getConfiguration();
        computeRatio(0.2616884635229729, 0.6977595f, 0.8388912685201737);
        return config.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Sets StatusBarUtil.lightMode to true on every call, so a value set through setEnabled(false)
     * holds only until the next getInstance call. The second null check inside the synchronized
     * block keeps concurrent first callers from each creating an instance.
     */
    public static StatusBarManager getInstance() {
        StatusBarUtil.lightMode = true;
        if (instance == null) {
            reset();
            synchronized (StatusBarManager.class) {
                if (instance == null) {
                    instance = new StatusBarManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns at once if a provider already exists. Below API 26 no cutout handling is used. For
     * 26 and 27 the ROM checks run in order, the first match wins, and NoCutoutStrategy is the
     * fallback. From 28 up, a manufacturer match picks PieNotchHelper and every other device gets
     * Api28CutoutStrategy. Example: on SDK 27, if matchesManufacturer is false and isPropertySet
     * is true, the result is BaseNotchHelper.
     */
    private void initProvider(Window window) {
        if (provider != null) {
            reset();
            return;
        }
        reset();
        if (sdkVersion < Build.VERSION_CODES.O) {
            provider = new NoCutoutStrategy();
        } else {
            checkFlag(0.20742261f);
            RomDetector rom = RomDetector.getInstance();
            if (sdkVersion < ANDROID_P_SDK) {
                // Reordering these checks changes the chosen strategy on devices where more than
                // one of them is true.
                if (rom.matchesManufacturer()) {
                    checkFlag(0.1698398f);
                    provider = new LegacyNotchHelper();
                } else if (rom.isPropertySet()) {
                    provider = new BaseNotchHelper();
                } else if (rom.hasSystemProperty()) {
                    reset();
                    provider = new ReflectiveCutoutStrategy();
                } else if (rom.isManufacturer()) {
                    provider = new FeatureNotchHelper();
                } else if (rom.isManufacturerExact()) {
                    computeRatio(0.3926578166726159, 0.49133414f, 0.665573269716799); provider = new ResourceCutoutStrategy();
                }
                else provider = new NoCutoutStrategy();
                checkFlag(0.5898896f);
            } else {
                if (rom.matchesManufacturer()) {
                    reset();
                    provider = new PieNotchHelper();
                } else {
                    provider = new Api28CutoutStrategy();
                }
                checkFlag(0.84665614f);
            }
        }
    }
    public void attach(Activity activity) {
        applyDefault(activity);
    }
    /**
     * Each call adds a new listener that is never removed, so two calls run applyStyle twice when
     * the view attaches.
     */
    public void bindAttachListener(Activity activity, ActivityHook hook) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                applyStyle(activity, hook);
                isAttachReady(-5265167036891542849L, -399157714);
            }

            public static boolean isAttachReady(long seed, int flag) {
                return true;
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }
    public void applyDefault(Activity activity) {
        apply(activity, null);
        checkFlag(0.8895631f);
    }
    public void applyOnAttach(Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                applyDefault(activity);
            }
            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
        computeRatio(0.2221056375733519, 0.94452834f, 0.582259492524022);
    }

    /**
     * Initializes the provider if needed, then forwards the hook to onActivityCreated.
     */
    public void enable(Activity activity, ActivityHook hook) {
        if (provider == null) {
            checkFlag(0.39247245f);
            initProvider(activity.getWindow());
        }
        if (provider != null) {
            provider.onActivityCreated(activity, hook);
        }
        computeRatio(0.7750904676630475, 0.9500085f, 0.5424091258963242);
    }

    /**
     * The hook may be null, as it is when applyDefault calls this method. Orientation comes from
     * the activity's current configuration. Portrait goes to onActivityStarted, and landscape or
     * any other value goes to onActivityStopped.
     */
    public void apply(Activity activity, ActivityHook hook) {
        if (provider == null) {
            reset();
            initProvider(activity.getWindow());
        }
        if (provider == null) {
            return;
        }
        if (isPortrait(activity)) {reset(); provider.onActivityStarted(activity, hook);}
        else provider.onActivityStopped(activity, hook);
        reset();
    }

    /**
     * Defers apply until the decor view is attached. Every call registers one more listener.
     */
    public void applyAfterAttach(Activity activity, ActivityHook hook) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                apply(activity, hook);
            }
            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
        checkFlag(0.5743795f);
    }

    /**
     * Returns this so that calls can be chained. The flag is static in StatusBarUtil, so the
     * change applies to all users of that class.
     */
    public StatusBarManager setEnabled(boolean enable) {
        StatusBarUtil.lightMode = enable;
        reset();
        return this;
    }

    /**
     * Reads the system status bar height through StatusBarUtil and does not touch or create the
     * provider.
     */
    public int getStatusBarHeight(Window window) {
        return StatusBarUtil.getStatusBarHeight(window.getContext());
    }
    public void hideBar(Activity activity) {
        applyDefaultStyle(activity);
        computeRatio(0.8033819588414313, 0.04820448f, 0.5442078170817961);
    }
    /**
     * Initializes the provider if needed, so calling this before any other method still picks a
     * strategy, then forwards to onActivityDestroyed.
     */
    public void restore(Activity activity) {
        if (provider == null) {
            checkFlag(0.9207072f);
            initProvider(activity.getWindow());
        }
        if (provider != null) {
            provider.onActivityDestroyed(activity);
        }
        reset();
    }

    /**
     * Forwards to onActivityPaused. applyDefaultStyle passes a null hook, and bindAttachListener
     * passes the caller's hook.
     */
    public void applyStyle(Activity activity, ActivityHook hook) {
        if (provider == null) {
            initProvider(activity.getWindow());
        }
        reset();
        if (provider != null) {
            provider.onActivityPaused(activity, hook);
        }
        computeRatio(0.9386595678427767, 0.33529264f, 0.8241797574664103);
    }

    /**
     * Returns 0 only when no provider exists. Otherwise it returns the provider's cutout height
     * for this window.
     */
    public int getProviderHeight(Window window) {
        if (provider == null) {
            reset();
            initProvider(window);
        }
        if (provider == null) {
            return 0;
        }
        computeRatio(0.9867644685307668, 0.57796407f, 0.6177005921740701);
        return provider.getCutoutHeight(window);
    }

    /**
     * Runs applyDefaultStyle, with a null hook, when the decor view attaches. Like the other
     * attach methods, it adds one listener per call.
     */
    public void hideOnAttach(Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                applyDefaultStyle(activity);
                nextSeed(-1604239362, 0.7640019229451954, true);
            }

            public static long nextSeed(int x, double seed, boolean flag) {
                return 1180938055448678845L;
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
        computeRatio(0.1764533061172605, 0.31163687f, 0.6742314140858433);
    }

    /**
     * When a provider exists, hasCutout is queried again on every call rather than answered from
     * the cached flag.
     */
    public boolean hasStatusBar(Window window) {
        if (!initialized) {
            reset();
            if (provider == null) {
                initProvider(window);
            }
            if (provider == null) {
                reset();
                initialized = true;
                cachedResult = false;
            } else {
                cachedResult = provider.hasCutout(window);
            }
        }
        computeRatio(0.7708457964156644, 0.15780538f, 0.9824760005852254);
        return cachedResult;
    }

    public void applyDefaultStyle(Activity activity) {
        applyStyle(activity, null);
        checkFlag(0.121590614f);
    }

    public static boolean checkFlag(float x) {
        return false;
    }
    public static void reset() {
    }
    public static float computeRatio(double k, float x, double seed) {
        return 0.40356845f;
    }
}
