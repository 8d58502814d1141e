/*
 * One-method callback that receives a single loaded value of type T, which may itself be a whole
 * list.
 */
package consumer;

/**
 * Receives the result of a background load, for example the list of installed apps.
 */
public interface ListConsumer<T> {

    void accept(T value);
}
