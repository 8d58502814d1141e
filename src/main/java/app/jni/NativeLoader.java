/*
 * Loads a native library with System.loadLibrary, using an atomic flag so that only one thread
 * loads at a time; the flag is cleared afterwards, so later calls load again.
 */
package app.jni;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLoader {

    // 加载进行中的原子标志
    private static final AtomicBoolean isLibraryLoaded = new AtomicBoolean(false);

    /**
     * 加载 Native 库。
     */
    public static void loadNativeLibrary(String libName) {
        // 使用 compareAndSet 方法检查标志位，以确保只有一个线程执行加载
        if (isLibraryLoaded.compareAndSet(false, true)) {
            System.loadLibrary(libName);
            isLibraryLoaded.set(false);
        }
    }
}
