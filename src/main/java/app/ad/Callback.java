/*
 * Single no-argument, no-result callback that implementations fill with the action to run.
 */
package app.ad;

public interface Callback {
    void call();
}
