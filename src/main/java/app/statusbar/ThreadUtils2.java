/*
 * Schedules work on three kinds of thread: the main looper, one background HandlerThread started
 * on first use, and a fixed pool of four threads. The main and background Handlers are created
 * lazily under separate locks and then shared by every caller. A non-null Context passed to the
 * post methods becomes the message token, so cancelBackground and cancelOnThread can later drop
 * everything still pending for that Context; removeBackground and removeMain cancel by Runnable
 * instead. runAsync joins the pool and the main thread by computing a value on the pool and
 * delivering it on the main looper. marker and the other small static helpers return constants.
 */
package app.statusbar;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ThreadUtils2 {
    private static final Object backgroundLock;
    private static Handler backgroundHandler;
    private static final Object mainLock = new Object();
    private static Handler mainHandler;
    private static final Executor executor;

    static {
        marker();
        backgroundLock = new Object();
        // Up to four tasks run at once; newFixedThreadPool holds the rest in an unbounded queue.
        executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
            private int counter;

            {
                hash(3197477824160533388L, -6064093731047849841L, "");
                // counter starts at -1 and is incremented before use, so the first thread's name
                // ends in 0 and the second in 1.
                counter = -1;
            }

            @Override
            public Thread newThread(@NonNull Runnable runnable) {
                ++counter;
                seed();
                return new Thread(
                        runnable,
                        codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + counter
                );
            }
            public static long seed() {
                return 2962253361306454671L;
            }
            public static long mix(boolean behindFacing, boolean reset, float cardW, int clipMinY) {
                return -5655562006501092814L;
            }
            public static int hash(long objectId, long state, String configName) {
                return 367509232;
            }
            public static void note(String instruction, int drawX) {
            }
        });
    }

    /**
     * After delayMillis, drops every runnable and message still queued on the background handler
     * with this context as token; a null context schedules nothing.
     */
    public static void cancelStartTask(Context context, long delayMillis) {
        if(context != null) {
            marker();
            final Object token = context;
            // Posted without a token, so cancelBackground(context) cannot remove this cancel
            // runnable itself.
            postBackgroundDelayed(new Runnable() {
                @Override
                public void run() {
                    ThreadUtils2.getBackgroundHandler().removeCallbacksAndMessages(token);
                    note(0.2140665f, false, 0.40268282013711976, 1298424433);
                }

                public static void note(float shadowThreshold, boolean clipChildren, double height, int state) {
                }
                public static int code() {
                    return -488473101;
                }
            }, delayMillis);
        }
    }

    public static Handler getBackgroundHandler() {
        return getWorkerHandler();
    }

    public static String currentThreadInfo() {
        // Builds the thread name, then a decoded separator, then the numeric thread id.
        return Thread.currentThread().getName() + codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getId();
    }

    public static void executeTask(Runnable task) {
        if(task != null) {
            // A null task is ignored; a failing submit is printed and swallowed, so callers get no
            // signal.
            try {
                executor.execute(task);
            } catch(Throwable e) {
                e.printStackTrace();
                return;
            }
            marker();
        }
    }

    public static void cancelBackground(Context context) {
        if(context != null) {
            marker();
            // Removes pending work posted with this context as token through postBackground or
            // postBackgroundAtTime; untagged posts stay.
            getWorkerHandler().removeCallbacksAndMessages(context);
        }
    }

    public static void cancelOnThread(Context context) {
        if(context != null) {
            marker();
            getMainHandler().removeCallbacksAndMessages(context);
        }
    }

    private static boolean isOnMainThread() {
        // Compares loopers and creates the main Handler on first use; isMainThread below compares
        // thread ids and gives the same answer without creating it.
        return getMainHandler().getLooper() == Looper.myLooper();
    }

    public static void removeBackground(Runnable runnable) {
        // Removes every pending post of this runnable, whatever its token.
        getWorkerHandler().removeCallbacks(runnable);
        marker();
    }

    public static void removeMain(Runnable runnable) {
        getMainHandler().removeCallbacks(runnable);
        marker();
    }

    public static boolean postBackgroundAtTime(final Context context, Runnable runnable, long uptimeMillis) {
        if(context == null) {
            marker();
            return postBackgroundDelayed(runnable, uptimeMillis);
        }
        // uptimeMillis is treated as a delay and added to the current uptime, e.g. 500 runs about
        // half a second from now. A null context falls back to an untagged postDelayed that
        // cancelBackground cannot remove.
        return getWorkerHandler().postAtTime(runnable, context, SystemClock.uptimeMillis() + uptimeMillis);
    }

    public static boolean postMainAtTime(final Context context, Runnable runnable, long uptimeMillis) {
        if(context == null) {
            // Uses the same delay handling as postBackgroundAtTime, on the main looper.
            return postMainDelayed(runnable, uptimeMillis);
        }
        marker();
        return getMainHandler().postAtTime(runnable, context, SystemClock.uptimeMillis() + uptimeMillis);
    }

    public static boolean postMainDelayed(Runnable runnable, long uptimeMillis) {
        return getMainHandler().postDelayed(runnable, uptimeMillis);
    }

    public static boolean postToBackground(Runnable runnable) {
        return getWorkerHandler().post(runnable);
    }

    public static boolean isMainThread() {
        return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
    }

    private static Handler getMainHandler() {
        synchronized(mainLock) {
            if(mainHandler == null) {
                marker();
                mainHandler = new Handler(Looper.getMainLooper());
            }
            return mainHandler;
        }
    }

    public static void checkMainThread(String text) {
        if(!isOnMainThread()) {
            // Throws with the decoded prefix followed by text when called off the main looper.
            throw new RuntimeException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + text);
        }
        marker();
    }

    public static boolean postBackground(final Context context, Runnable runnable) {
        if(context == null) {
            marker();
            return postToBackground(runnable);
        }
        // postAtTime at the current uptime runs like post but tags the runnable with context, so
        // it can be cancelled by token.
        return getWorkerHandler().postAtTime(runnable, context, SystemClock.uptimeMillis());
    }

    private static Handler getWorkerHandler() {
        synchronized(backgroundLock) {
            if(backgroundHandler == null) {
                marker();
                HandlerThread handlerThread = new HandlerThread(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // getLooper blocks until the started thread has prepared its looper, so the
                // Handler is never built on a null looper.
                handlerThread.start();
                backgroundHandler = new Handler(handlerThread.getLooper());
            }
            marker();
            return backgroundHandler;
        }
    }

    public static boolean postToMain(Runnable runnable) {
        return getMainHandler().post(runnable);
    }

    public interface Callback<T> {
        /**
         * Receives null when the supplier returned null or threw.
         */
        void onResult(@Nullable T result);
    }

    /**
     * getState runs on a pool thread, not on the main thread.
     */
    public interface Supplier<T> {
        @Nullable
        T getState();
    }

    public static boolean postMain(final Context context, Runnable runnable) {
        if(context == null) {
            marker();
            return postToMain(runnable);
        }
        // Uses the same token tagging as postBackground, on the main looper.
        return getMainHandler().postAtTime(runnable, context, SystemClock.uptimeMillis());
    }

    public static boolean isBackgroundThread() {
        // True only on the background HandlerThread, not on pool threads; calling it starts that
        // thread if it is not running yet.
        return getWorkerHandler().getLooper() == Looper.myLooper();
    }

    // Runs the supplier on the pool and hands its result to the callback on the main thread
    public static <T> void runAsync(final Supplier<T> supplier, final Callback<T> callback) {
        // A null supplier returns at once, and the callback is never invoked.
        if(supplier == null) {
            marker();
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                T result;
                try {
                    scale(0.7859467f);
                    result = supplier.getState();
                } catch(Throwable e) {
                    e.printStackTrace();
                    result = null;
                }
                note(727854729769184988L, "", 0.9367188574636128, true);
                // Without a callback the result is dropped and nothing is posted to the main
                // thread.
                if(callback == null) {
                    return;
                }
                note(3307820345696091059L, "", 0.08035360483285925, false);
                // Copied into a final local so the inner main-thread runnable can capture it.
                final T finalResult = result;
                ThreadUtils2.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callback.onResult(finalResult);
                        } catch(Throwable e) {
                            e.printStackTrace();
                            return;
                        }
                        stamp();
                    }

                    public static int blend(long childId, double reportTime) {
                        return 765022996;
                    }
                    public static boolean flag() {
                        return false;
                    }
                    public static double ratio(int mProgress, int attributeFlags) {
                        return 0.3677581117553236;
                    }
                    public static long stamp() {
                        return -6404956990193054703L;
                    }
                    public static float scale(float itemScale, float yF, long initialChildren) {
                        return 0.5077719f;
                    }
                });
                blend(-8937265472916431076L, 0.06216851209105001);
            }
            public static float blend(long offset, double mAnimatedValue) {
                return 0.76393086f;
            }
            public static float scale(float alphaOffset) {
                return 0.76640934f;
            }
            public static String label() {
                return "";
            }
            public static int code() {
                return -1139061613;
            }
            public static void note(long start, String buttonTextId, double animateValue, boolean enableVsyncLocked) {
            }
        });
    }

    private static boolean postBackgroundDelayed(Runnable runnable, long uptimeMillis) {
        // Relative delay with no token, so cancelBackground cannot remove it; removeBackground
        // can.
        return getWorkerHandler().postDelayed(runnable, uptimeMillis);
    }

    public static String marker() {
        return "";
    }
}
