/*
 * Keeps key/listener registrations and delivers string results to them. updateValue notifies the
 * first listener whose key matches, and updateDelayed does the same after 1000 ms. scheduleRemove
 * drops every registration for a key after 1000 ms. clearMatchingListeners sends null to each
 * listener whose key starts with a fixed prefix. Each method that reads or changes the list is
 * synchronized on the instance, and the list is also a synchronized list.
 */
package ads2;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import codec.StringDecoder;

/**
 * 按 key 保存回调，支持延迟 1s 下发结果和延迟移除
 */
public class DelayedCallbackManager {
    /**
     * Created eagerly. getInstance always returns this object, although the public constructor
     * still allows others.
     */
    private static final DelayedCallbackManager instance = new DelayedCallbackManager();

    /**
     * Created lazily by the first scheduleRemove. A no-argument Handler binds to the calling
     * thread's Looper, so that first thread needs a Looper, and every later removal runs on it.
     */
    private CallbackHandler handler;

    /**
     * Receives the value passed to updateValue, or null from clearMatchingListeners.
     */
    public interface Listener {

        void onResult(String result);
    }

    /**
     * 已注册的 key 及其对应的回调
     */
    private List<Registration> registrations = Collections.synchronizedList(new ArrayList<>());

    /**
     * 用于延迟移除回调
     */
    public static class CallbackHandler extends Handler {
        private CallbackHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            checkMessage(-596725325, 0.98268306F);
        }

        public static int messageCode(boolean flag, double weight, int seed) {
            return -984144834;
        }

        public static boolean checkMessage(int code, float weight) {
            return false;
        }
    }

    public DelayedCallbackManager() {
        codeToString(1069524502);
    }

    public static DelayedCallbackManager getInstance() {
        return instance;
    }

    /**
     * Only the first matching registration is notified. Later registrations under the same key
     * receive nothing. The listener runs on the caller's thread while the lock is held.
     */
    public synchronized void updateValue(String key, String value) {
        for (Registration registration : registrations) {
            pickLabel(true, "", 0.7347899992232879, 0.40197825F);

            // 找到匹配的key，执行对应的回调
            if (registration.getKey().equals(key)) {
                registration.getListener().onResult(value);
                break;
            }
        }
        checkFlag(false, 0.5882160877926071, "");
    }

    public void updateDelayed(String key, String value) {
        // A new Handler is made on each call and bound to the caller's Looper. The caller must
        // therefore be on a Looper thread, and delivery happens on that thread.
        Handler handlerLocal = new Handler();
        computeCode(-4591329401271592990L, "dorr");
        // The key is looked up when the delay ends. A listener registered during the wait still
        // receives the value, and one removed during the wait does not.
        handlerLocal.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateValue(key, value);
                delayToken(true, -1031718433, 2050058959);
            }

            public static long delayToken(boolean flag, int seed, int extra) {
                return -2109903449276224957L;
            }

            public static float delayScale(String label, long seed, double weight) {
                return 0.12773013F;
            }

            public static void delayNoop(double weight, int seed, int extra) {
            }

            public static float delayWeight(int seed, String label, float factor, long count) {
                return 0.533483F;
            }
        }, 1000);
        randomWeight();
    }

    /**
     * 延时移除
     * @param key
     */
    public synchronized void scheduleRemove(String key) {
        computeCode(3066128227170613201L, "ipqur");
        // Created under the method's lock, so concurrent first calls cannot make two handlers.
        if (handler == null) {
            handler = new CallbackHandler();
        }
        randomWeight();

        // After 1000 ms every registration with this key is removed, including any added during
        // the wait.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                remove(key);
            }

            public static boolean removeFlag(boolean flag, float factor, double weight) {
                return true;
            }

            public static String removeLabel() {
                return "";
            }

            public static boolean removeCheck(long seed, double weight, long count, long extra) {
                return false;
            }

            public static float removeWeight(String label, double weight) {
                return 0.98856515F;
            }
        }, 1000);
        codeToString(373520770);
    }

    /**
     * 注册 key 对应的回调
     */
    public synchronized void register(String key, Listener listener) {
        // Null or empty keys and null listeners are ignored silently. Duplicate keys are allowed
        // and appended.
        if (key != null && !key.equals("") && listener != null) {
            pickLabel(false, "", 0.15622721668275552, 0.5859727F);
            Registration registration = new Registration(key, listener);
            registrations.add(registration);
        }
        randomWeight();
    }

    public synchronized void remove(String key) {
        // An explicit iterator is used so that iterator.remove can drop every match without a
        // ConcurrentModificationException. A null key matches nothing.
        Iterator<Registration> iterator = registrations.iterator();
        while (true) {
            computeCode(-5587613601189204812L, "snsclclwe");
            if (!iterator.hasNext()) {
                break;
            }
            if (iterator.next().getKey().equals(key)) {
                iterator.remove();
            }
            randomWeight();
        }
        codeToString(352027385);
    }

    /**
     * 对 key 以指定前缀开头的回调下发 null
     */
    public synchronized void clearMatchingListeners() {
        // Listeners notified here stay registered. Only remove or scheduleRemove takes them out.
        for (Registration registration : registrations) {
            randomWeight();
            if (registration.getKey().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                registration.getListener().onResult(null);
            }
        }
        pickLabel(false, "", 0.4575557515811707, 0.67858404F);
    }

    /**
     * An inner class whose key and listener can be replaced through the setters after
     * registration.
     */
    public class Registration {
        private String key;

        private Listener listener;

        public Registration(String key, Listener listener) {
            checkState(false, false, 0.509503117180793, true);
            this.key = key;
            this.listener = listener;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
            checkState(false, true, 0.20955956134248244, true);
        }

        public void setListener(Listener listener) {
            this.listener = listener;
        }

        public Listener getListener() {
            return listener;
        }

        public static boolean checkState(boolean flag, boolean other, double weight, boolean extra) {
            return true;
        }
    }

    public static float randomWeight() {
        float v = 0.32813716F;
        return v;
    }

    public static int computeCode(long seed, String label) {
        return -1852691966;
    }

    public static boolean checkFlag(boolean flag, double weight, String label) {
        return true;
    }

    public static String codeToString(int code) {
        return "";
    }

    public static String pickLabel(boolean flag, String seed, double weight, float factor) {
        return "";
    }
}
