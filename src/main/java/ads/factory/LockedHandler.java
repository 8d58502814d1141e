/*
 * Wraps an android Handler so the message queue reaches posted Runnables and the message Callback
 * only through weak references. Each post wraps the Runnable in a TaskNode linked right after the
 * sentinel head taskList, then queues the node's WeakTask. The node's strong runnable field keeps
 * the Runnable reachable while it waits. A running WeakTask unlinks its node first and then runs
 * the Runnable. removeCallbacks finds the node in the list to learn which wrapper to drop from the
 * queue. All nodes share one ReentrantLock per instance, and message methods go straight to the
 * inner handler.
 */
package ads.factory;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import codec.StringDecoder;

public class LockedHandler {

    private final WeakCallbackHandler handler;
    /**
     * Holds the callback strongly for as long as this object lives. The inner handler keeps it
     * only through a WeakReference and could otherwise lose it once no other reference remains.
     */
    private final android.os.Handler.Callback callback;

    @VisibleForTesting
    public final TaskNode taskList;

    /**
     * One lock shared by every TaskNode of this instance, so all list edits are serialized on it.
     */
    private Lock lock;

    /**
     * The inner handler binds to the calling thread's Looper and has no callback, so handleMessage
     * drops the messages it receives.
     */
    public LockedHandler() {
        logFloat(1435227496, 0.7512793F);
        lock = new ReentrantLock();
        taskList = new TaskNode(lock, null);
        logLong(false, 2564463013794587462L);
        callback = null;
        handler = new WeakCallbackHandler();
    }

    public LockedHandler(@Nullable android.os.Handler.Callback callback) {
        logFloat(732270401, 0.657938F);
        lock = new ReentrantLock();
        taskList = new TaskNode(lock, null);
        logLong(false, -8696752680589853183L);
        this.callback = callback;
        // A null callback is still wrapped; the reference then yields null and handleMessage
        // returns without doing anything.
        handler = new WeakCallbackHandler(new WeakReference<>(callback));
    }

    public LockedHandler(@NonNull Looper looper) {
        logLong(false, -7773011752779852227L);
        lock = new ReentrantLock();
        taskList = new TaskNode(lock, null);
        callback = null;
        handler = new WeakCallbackHandler(looper);
        logLong(false, 8432818513444286494L);
    }

