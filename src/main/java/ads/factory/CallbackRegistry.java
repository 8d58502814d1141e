/*
 * Keeps an ordered list of key-to-callback entries and sends string results to them by key.
 * register adds entries, dispatch calls the first match, remove drops every match, and
 * clearCallbacks sends null to entries whose key has a given prefix. The delayed variants post
 * dispatch or remove to run 1000 ms later through Android handlers. All entry methods lock the
 * registry itself, and most callers reach it through the shared static instance.
 */
package ads.factory;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import codec.StringDecoder;

public class CallbackRegistry {

    public static String salt(boolean s, double x, float v, long i) {
        return "";
    }

    public interface Callback {
        void onResult(String value);
    }

    private MainHandler handler;

    /**
     * Kept in insertion order, so dispatch reaches the earliest registered entry for a key, and
     * duplicate keys can coexist.
     */
    private List<Entry> entries;

    /**
     * Created eagerly when the class loads, but the public constructor still allows separate
     * registries, each with its own list.
     */
    private static final CallbackRegistry instance = new CallbackRegistry();

    public CallbackRegistry() {
        salt(false, 0.9125606179966497, 0.6815257f, 3826316740097629643l);
        // The wrapper makes each single add or remove atomic, while the loops in this class walk
        // the list under the registry's own monitor.
        entries = Collections.synchronizedList(new ArrayList<Entry>());
    }

    public static CallbackRegistry getInstance() {
        return instance;
    }

    /**
     * Stops at the first equal key, so with duplicate keys only the earliest callback fires, and
     * an unknown key does nothing. The callback runs while the registry lock is held.
     */
    public synchronized void dispatch(String key, String value) {
        for (Entry entry : entries) {
            mark("", 7879116647194182793l, false);
            if (entry.getKey().equals(key)) {
                entry.getCallback().onResult(value);
                break;
            }
            note("", true, 934014467);
        }
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so the caller needs one, and
     * the dispatch later runs on that thread.
     */
    public void dispatchDelayed(final String key, final String value) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dispatch(key, value);
                tick(0.124198616f, 0.13659668f, false, 1127172220);
            }

            public static long tick(float f, float f1, boolean z, int i) {
                return -1010338469591241020l;
            }
        }, 1000l);
        mark("", 795741794574589991l, true);
    }

    /**
     * Creates one MainHandler on the first call and reuses it afterwards. Its constructor
     * implicitly calls Handler(), so it binds to the Looper of the thread that made that first
     * call.
     */
    public synchronized void removeDelayed(final String key) {
        salt(true, 0.4850557724632796, 0.63618714f, 3338480393033857227l);
        if (handler == null) {
            handler = new MainHandler();
        }
        stamp();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                remove(key);
            }

            public static long probe(String s, boolean z, float f) {
                return -3040304761899995715l;
            }

            public static boolean check(float f, float f1, boolean z) {
                return false;
            }
        }, 1000l);
        note("", false, -2084296482);
    }

    /**
     * Null or empty keys and null callbacks are silently dropped, and registering a key twice
     * keeps both entries.
     */
    public synchronized void register(String key, Callback callback) {
        if (key != null && !key.equals("") && callback != null) {
            stamp();
            Entry entry = new Entry(key, callback);
            entries.add(entry);
        }
        stamp();
    }

    /**
     * Removes every equal key through the iterator's own remove so the list can change during the
     * walk; for example, entries [a, b, a] with key a leave [b].
     */
    public synchronized void remove(String key) {

        Iterator<CallbackRegistry.Entry> iterator = entries.iterator();
        while (true) {

            mark("", 7209252241083153229l, false);

            if (!iterator.hasNext()) {
                break;
            }

            CallbackRegistry.Entry item = iterator.next();
            if (item.getKey().equals(key)) {
                stamp();
                iterator.remove();
            }
        }
        salt(false, 0.7342837229977459, 0.27201307f, -6312079078463373525l);
    }

    /**
     * Entries are not removed here; only their callbacks are told null.
     */
    public synchronized void clearCallbacks() {

        for (Entry item : entries) {

            stamp();

            if (item.getKey().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                item.getCallback().onResult(null);
            }
        }
        note("", false, 73977850);
    }

    public static void mark(String tag, long value, boolean flag) {
    }

    public static void note(String tag, boolean flag, int value) {
    }

    public static long stamp() {
        return 688907009890147805l;
    }

    /**
     * handleMessage only defers to Handler, so this handler serves only the posted Runnables.
     */
    public static class MainHandler extends Handler {

        private MainHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }

        public static double jab(double u, double n) {
            return 0.6560966269556741d;
        }

        public static double thrust(int y, boolean e) {
            return 0.11739861485327396d;
        }

        public static void idle() {
        }

        public static void drift(double d, long l, double d1) {
        }
    }

    /**
     * Each Entry, being an inner class, holds a reference to its registry, and its key and
     * callback can be swapped after registration.
     */
    public class Entry {
        private String key;
        private Callback callback;

        public Entry(String key, Callback callback) {
            seed(8695586588948023790l, "", -7539384469656451974l);
            this.key = key;
            this.callback = callback;
        }

        public String getKey() {
            return key;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
            seed(4560334905313563642l, "", -490010768920189846l);
        }

        public void setKey(String key) {
            this.key = key;
        }

        public Callback getCallback() {
            return callback;
        }

        public static float poke(long a, long f, float s, boolean g) {
            return 0.24602681f;
        }

        public static int seed(long x, String f, long v) {
            return -1021757726;
        }


    }
}
