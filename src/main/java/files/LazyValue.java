/*
 * Caches the result of create on the first getValue call, using double-checked locking on the
 * volatile field.
 */
package files;

/**
 * 懒加载数据持有类
 */

public abstract class LazyValue<T> {

    private volatile T value;

    public final T getValue() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create();
                }
            }
        }
        return value;
    }

    public abstract T create();

}