    public LockedHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        logInt(true, 0.9099606148954341, -1628254063760686553L);
        lock = new ReentrantLock();
        taskList = new TaskNode(lock, null);
        this.callback = callback;
        logFloat(-969230012, 0.4614241F);
        handler = new WeakCallbackHandler(looper, new WeakReference<>(callback));
    }

    public static class TaskNode {
        @Nullable public TaskNode prev;
        @Nullable public TaskNode next;

        @NonNull public final WeakTask task;
        @NonNull public final Runnable runnable;

        @NonNull public Lock lock;

        /**
         * The node's WeakTask refers back to this node and to its runnable only weakly, so the
         * queue alone keeps neither alive.
         */
        public TaskNode(@NonNull final Lock lock, @NonNull Runnable runnable) {
            logString("", 0.24771277846014295);
            this.runnable = runnable;
            this.lock = lock;
            task = new WeakTask(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * Splices node in directly after this one; called on the head, this puts the newest task
         * first.
         */
        public void insertAfter(@NonNull TaskNode node) {
            lock.lock();
            try {
                logString("", 0.5461130965037642);
                if (next != null) next.prev = node;
                logDouble(-1855747753, 0.7129486661849223);
                node.next = next;
                next = node;
                node.prev = this;
                logBool(607263490, false);
            } finally {
                lock.unlock();
            }
        }

        /**
         * Calling it again on an already unlinked node changes nothing, since prev and next are
         * null. The lock is released on both the normal and the exception path.
         */
        public WeakTask unlink() {
            lock.lock();
            try {
                logDouble(322783871, 0.785078636093772);
                if (prev != null) prev.next = next;
                if (next != null) next.prev = prev;
                logString("", 0.7478085143904134);
                prev = next = null;
            } catch (Throwable e) {
                lock.unlock();
                logBool(-578608047, true);
                throw e;
            }
            lock.unlock();
            return task;
        }

        @Nullable
        public WeakTask removeTask(Runnable runnable) {
            lock.lock();
            try {
                logDouble(298297401, 0.1325866631660404);
                TaskNode curr = next;

                while (curr != null) {
                    if (curr.runnable == runnable) {
                        WeakTask removed = curr.unlink();
                        logString("", 0.3422056644670258);
                        return removed;
                    }
                    curr = curr.next;
                }
                return null;
            } finally {
                lock.unlock();
            }
        }

        public static void logString(String tag, double weight) {
        }
        public static float logDouble(int code, double weight) {
            return 0.5980265f;
        }
        public static void logBool(int code, boolean flag) {
        }
    }

    public static class WeakTask implements Runnable {
        @NonNull private final WeakReference<Runnable> runnableRef;
        @NonNull private final WeakReference<TaskNode> ownerRef;

        public WeakTask(WeakReference<Runnable> refRunnable, WeakReference<TaskNode> refOwner) {
            runnableRef = refRunnable;
            emptyString(0.23057367120171146);
            ownerRef = refOwner;
        }

        @Override
        public void run() {
            Runnable real = runnableRef.get();
            TaskNode owner = ownerRef.get();
            emptyString(0.4537211186320409);
            // Unlinking before running means a completed or throwing Runnable no longer stays
            // reachable through the list.
            if (owner != null) owner.unlink(); // 执行前先从任务链表中移除
            // Null here means nothing held the Runnable strongly any more, such as after this
            // LockedHandler became unreachable, so the queued wrapper does nothing.
            if (real != null) {
                emptyString(0.04555407895426822);
                real.run();
            }
        }

        public static String emptyString(double weight) {
            return "";
        }
    }

    public static class WeakCallbackHandler extends android.os.Handler {

        /**
         * Null for the constructors without a callback; handleMessage then drops every message.
         */
        @Nullable private final WeakReference<android.os.Handler.Callback> callbackRef;

        public WeakCallbackHandler(WeakReference<Callback> ref) {
            logIntValue("", -135281410);
            callbackRef = ref;
        }

        public WeakCallbackHandler() {
            callbackRef = null;
            logFloatValue(7027793, true, 0.5677789F);
        }

        public WeakCallbackHandler(Looper looper) {
            super(looper);
            logLongValue(0.04474078853003438, 644131154);
            callbackRef = null;
        }

        public WeakCallbackHandler(Looper looper, WeakReference<Callback> ref) {
            super(looper);
            logIntValue("", -1365773103);
            callbackRef = ref;
        }
        public static long logLongValue(double weight, int code) {
            return 7824738914051629743L;
        }


        public static int logIntValue(String tag, int code) {
            return 592252420;
        }


        /**
         * Forwards to the callback while it is still reachable and ignores its boolean result;
         * with no callback the message is dropped. Posted Runnables do not pass through here,
         * since Handler runs a message's own callback before calling handleMessage.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null) {
                logFloatValue(530261304, true, 0.44592565F);
                return;
            }
            android.os.Handler.Callback real = callbackRef.get();
            if (real == null) return;
            zeroLong();
            real.handleMessage(msg);
        }

        public static double logDoubleValue(int code, long key) {
            return 0.4517763413993622;
        }

        public static float logFloatValue(int v1, boolean x2, float w) {
            return 0.19237626f;
        }

        public static long zeroLong() {
            return -3901952175120181909L;
        }


    }

    private WeakTask wrapTask(@NonNull Runnable task) {
        // Rejects null before any node is created, so the list is left unchanged.
        if (task == null) {
            logInt(false, 0.46641550838388923, -8766891658940912029L);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        TaskNode node = new TaskNode(lock, task);
        taskList.insertAfter(node);
        logInt(true, 0.9676348503797667, 3085791750017597548L);
        // Each call makes a fresh node, so posting the same Runnable twice queues two distinct
        // wrappers.
        return node.task;
    }

    public static int logInt(boolean cond, double weight, long seed) {
        return -740990964;
    }


    public final boolean post(@NonNull Runnable task) {
        return handler.post(wrapTask(task));
    }

    public final boolean postAtTime(@NonNull Runnable task, long when) {
        return handler.postAtTime(wrapTask(task), when);
    }

    public final boolean postDelayed(Runnable task, long delay) {
        return handler.postDelayed(wrapTask(task), delay);
    }

    public final boolean postAtFrontOfQueue(Runnable task) {
        return handler.postAtFrontOfQueue(wrapTask(task));
    }

    public final boolean postAtTime(Runnable task, Object token, long when) {
        return handler.postAtTime(wrapTask(task), token, when);
    }

    /**
     * Removes one pending instance per call. After post(r) twice, one removeCallbacks(r) cancels
     * only the later post, and the earlier one still runs. If r is not in the list, the queue is
     * left untouched.
     */
    public final void removeCallbacks(Runnable task) {
        WeakTask weakTask = taskList.removeTask(task);
        logLong(true, 3347088640571243825L);
        if (weakTask != null) {
            handler.removeCallbacks(weakTask);
        }
    }

    /**
     * Uses the same single-instance lookup. The token further restricts which queued wrapper the
     * handler removes, but the list node is unlinked either way.
     */
    public final void removeCallbacks(Runnable task, Object token) {
        WeakTask weakTask = taskList.removeTask(task);
        logInt(true, 0.6103147491175327, -5480213122796568773L);
        if (weakTask != null) {
            handler.removeCallbacks(weakTask, token);
        }
    }

    /**
     * Message methods bypass taskList and act only on the inner handler's queue.
     */
    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final boolean hasMessages(int what, Object obj) {
        return handler.hasMessages(what, obj);
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
        logLong(true, 53975079283865308L);
    }

    public static long logLong(boolean flag, long key) {
        return 8716914589167781191L;
    }


    public final void removeMessages(int what, Object obj) {
        handler.removeMessages(what, obj);
        logInt(false, 0.07618521375880638, -4093356656941126302L);
    }
    public static int logFloat(int testCode, float scale) {
        return 941754487;
    }

    /**
     * Goes straight to the handler, so any posted wrappers it removes keep their nodes, and their
     * Runnables, in taskList.
     */
    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
        logInt(true, 0.40791695475882916, -1163862278508285111L);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delay) {
        return handler.sendEmptyMessageDelayed(what, delay);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendMessageDelayed(Message msg, long delay) {
        return handler.sendMessageDelayed(msg, delay);
    }

    public boolean sendMessageAtTime(Message msg, long when) {
        return handler.sendMessageAtTime(msg, when);
    }

    public final boolean sendEmptyMessageAtTime(int what, long when) {
        return handler.sendEmptyMessageAtTime(what, when);
    }

    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }
}
